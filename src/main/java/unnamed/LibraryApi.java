package unnamed;

/**
 * Empty marker interface; only its r4a LIBRARY annotation gives it meaning.
 */
@r4a(r4a.a.LIBRARY)
public interface LibraryApi {
}
