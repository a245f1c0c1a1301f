package unnamed;

/** Licence settings of the SDK. */
public final class LicenseConfig {

    public LicenseConfig() {
    }
}
