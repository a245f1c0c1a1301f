package unnamed;

/** The app environment the SDK runs in. */
public final class AppEnvironment {

    public AppEnvironment() {
    }
}
