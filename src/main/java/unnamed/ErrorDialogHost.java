package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import org.jetbrains.annotations.Nullable;

/**
 * Provides the error handler used to show error dialogs.
 */
public interface ErrorDialogHost extends ContextStoreOwner {

  @NonNull
  ErrorDialog createDefaultDialog();

  @NonNull
  ErrorDialog createErrorDialog(@Nullable BaseActivity activity);

  final class Defaults {
    /**
     * Creates an error handler that shows errors on the given activity.
     */
    @NonNull
    public static ErrorDialog createErrorHandler(@NonNull ErrorDialogHost $this, @Nullable BaseActivity activity) {
      // Errors reach the given activity through ErrorMapper.
      return new ErrorDialog() {
        @Override
        public void show(@NonNull Throwable e) {
          Intrinsics.checkNotNullParameter(e, "e");
          // With no activity the error is dropped without being shown.
          if (activity == null)
            return;
          new unnamed.ErrorHandler(activity, e).handleApiErrorResponse();
        }
      };
    }

    /**
     * Gets the error handler from the property map, creating it when missing.
     */
    @NonNull
    public static ErrorDialog getErrorDialog(@NonNull ErrorDialogHost $this) {
      // Created once per property map under the key "errorDialog" and reused afterwards.
      return $this.getDialogHost()
          .getOrPut("errorDialog", new Function1<Context, ErrorDialog>() {
            @Override
            @NonNull
            public ErrorDialog invoke(@NonNull Context it) {
              // A Context that is not a BaseActivity leads to passing null to createErrorDialog.
              return $this.createErrorDialog(it instanceof BaseActivity ? (BaseActivity) it : null);
            }
          });
    }

    @NonNull
    public static DialogHost createDialogCallbacks(@NonNull ErrorDialogHost $this) {
      return ContextStoreOwner.DefaultImpls.getDialogHost($this);
    }

  }
}
