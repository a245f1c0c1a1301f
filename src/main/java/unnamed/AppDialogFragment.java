package unnamed;
import androidx.appcompat.app.AppCompatDialog;

import androidx.fragment.app.DialogFragment;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.annotation.RestrictTo;

public class AppDialogFragment extends DialogFragment {
    
    public AppDialogFragment() {
        super();
    }
    
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable
    Bundle savedInstanceState) {
        // Built as a CompatDialog so that setupDialog takes its compat branch.
        return new AppCompatDialog(getContext(), getTheme());
    }
    
    /**
     * Applies the given style to a compat dialog through its own window feature request.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    @Override
    public void setupDialog(@NonNull
    Dialog dialog, int value) {
        if (dialog instanceof AppCompatDialog) {
            AppCompatDialog compatDialog = (AppCompatDialog) dialog;
            // Values 1 and 2 only request the feature; 3 also adds the window flags; any other
            // value leaves a compat dialog unchanged.
            if (value != 1 && value != 2) {
                if (value != 3) {
                    return;
                }
                // FLAG_NOT_FOCUSABLE | FLAG_NOT_TOUCHABLE
                dialog.getWindow().addFlags(24);
            }
            // Window.FEATURE_NO_TITLE
            compatDialog.supportRequestWindowFeature(1);
        } else {
            // Dialogs of other types fall back to the base handling.
            super.setupDialog(dialog, value);
        }
    }

    public AppDialogFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }
}
