package unnamed;

/**
 * Marker interface with no members; it carries only the r4a annotation.
 */
@r4a(r4a.a.LIBRARY_GROUP)
public interface LibraryGroupScope {
}
