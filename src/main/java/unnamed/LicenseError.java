package unnamed;

/**
 * The failure a scanner frame handler reports instead of a result when the scanner licence does
 * not allow the feature (see SapManager).
 */
public class LicenseError {
    public final String message;

    public LicenseError() {
        this("The scanner licence is not valid for this feature");
    }

    public LicenseError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "LicenseError(" + message + ")";
    }
}
