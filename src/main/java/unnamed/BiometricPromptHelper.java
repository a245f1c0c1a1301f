/*
 * Shows the androidx biometric prompt for a FragmentActivity. showPrompt builds a BiometricPrompt
 * bound to the activity's main-thread executor, starts authentication with the PromptInfo from
 * buildPromptInfo, and returns the prompt object. buildPromptInfo reads the title, description and
 * cancel-button text from string resources. A separate static enabled flag is held process-wide
 * and reached through isEnabled and setEnabled; neither prompt method reads it.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.os.Build;

import com.dradenix.billtobox.R;

import java.util.concurrent.Executor;
import androidx.core.content.ContextCompat;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

public final class BiometricPromptHelper {
    @NonNull
    public static final BiometricPromptHelper instance = new BiometricPromptHelper();
    /**
     * Static, so every caller sees one value whichever instance they hold; starts true.
     */
    public static boolean enabled = true;

    @Nullable
    public final BiometricPrompt showPrompt(@Nullable FragmentActivity activity, @NonNull BiometricPrompt.AuthenticationCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A null activity yields null and no prompt is shown, so callers must handle a null
        // return.
        if (activity == null) {
            return null;
        } else {
            // Callback methods run on the activity's main thread through this executor.
            Executor executor = ContextCompat.getMainExecutor(activity);
            Intrinsics.checkNotNullExpressionValue(executor, "getMainExecutor(...)");
            BiometricPrompt handle = new BiometricPrompt(activity, executor, callback);
            handle.authenticate(BiometricPromptHelper.instance.buildPromptInfo(activity));
            return handle;
        }
    }

    public final BiometricPrompt.PromptInfo buildPromptInfo(Context context) {
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle(context.getString(R.string.authorise)).setDescription(context.getString(R.string.pincode_description)).setConfirmationRequired(false).setNegativeButtonText(context.getString(R.string.document_cancel_dialog_button_text)).build();
        Intrinsics.checkNotNullExpressionValue(promptInfo, "build(...)");
        // On API 29 and later the info is rebuilt with the same texts plus
        // setAllowedAuthenticators(15). Below 29 the first build, which sets no allowed
        // authenticators, is returned.
        if (Build.VERSION.SDK_INT >= 29) {
            promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle(context.getString(R.string.authorise)).setDescription(context.getString(R.string.pincode_description)).setConfirmationRequired(false).setAllowedAuthenticators(15).setNegativeButtonText(context.getString(R.string.document_cancel_dialog_button_text)).build();
            Intrinsics.checkNotNullExpressionValue(promptInfo, "build(...)");
        }

        return promptInfo;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        BiometricPromptHelper.enabled = enabled;
    }
}
