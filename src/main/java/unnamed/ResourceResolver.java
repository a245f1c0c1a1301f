package unnamed;

/**
 * Resolves a resource name to a FileType and never returns null.
 */
public interface ResourceResolver {

    public @NonNull3 FileType resolve(@NonNull3 String resource);
}
