/*
 * Static helpers that translate routing objects into Android navigation. open() finds the hosting
 * Activity from an Activity or Fragment owner. It then dispatches by routing type to an explicit
 * Activity launch, an ACTION_VIEW intent for URIs, or NavigationActivity. navigate() instead hands
 * fragment routes to the activity's own fragment navigator. createNavigator and
 * createNavigatorForResult register a result launcher up front and return a LauncherNavigator that
 * launches through it. Activity launches put their arguments under one shared extra key.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.dradenix.billtobox.v2.presentation.base.NavigationActivity;
import com.dradenix.billtobox.v2.presentation.helper.router.NavigationRouting;
import com.dradenix.billtobox.v2.presentation.helper.router.Routing;

public final class Router {
    @NonNull
    public static final Router INSTANCE = new Router();

    public static void openNavigationActivity(Activity activity, NavigationRouting navigationRouting) {
        Intent intent = new Intent(activity, NavigationActivity.class);
        intent.putExtra("bundle:parcelize:arguments", navigationRouting);

        // addFlags ORs each flag into the intent, so every flag the routing lists ends up set
        // together.
        if (navigationRouting instanceof FlagsRouting) {
            for (Number flag : ((FlagsRouting) navigationRouting).getFlags()) {
                intent.addFlags(flag.intValue());
            }
        }

        // Unlike openActivity, this path does not range-check the request code; any value,
        // negatives included, goes to startActivityForResult.
        if (navigationRouting instanceof RequestCodeRouting) {
            activity.startActivityForResult(intent, ((RequestCodeRouting) navigationRouting).getRequestCode());
        } else {
            activity.startActivity(intent);
        }
    }

    public static void openActivity(Activity activity, ActivityRouting activityRouting) {
        Intent resolve = new Intent(activity, JvmClassMappingKt.getJavaClass(activityRouting.getActivityClass()));

        // Parcelable takes precedence over BundleRouting, as in LauncherNavigator.
        if (activityRouting instanceof Parcelable) {
            resolve.putExtra("bundle:parcelize:arguments", (Parcelable) activityRouting);
        } else if (activityRouting instanceof BundleRouting) {
            resolve.putExtras(((BundleRouting) activityRouting).getBundle());
        }

        if (activityRouting instanceof RequestCodeRouting) {
            int requestCode = ((RequestCodeRouting) activityRouting).getRequestCode();
            // Only non-negative codes ask for a result; for example, a request code of -1 falls
            // through to a plain startActivity.
            if (requestCode >= 0) {
                activity.startActivityForResult(resolve, requestCode);
            } else {
                activity.startActivity(resolve);
            }
        } else {
            activity.startActivity(resolve);
        }
    }

    public static void openView(Activity activity, UriRouting uriRouting) {
        // This is an implicit VIEW intent, so the system picks a handler from the URI and MIME
        // type. If none matches, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(uriRouting.getUri(), uriRouting.getType());
        activity.startActivity(intent);
    }

    public static void open(@NonNull LifecycleOwner componentOwner, @NonNull Routing routing) {
        Activity activity;

        Intrinsics.checkNotNullParameter(componentOwner, "owner");
        Intrinsics.checkNotNullParameter(routing, "routing");

        // Only Activity and Fragment owners are supported. requireActivity throws if the fragment
        // is not attached.
        if (componentOwner instanceof Activity) {
            activity = (Activity) componentOwner;
        } else if (componentOwner instanceof Fragment) {
            Activity hostActivity = ((Fragment) componentOwner).requireActivity();
            Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity(...)");
            activity = hostActivity;
        } else {
            throw new IllegalStateException(("Not support open from " + componentOwner.getClass().getName()).toString());
        }

        // The checks run in this order, so a routing that implements several types takes the first
        // match; a routing of none of these types does nothing.
        if (routing instanceof ActivityRouting) {
            openActivity(activity, (ActivityRouting) routing);
        } else if (routing instanceof UriRouting) {
            openView(activity, (UriRouting) routing);
        } else if (routing instanceof NavigationRouting) {
            openNavigationActivity(activity, (NavigationRouting) routing);
        }
    }

    public static void navigate(@NonNull LifecycleOwner containerFragment, @NonNull NavigationRouting navigationRouting) {
        Activity activity;
        Intrinsics.checkNotNullParameter(containerFragment, "self");
        Intrinsics.checkNotNullParameter(navigationRouting, "routing");

        // Here Fragment is checked before Activity, the reverse of open(); for an owner that is
        // only one of the two, the order makes no difference.
        if (containerFragment instanceof Fragment) {
            Activity hostActivity = ((Fragment) containerFragment).requireActivity();
            Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity(...)");
            activity = hostActivity;
        } else if (containerFragment instanceof Activity) {
            activity = (Activity) containerFragment;
        } else {
            throw new IllegalStateException("Not found activity".toString());
        }

        // The fragment class and bundle go to the activity's fragment navigator. Any activity that
        // is not a NavigatorOwner is rejected below.
        if (activity instanceof NavigatorOwner) {
            ((NavigatorOwner) activity).getFragmentNavigator().navigate(navigationRouting.getFragmentClass(), navigationRouting.getBundle());
            return;
        }
        throw new IllegalStateException("Activity is not a NavigatorOwner".toString());
    }

    /**
     * Bridges the launcher's callback to the Kotlin function; a null result fails
     * Intrinsics.checkNotNull before the function is invoked.
     */
    public static final void dispatchResult(Function1 onActivityResult, ActivityResult result) {
        Intrinsics.checkNotNullParameter(onActivityResult, "$onActivityResult");
        Intrinsics.checkNotNull(result);
        onActivityResult.invoke(result);
    }

    /**
     * The launcher is registered immediately, so this must run while the caller is being set up,
     * because AndroidX rejects registerForActivityResult once the owner is STARTED. The returned
     * navigator launches from the host FragmentActivity, and every result goes to
     * onActivityResult.
     */
    @NonNull
    public static Navigator createNavigatorForResult(@NonNull ActivityResultCaller caller, @NonNull Function1<? super ActivityResult, Unit> onActivityResult) {
        FragmentActivity activity;

        Intrinsics.checkNotNullParameter(caller, "caller");
        Intrinsics.checkNotNullParameter(onActivityResult, "onActivityResult");

        if (caller instanceof FragmentActivity) {
            activity = (FragmentActivity) caller;
        } else if (caller instanceof Fragment) {
            FragmentActivity hostActivity = ((Fragment) caller).requireActivity();
            Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity(...)");
            activity = hostActivity;
        } else {
            throw new IllegalStateException(("Not support open from " + caller.getClass().getName()).toString());
        }

        ActivityResultLauncher<Intent> launcher = caller.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> dispatchResult(onActivityResult, result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        return new LauncherNavigator(activity, launcher);
    }

    /**
     * Wraps the Intent callback in IntentResultCallback, so it sees only RESULT_OK results,
     * receiving the result's data Intent.
     */
    @NonNull
    public static Navigator createNavigator(@NonNull ActivityResultCaller caller, @NonNull Function1<? super Intent, Unit> onActivityResult) {
        Intrinsics.checkNotNullParameter(caller, "caller");
        Intrinsics.checkNotNullParameter(onActivityResult, "onActivityResult");

        return createNavigatorForResult(caller, new IntentResultCallback(onActivityResult));
    }
}
