package unnamed;

/** The application's storage as the SDK sees it. */
public final class ApplicationStorage {

    public ApplicationStorage() {
    }
}
