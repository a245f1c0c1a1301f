/*
 * Checked exception carrying a non-null message, checked after the superclass constructor runs.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class ValidationException extends Exception {

	public ValidationException(@NonNull String message) {
		super(message);
		Intrinsics.checkNotNullParameter(message, "message");
	}
}
