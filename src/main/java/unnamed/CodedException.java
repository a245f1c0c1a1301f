/*
 * Carries an integer code alongside a checked exception's message and optional cause, and exposes
 * that code through both a public field and a getter.
 */
package unnamed;

import androidx.annotation.NonNull;

public class CodedException extends Exception {
    public final int code;

    public CodedException(int code, @NonNull String message, @MaybeNull Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
