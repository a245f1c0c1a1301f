package unnamed;

import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

/**
 * Both constructors start from dof.F(). The marker argument is ignored.
 */
public final class OptionBuilder extends r4e implements MessageLiteOrBuilder {
    public OptionBuilder() {
        super(dof.F());
    }

    public OptionBuilder(znf marker) {
        super(dof.F());
    }

    // The argument is ignored; the stored size is always 16.
    public final OptionBuilder setSize(int sizeX) {
        l();
        dof.H((dof) this.x, 16);
        return this;
    }
}
