package unnamed;

/**
 * Implemented by items that expose a non-null document reference string.
 */
public interface HasDocRef {

    public @NonNull3 String getDocRef();
}
