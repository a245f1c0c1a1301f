/*
 * Gives a host a loading indicator. getOrCreateDialog asks the host's DialogHost for the entry
 * under "loadingDialog" and supplies a factory that builds a handle from a Context. Each handle
 * holds the activity when that context is a BaseActivity and keeps a shown flag that setLoading
 * changes through showDialog and dismissDialog. When the activity is also a CallbackHost, the
 * handle registers a callback in its constructor that reapplies the loading call while the flag is
 * set. close unregisters that callback and then dismisses the indicator if it is still shown and
 * the activity reports no overlay.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import android.content.Context;
import kotlin.jvm.internal.Lambda;

/**
 * Host that provides a loading dialog, created on demand and kept in its store under the
 * "loadingDialog" key.
 */
public interface LoadingDialogHost
  extends ContextStoreOwner {

  final class LoadingDialogs {

    /**
     * Creates a new dialog handle for the given activity.
     *
     * @param activity may be null, in which case the handle shows and hides nothing
     */
    public static final LoadingIndicator createDialogHandle(LoadingDialogHost LoadingDialog,
      BaseActivity activity) {
      return newDialogHandle(LoadingDialog, activity);
    }

    public static LoadingIndicator newDialogHandle(
      LoadingDialogHost baseActivity, BaseActivity activity) {
      // The local class captures the activity parameter, so every handle stays bound to the
      // activity it was created for.
      final class DialogHandle
        implements LoadingIndicator, AutoCloseable {

        @Nullable
        public final CallbackHost lifecycleOwner;

        @NonNull
        public final Function0<Unit> dismissCallback;

        /**
         * Records whether the last call went through showDialog; close and the registered callback
         * both read it.
         */
        public boolean shown;

        @Override
        public void setLoading(boolean isLoading) {
          if (isLoading) {
            this.showDialog();
          } else {
            this.dismissDialog();
          }
        }

        public final void showDialog() {
          BaseActivity current = activity;
          // With no activity, nothing happens and the shown flag is left unchanged, so such a
          // handle never becomes shown.
          if (current == null) {
            return;
          }

          this.shown = true;
          current.setLoading(false);

        }

        public final void dismissDialog() {
          BaseActivity current = activity;
          if (current == null) {
            return;
          }

          this.shown = false;
          current.hideLoading();

        }

        public final boolean isShown() {
          return this.shown;
        }

        public final void setShown(boolean b) {
          this.shown = b;
        }

        @NonNull
        public final Function0<Unit> getDismissCallback() {
          return this.dismissCallback;
        }

        @Nullable
        public final CallbackHost getLifecycleOwner() {
          return this.lifecycleOwner;
        }

        @Override
        public void close() {
          CallbackHost owner = this.lifecycleOwner;
          if (owner != null) {
            owner.removeCallback(this.dismissCallback);
          }

          BaseActivity current = activity;
          if (current == null) {
            return;
          }

          // Dismisses only when the handle still counts as shown and the activity reports no
          // overlay; otherwise the activity's loading state is left as it is.
          if (!current.isOverlayShown() && this.shown) {
            this.dismissDialog();
          }

        }

        public DialogHandle() {
          // Only an activity that is also a CallbackHost gets a callback registered; otherwise
          // lifecycleOwner stays null and close skips removal.
          this.lifecycleOwner = activity instanceof CallbackHost ? (CallbackHost) activity : null;

          // shows the loading UI again while the handle is still marked as shown
          final class DismissCallback extends Lambda implements Function0 {
            public DismissCallback() {
              super(0);
            }

            public final void restoreIfShown() {
              // Reading the flag when the callback runs, rather than when it is created, means a
              // handle dismissed in the meantime does nothing.
              if (DialogHandle.this.isShown()) {
                BaseActivity current = activity;
                if (current != null) {
                  current.setLoading(false);
                }
              }
            }

            @Override
            public Object invoke() {
              this.restoreIfShown();
              return Unit.INSTANCE;
            }
          }
          // The callback must be created before it is registered, and the same instance is kept so
          // close can remove exactly that callback.
          this.dismissCallback = new DismissCallback();
          if (this.lifecycleOwner != null) {
            this.lifecycleOwner.addCallback(this.dismissCallback);
          }
        }
      }

      return new DialogHandle();
    }

    @NonNull
    public static LoadingIndicator getOrCreateDialog(
      @NonNull LoadingDialogHost $this$orCreateDialog) {
      final class DialogFactory
        extends Lambda<LoadingIndicator>
        implements Function1<Context, LoadingIndicator> {
        public DialogFactory() {
          super(1);
        }

        @Override
        @NonNull
        public final LoadingIndicator invoke(@NonNull Context $this$getOrPut) {
          Intrinsics.checkNotNullParameter($this$getOrPut, "$this$getOrPut");
          // A Context that is not a BaseActivity gives a handle with a null activity, whose show
          // and dismiss calls do nothing.
          return LoadingDialogHost.LoadingDialogs.createDialogHandle($this$orCreateDialog,
            $this$getOrPut instanceof BaseActivity ? (BaseActivity) $this$getOrPut : null);
        }
      }
      // The fixed key "loadingDialog" ties the handle to the host's store; the factory receives
      // the Context that the store passes to getOrPut.
      return $this$orCreateDialog.getDialogHost().getOrPut("loadingDialog", new DialogFactory());
    }

    @NonNull
    public static DialogHost getDialogHost(@NonNull LoadingDialogHost baseActivity) {
      // Delegates to the default implementation in ContextStoreOwner.
      return ContextStoreOwner.DefaultImpls.getDialogHost(baseActivity);
    }
  }

  @NonNull
  LoadingIndicator getLoadingDialog();
}
