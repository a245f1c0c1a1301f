/*
 * Encodes exactly one primitive value per field. reset binds a field descriptor and a
 * null-handling flag, then one add call forwards the value to the field encoder under that
 * descriptor. A second add before the next reset throws, so callers must reset between values,
 * which lets the context be reused for many fields.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;

/** Objects of this class are able to encode a single primitive value. */
public class ValueEncoderContext implements PrimitiveEncoder {
    /**
     * Holds null until reset is first called, and each add passes it on unchanged.
     */
    public FieldDescriptor fieldDescriptor;
    public final FieldEncoder objectEncoder;
    public boolean encoded = false;
    public boolean ignoreNulls = false;

    public ValueEncoderContext(FieldEncoder objectEncoderContext) {
        this.objectEncoder = objectEncoderContext;
    }

    /**
     * The flag is set before the write happens, so an add whose write throws IOException still
     * counts as the one value until reset.
     */
    public final void ensureSingleValue() {
        if (this.encoded) {
            throw new ApplicationException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
    }

    @Override
    @NonNull
    public PrimitiveEncoder add(@Nullable String value) throws IOException {
        ensureSingleValue();
        this.objectEncoder.writeString(this.fieldDescriptor, value, this.ignoreNulls);
        return this;
    }

    @Override
    @NonNull
    public PrimitiveEncoder add(double value) throws IOException {
        ensureSingleValue();
        this.objectEncoder.writeDouble(this.fieldDescriptor, value, this.ignoreNulls);
        return this;
    }

    @Override
    @NonNull
    public PrimitiveEncoder add(float value) throws IOException {
        ensureSingleValue();
        this.objectEncoder.writeFloat(this.fieldDescriptor, value, this.ignoreNulls);
        return this;
    }

    @Override
    @NonNull
    public PrimitiveEncoder add(long value) throws IOException {
        ensureSingleValue();
        this.objectEncoder.writeLong(this.fieldDescriptor, value, this.ignoreNulls);
        return this;
    }

    @Override
    @NonNull
    public PrimitiveEncoder add(int value) throws IOException {
        ensureSingleValue();
        this.objectEncoder.writeInt(this.fieldDescriptor, value, this.ignoreNulls);
        return this;
    }

    @Override
    @NonNull
    public PrimitiveEncoder add(boolean value) throws IOException {
        ensureSingleValue();
        this.objectEncoder.writeBoolean(this.fieldDescriptor, value, this.ignoreNulls);
        return this;
    }

    @Override
    @NonNull
    public PrimitiveEncoder add(@NonNull byte[] bytes) throws IOException {
        ensureSingleValue();
        this.objectEncoder.writeBytes(this.fieldDescriptor, bytes, this.ignoreNulls);
        return this;
    }

    /**
     * Clears the single-value guard and rebinds the descriptor and null-handling flag for the next
     * value.
     */
    public void reset(FieldDescriptor fieldDescriptor, boolean z) {
        this.encoded = false;
        this.fieldDescriptor = fieldDescriptor;
        this.ignoreNulls = z;
    }
}
