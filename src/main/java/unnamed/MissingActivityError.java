/*
 * Fixed verification error for when the Recaptcha flow has no Activity.
 */
package unnamed;

public class MissingActivityError extends VerificationError {

    public MissingActivityError() {
        super("ERROR_MISSING_ACTIVITY", "App verification failed - a valid Activity is required to complete the Recaptcha flow");
    }

}
