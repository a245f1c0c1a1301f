/*
 * Lists the callbacks the document upload dialog uses to show and hide a spinner, report an error,
 * a blacklisted document or a finished upload, and close itself. The nested Defaults class
 * emulates default parameter values. Each helper takes the real arguments plus a bitmask whose set
 * bits replace the matching argument with its default. It then calls the interface method on
 * $this.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;

import com.dradenix.billtobox.models.ErrorModel;
import androidx.annotation.Nullable;

/**
 * Callback interface for showing upload status and errors for the document upload dialog.
 */
public interface UploadDialogCallbacks {
    void showUploadSpinner();

    /**
     * Hides the upload spinner.
     */
    void hideUploadSpinner(boolean hideSuccessIndicator,
                          @Nullable ResultSupplier<Unit> onSpinnerHidden);

    /**
     * Shows a blacklisted document dialog.
     */
    void createBlacklistedDialog(@NonNull String title, @NonNull DocCategory documentType);

    /**
     * Shows an error dialog.
     *
     * @param errorModel The error to display
     */
    void showError(@NonNull ErrorModel errorModel);

    /**
     * Called when a file upload has succeeded.
     */
    void onUploadFileSuccess(@NonNull DocCategory documentType,
                             boolean isLoanDoc,
                             @Nullable String loanId);

    void dismissDialog();

    // Helpers that fill in default arguments for the bits set in mask
    final class Defaults {
        /**
         * Bit 1 forces hideSuccessIndicator to false and bit 2 forces the callback to null. Mask 3
         * calls hideUploadSpinner(false, null); mask 0 passes both arguments through unchanged.
         */
        public static void hideUploadSpinnerDefaults(
            UploadDialogCallbacks $this,
            boolean hideSuccessIndicator,
            ResultSupplier<Unit> onSpinnerHidden,
            int mask,
            Object marker
        ) {
            // The last argument must be null; any other value throws before the interface method
            // is called.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: hideUploadSpinner");
            }
            $this.hideUploadSpinner((mask & 1) != 0 ? false : hideSuccessIndicator, (mask & 2) != 0 ? null : onSpinnerHidden);
        }

        public static void onUploadFileSuccessDefaults(
            UploadDialogCallbacks $this,
            DocCategory documentType,
            boolean isLoanDoc,
            String loanId,
            int mask,
            Object marker
        ) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onUploadFileSuccess");
            }
            // Bits 2 and 4 map to the second and third parameters. Bit 1 is never read, so
            // documentType is always passed as given. Mask 6 yields
            // onUploadFileSuccess(documentType, false, null).
            $this.onUploadFileSuccess(documentType, (mask & 2) != 0 ? false : isLoanDoc, (mask & 4) != 0 ? null : loanId);
        }

        public static void createBlacklistedDialogDefaults(
            UploadDialogCallbacks $this,
            String title,
            DocCategory documentType,
            int mask,
            Object marker
        ) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createBlacklistedDialog");
            }
            // Bit 2 replaces documentType with DocCategory.DOC_CENTER, and title is always passed
            // as given. Mask 2 yields createBlacklistedDialog(title, DOC_CENTER).
            $this.createBlacklistedDialog(title, (mask & 2) != 0 ? DocCategory.DOC_CENTER : documentType);
        }
    }
}
