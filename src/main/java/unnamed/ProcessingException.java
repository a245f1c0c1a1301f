/*
 * Unchecked exception offering the four usual RuntimeException constructors, each handing its
 * message and cause straight to the superclass; either may be null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class ProcessingException extends RuntimeException {
    public ProcessingException() {
    }

    public ProcessingException(@Nullable String name) {
        super(name);
    }

    public ProcessingException(@Nullable String name, @Nullable Throwable cause) {
        super(name, cause);
    }

    public ProcessingException(@Nullable Throwable cause) {
        super(cause);
    }
}
