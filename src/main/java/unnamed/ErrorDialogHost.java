package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import org.jetbrains.annotations.Nullable;

/**
 * Provides the error handler used to show error dialogs.
 */
public interface ErrorDialogHost extends PropertyMapOwner {

  @NonNull
  ErrorHandler createDefaultDialog();

  @NonNull
  ErrorHandler createErrorDialog(@Nullable BaseActivity activity);

  final class Defaults {
    /**
     * Creates an error handler that shows errors on the given activity.
     */
    @NonNull
    public static ErrorHandler createErrorHandler(@NonNull ErrorDialogHost $this, @Nullable BaseActivity activity) {
      // Errors reach the given activity through ErrorMapper.
      return new ErrorHandler() {
        @Override
        public void handle(@NonNull Throwable e) {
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
    public static ErrorHandler getErrorDialog(@NonNull ErrorDialogHost $this) {
      // Created once per property map under the key "errorDialog" and reused afterwards.
      return $this.getPropertyMap()
          .getOrPut("errorDialog", new Function1<Context, ErrorHandler>() {
            @Override
            @NonNull
            public ErrorHandler invoke(@NonNull Context it) {
              // A Context that is not a BaseActivity leads to passing null to createErrorDialog.
              return $this.createErrorDialog(it instanceof BaseActivity ? (BaseActivity) it : null);
            }
          });
    }

    @NonNull
    public static PropertyMap createDialogCallbacks(@NonNull ErrorDialogHost $this) {
      return PropertyMapOwner.DefaultImpls.getPropertyMap($this);
    }

  }
}
