package unnamed;

/** A field or rule that can check its current value. */
public interface Validatable {
    /** True when the value is valid; a field may also show its error state. */
    boolean validate();
}
