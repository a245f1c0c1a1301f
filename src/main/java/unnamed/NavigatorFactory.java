/*
 * Singleton factory that hands out FragmentNavigator implementations. It returns either a shared
 * no-op navigator, or a stack or simple navigator built over an activity's support fragment
 * manager and a container view id. Both building methods check that the activity is non-null
 * before touching it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dradenix.billtobox.v2.presentation.base.StackFragmentNavigator;

public final class NavigatorFactory {
    @NotNull
    public static final NavigatorFactory Instance = new NavigatorFactory();

    @NotNull
    public final FragmentNavigator getNavigator() {
        // Returns the same NoOpNavigator instance on every call and needs no activity.
        return NoOpNavigator.INSTANCE;
    }

    @NotNull
    public final FragmentNavigator createStackNavigator(@NotNull FragmentActivity activity, int containerId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Despite the local name, this is the activity's own support fragment manager, not a
        // fragment's child manager.
        FragmentManager childFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getSupportFragmentManager(...)");
        StackFragmentNavigator navigator = new StackFragmentNavigator(childFragmentManager, containerId);
        // Only the stack navigator is registered with the activity through registerStateSaver;
        // createFragmentNavigator returns its navigator without this step.
        navigator.registerStateSaver(activity);
        return navigator;
    }

    @NotNull
    public final FragmentNavigator createFragmentNavigator(@NotNull FragmentActivity activity, int containerId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        FragmentManager childFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getSupportFragmentManager(...)");
        return new SimpleFragmentNavigator(childFragmentManager, containerId);
    }
}
