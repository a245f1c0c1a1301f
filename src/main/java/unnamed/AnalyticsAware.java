package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

import com.dradenix.billtobox.R;

/**
 * A screen (fragment or activity) with its own progress bar, the view viewLoading of its layout,
 * and whose view models get the screen's own creation extras.
 */
public interface AnalyticsAware {

    /** The screen's progress bar; a screen without one shows nothing. */
    @NonNull
    default ProgressIndicator getProgressIndicator() {
        return DefaultImpls.getProgressIndicator(this);
    }

    /** Application, saved-state and store owner, and the screen's arguments (fragment) or extras (activity). */
    @NonNull
    default CreationExtras getCreationExtras() {
        return DefaultImpls.getCreationExtras(this);
    }

    /** The default behaviour, for implementors that override a member and still want it. */
    final class DefaultImpls {

        private DefaultImpls() {
        }

        @NonNull
        public static ProgressIndicator getProgressIndicator(@NonNull AnalyticsAware screen) {
            View view = null;
            if (screen instanceof Fragment) {
                View root = ((Fragment) screen).getView();
                view = root != null ? root.findViewById(R.id.viewLoading) : null;
            } else if (screen instanceof Activity) {
                view = ((Activity) screen).findViewById(R.id.viewLoading);
            }
            return new ProgressIndicator(view);
        }

        @NonNull
        public static CreationExtras getCreationExtras(@NonNull AnalyticsAware screen) {
            MutableCreationExtras extras = new MutableCreationExtras();
            Application application = null;
            Bundle arguments = null;
            if (screen instanceof Fragment) {
                FragmentActivity activity = ((Fragment) screen).getActivity();
                application = activity != null ? activity.getApplication() : null;
                arguments = ((Fragment) screen).getArguments();
            } else if (screen instanceof Activity) {
                application = ((Activity) screen).getApplication();
                arguments = ((Activity) screen).getIntent() != null ? ((Activity) screen).getIntent().getExtras() : null;
            }
            if (application != null) {
                extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, application);
            }
            if (arguments != null) {
                extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, arguments);
            }
            if (screen instanceof SavedStateRegistryOwner) {
                extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, (SavedStateRegistryOwner) screen);
            }
            if (screen instanceof ViewModelStoreOwner) {
                extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, (ViewModelStoreOwner) screen);
            }
            return extras;
        }
    }

    /** Shows the progress view while showing is true, hides it otherwise. */
    final class ProgressIndicator {

        @Nullable
        private final View view;

        public ProgressIndicator(@Nullable View view) {
            this.view = view;
        }

        public boolean isShowing() {
            return view != null && view.getVisibility() == View.VISIBLE;
        }

        public void setShowing(boolean showing) {
            if (view != null) {
                view.setVisibility(showing ? View.VISIBLE : View.GONE);
            }
        }
    }
}
