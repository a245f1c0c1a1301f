package unnamed;

public final class ValidationException extends Exception {

	public ValidationException(@NeverNull String message) {
		super(message);
		NullChecks.checkNotNullParameter(message, "message");
	}
}
