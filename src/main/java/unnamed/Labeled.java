package unnamed;

public interface Labeled {
    /**
     * Declared non-null; implementations must always return a label.
     */
    @NotNull
    String getLabel();
}
