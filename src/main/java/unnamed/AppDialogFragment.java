package unnamed;
import androidx.appcompat.app.AppCompatDialog;

import androidx.fragment.app.DialogFragment;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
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
            // STYLE_NO_TITLE and STYLE_NO_FRAME only request the feature; STYLE_NO_INPUT also adds the
            // window flags; any other value leaves a compat dialog unchanged.
            if (value != STYLE_NO_TITLE && value != STYLE_NO_FRAME) {
                if (value != STYLE_NO_INPUT) {
                    return;
                }
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
            compatDialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            // Dialogs of other types fall back to the base handling.
            super.setupDialog(dialog, value);
        }
    }

    public AppDialogFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }
}
