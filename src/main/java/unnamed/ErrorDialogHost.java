package unnamed;

import android.content.Context;

/**
 * Provides the error handler used to show error dialogs.
 */
public interface ErrorDialogHost extends PropertyMapOwner {

  @NonNull3
  ErrorHandler createDefaultDialog();

  @NonNull3
  ErrorHandler createErrorDialog(@NullableRef BaseActivity activity);

  final class Defaults {
    /**
     * Creates an error handler that shows errors on the given activity.
     */
    @NonNull3
    public static ErrorHandler createErrorHandler(@NonNull3 ErrorDialogHost $this, @NullableRef BaseActivity activity) {
      // Errors reach the given activity through ErrorMapper.
      return new ErrorHandler() {
        @Override
        public void handle(@NonNull3 Throwable e) {
          Intrinsics.checkNotNullParameter(e, "e");
          // With no activity the error is dropped without being shown.
          if (activity == null)
            return;
          new ErrorMapper(activity, e).show();
        }
      };
    }

    /**
     * Gets the error handler from the property map, creating it when missing.
     */
    @NonNull3
    public static ErrorHandler getErrorDialog(@NonNull3 ErrorDialogHost $this) {
      // Created once per property map under the key "errorDialog" and reused afterwards.
      return $this.getPropertyMap()
          .getOrPut("errorDialog", new Function1<Context, ErrorHandler>() {
            @Override
            @NonNull3
            public ErrorHandler invoke(@NonNull3 Context it) {
              // A Context that is not a BaseActivity leads to passing null to createErrorDialog.
              return $this.createErrorDialog(it instanceof BaseActivity ? (BaseActivity) it : null);
            }
          });
    }

    @NonNull3
    public static PropertyMap createDialogCallbacks(@NonNull3 ErrorDialogHost $this) {
      return PropertyMapOwner.DefaultImpls.getPropertyMap($this);
    }

  }
}
