package unnamed;

import androidx.annotation.Nullable;

/**
 * An error for the screen to show: a throwable (handled by ErrorMapper) or else a message from the
 * server's reply; an empty message shows the generic error.
 */
public final class ErrorEvent {

    @Nullable
    private final String message;

    @Nullable
    private final Throwable throwable;

    public ErrorEvent(@Nullable String message) {
        this.message = message;
        this.throwable = null;
    }

    public ErrorEvent(@Nullable Throwable throwable) {
        this.message = throwable != null ? throwable.getMessage() : null;
        this.throwable = throwable;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    @Nullable
    public Throwable getThrowable() {
        return throwable;
    }
}
