package unnamed;

import androidx.annotation.NonNull;

public final class ValidationException extends Exception {

	public ValidationException(@NonNull String message) {
		super(message);
		NullChecks.checkNotNullParameter(message, "message");
	}
}
