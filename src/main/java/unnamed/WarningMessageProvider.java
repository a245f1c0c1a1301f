package unnamed;

import androidx.annotation.StringRes;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Shows short messages (snackbar-like) to the user on the current screen. FragmentMessageDelegate
 * is the implementation that shows them on a fragment's view.
 */
public interface WarningMessageProvider {

    void showMessageId(@StringRes int messageId);

    void showWarningId(@StringRes int messageId);

    void showMessages(@NotNull List<String> messages);

    void showWarning(@NotNull String message);

    void showInfo(@NotNull String message);

    void showError(@NotNull Throwable throwable);

    void showDebug(@NotNull String message);

    /** A warning given by its string resource. */
    default void showWarning(@StringRes int messageId) {
        showWarningId(messageId);
    }

    /** A plain message. */
    default void showMessage(@NotNull String message) {
        showInfo(message);
    }

    /** A plain message given by its string resource. */
    default void showMessage(@StringRes int messageId) {
        showMessageId(messageId);
    }

    /** A success message; shown as a plain message. */
    default void showSuccess(@NotNull String message) {
        showInfo(message);
    }

    /** An error message (e.g. ErrorMapper.map of a failure); shown as a plain message. */
    default void showError(@NotNull String message) {
        showInfo(message);
    }

    /** A success message given by its string resource; shown as a plain message. */
    default void showSuccess(@StringRes int messageId) {
        showMessageId(messageId);
    }
}
