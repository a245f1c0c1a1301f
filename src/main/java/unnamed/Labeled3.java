package unnamed;

/**
 * Anything that can supply a non-null label string.
 */
public interface Labeled3 {

    @NonNull3 String getLabel();
}
