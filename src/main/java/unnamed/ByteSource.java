package unnamed;

/**
 * getBytes is declared non-null; implementations must never return null.
 */
public interface ByteSource {

    @NonNull3
    byte[] getBytes();
}
