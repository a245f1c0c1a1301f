/*
 * A Transformer4 whose transform always throws TransformException, whatever the input;
 * exceptionTransformer() returns the one shared INSTANCE cast to any type parameters.
 */
package unnamed;

import java.io.Serializable;

public final class ExceptionTransformer<I, O> implements Transformer4<I, O>, Serializable {
    public static final long SERIAL_VERSION_UID = 7179106032121985545L;
    private static final long serialVersionUID = SERIAL_VERSION_UID;
    public static final Transformer4 INSTANCE;

    static {
        INSTANCE = new ExceptionTransformer();
    }

    public static <I, O> Transformer4<I, O> exceptionTransformer() {
        return INSTANCE;
    }

    @Override // unnamed.Transformer4
    public O transform(I input) {
        // Never returns; even a null input throws.
        throw new TransformException("ExceptionTransformer invoked");
    }
}
