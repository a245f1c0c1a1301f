/*
 * Navigator that turns routings into Intents and starts them through one ActivityResultLauncher,
 * so every screen it launches reports back to the result callback that launcher was registered
 * with. Activity routings target their own class. Navigation routings all open NavigationActivity,
 * carrying the routing itself.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Parcelable;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.dradenix.billtobox.v2.presentation.base.NavigationActivity;
import com.dradenix.billtobox.v2.presentation.helper.router.NavigationRouting;
import com.dradenix.billtobox.v2.presentation.helper.router.Routing;

public final class LauncherNavigator implements Navigator {

    public final FragmentActivity activity;
    public final ActivityResultLauncher<Intent> launcher;

    public LauncherNavigator(FragmentActivity activity, ActivityResultLauncher<Intent> activityResultLauncher) {
        this.activity = activity;
        this.launcher = activityResultLauncher;
    }

    @Override
    public void navigate(@NonNull Routing routing) {
        Intrinsics.checkNotNullParameter(routing, "routing");

        // A routing of neither type is ignored without any error.
        if (routing instanceof ActivityRouting) {
            navigateToActivity((ActivityRouting) routing);
        } else if (routing instanceof NavigationRouting) {
            navigateToNavigation((NavigationRouting) routing);
        }
    }

    public final void navigateToActivity(@NonNull ActivityRouting activityRouting) {
        Intrinsics.checkNotNullParameter(activityRouting, "routing");

        Intent resolve = new Intent(this.activity, JvmClassMappingKt.getJavaClass(activityRouting.getActivityClass()));

        // Parcelable takes precedence: a routing that is also a BundleRouting gets only the parcel
        // extra, not the bundle's entries.
        if (activityRouting instanceof Parcelable) {
            // This is the same extra key that Router uses, so both launch paths put their
            // arguments in one place.
            resolve.putExtra("bundle:parcelize:arguments", (Parcelable) activityRouting);
        } else if (activityRouting instanceof BundleRouting) {
            resolve.putExtras(((BundleRouting) activityRouting).getBundle());
        }

        this.launcher.launch(resolve);
    }

    public final void navigateToNavigation(@NonNull NavigationRouting navigationRouting) {
        Intrinsics.checkNotNullParameter(navigationRouting, "routing");

        Intent intent = new Intent(this.activity, NavigationActivity.class);
        // The routing itself is the only argument, stored under the shared extra key.
        intent.putExtra("bundle:parcelize:arguments", navigationRouting);

        this.launcher.launch(intent);
    }
}
