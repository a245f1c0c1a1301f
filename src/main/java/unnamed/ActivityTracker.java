package unnamed;

import org.jetbrains.annotations.NotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.TypeIntrinsics;
import org.jetbrains.annotations.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.ListIterator;
import com.google.android.gms.common.util.CollectionUtils;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

/**
 * This class is used to track and manage the lifecycle of [TrackedActivity] instances.
 *
 * It implements [ActivityRetriever] and [Application.ActivityLifecycleCallbacks] to provide a
 * convenient way to interact with the current activity. The tracker maintains lists of
 * created, started, and resumed activities,
 * and provides methods to retrieve the current activity.
 */
@SourceDebugExtension("SMAP\nActivityRetrieverImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityRetrieverImpl.kt\ncom/dradenix/billtobox/v2/presentation/helper/resources/ActivityRetrieverImpl\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,71:1\n1#2:72\n*E\n")
public final class ActivityTracker implements ActivityRetriever, Application.ActivityLifecycleCallbacks {

    /**
     * The tracked application.
     */
    @NotNull
    public final Application application;

    /**
     * List of created activities.
     */
    @NotNull
    public ArrayList<AppCompatActivity> createdActivities = new ArrayList<>();

    /**
     * List of started activities.
     */
    @NotNull
    public ArrayList<AppCompatActivity> startedActivities = new ArrayList<>();

    /**
     * List of resumed activities.
     */
    @NotNull
    public ArrayList<AppCompatActivity> resumedActivities = new ArrayList<>();

    /**
     * The reference to the last active activity.
     */
    @NotNull
    public WeakReference<AppCompatActivity> lastActivityRef = new WeakReference<>(null);

    /**
     * A callback that is invoked when the active activity changes.
     */
    @NotNull
    public Function1<? super WeakReference<AppCompatActivity>, Unit> onActivityChanged = NoOpReferenceListener.INSTANCE;

    /**
     * Initialize the tracker with the given application.
     *
     * @param application The application to register the tracker with.
     */
    public ActivityTracker(@NotNull Application application) {
        // Registration happens in the constructor, so activities created before this tracker exist
        // are never added to the lists.
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        getApplication().registerActivityLifecycleCallbacks(this);
    }

    /**
     * Run a block on the current activity.
     *
     * @param block A function that takes the current activity and returns a result of type T.
     * @return The result of invoking `block` on the current activity.
     */
    @Override
    public  <T> T withActivity(@NotNull Function1<? super AppCompatActivity, ? extends T> block) {
        return ActivityRetriever.DefaultImpls.withActivity(this, block);
    }

    /**
     * Get the current activity, throwing an exception if it doesn't exist.
     *
     * @return The current activity.
     */
    @Override
    @NotNull
    public AppCompatActivity requireActivity() {
        return ActivityRetriever.DefaultImpls.requireActivity(this);
    }

    /**
     * Find the current active activity.
     *
     * @return The current active activity, or null if no activity is currently
     * available.
     */
    @Override
    @Nullable
    public AppCompatActivity findCurrentActivity() {
        // Preference order: newest resumed, then newest started, then newest created that is not
        // finishing. Only the last entry of the resumed and started lists is checked.
        AppCompatActivity activity = CollectionsKt.lastOrNull(resumedActivities);
        if (activity != null && !activity.isFinishing()) {
            return activity;
        }
        AppCompatActivity started = CollectionsKt.lastOrNull(startedActivities);
        if (started != null && !started.isFinishing()) {
            activity = started;
        } else {
            activity = null;
        }
        if (activity == null) {
            return findLastUnfinished(createdActivities);
        }
        return activity;
    }

    /**
     * Walks the list from the end and returns the newest activity that is not finishing. Returns
     * null for an empty list or when every entry is finishing.
     */
    public final AppCompatActivity findLastUnfinished(ArrayList<AppCompatActivity> list) {
        ListIterator<AppCompatActivity> listIterator = list.listIterator(list.size());
        while (true) {
            if (listIterator.hasPrevious()) {
                AppCompatActivity activity = listIterator.previous();
                if (!activity.isFinishing()) {
                    return activity;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Get the context associated with the current activity.
     *
     * @return The context associated with the current activity.
     */
    @Override
    @NotNull
    public Context getContext() {
        return ActivityRetriever.DefaultImpls.getContext(this);
    }

    /**
     * Get the current activity, throwing an exception if it doesn't exist.
     *
     * @return The current activity.
     */
    @Override
    @NotNull
    public AppCompatActivity invoke() {
        return ActivityRetriever.DefaultImpls.invoke(this);
    }

    /**
     * Get the application associated with the tracker.
     *
     * @return The application associated with the tracker.
     */
    @Override
    @NotNull
    public Application getApplication() {
        return this.application;
    }

    /**
     * Called when an activity is created.
     *
     * @param activity The activity that was created.
     * @param savedInstanceState The saved instance state of the activity.
     */
    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Activities that are not TrackedActivity are ignored, so every list holds only
        // TrackedActivity instances.
        if (!(activity instanceof AppCompatActivity)) {
            return;
        }
        // No duplicate check is made; remove on destroy drops only the first matching entry.
        this.createdActivities.add((AppCompatActivity) activity);
        // lastActivityRef changes only on create, start and resume, and is never cleared on
        // removal. The weak reference does not keep a destroyed activity alive.
        this.lastActivityRef = new WeakReference<>((AppCompatActivity) activity);
        this.onActivityChanged.invoke(this.lastActivityRef);
    }

    /**
     * Called when an activity is destroyed.
     *
     * @param activity The activity that was destroyed.
     */
    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Removal does not update lastActivityRef or call onActivityChanged.
        TypeIntrinsics.asMutableCollection(this.createdActivities).remove(activity);
    }

    /**
     * Called when an activity is paused.
     *
     * @param activity The activity that was paused.
     */
    @Override
    public void onActivityPaused(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        TypeIntrinsics.asMutableCollection(this.resumedActivities).remove(activity);
    }

    /**
     * Called when an activity is resumed.
     *
     * @param activity The activity that was resumed.
     */
    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!(activity instanceof AppCompatActivity)) {
            return;
        }
        // Each resume adds an entry and each pause removes one, so the list stays balanced across
        // repeated resume and pause cycles.
        this.resumedActivities.add((AppCompatActivity) activity);
        this.lastActivityRef = new WeakReference<>((AppCompatActivity) activity);
        this.onActivityChanged.invoke(this.lastActivityRef);
    }

    /**
     * Called when an activity is saving its instance state.
     *
     * @param activity The activity that is saving its instance state.
     * @param outState The bundle to save the instance state to.
     */
    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
        // Nothing is saved; the callback only checks its arguments.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    /**
     * Called when an activity is started.
     *
     * @param activity The activity that was started.
     */
    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!(activity instanceof AppCompatActivity)) {
            return;
        }
        // Each start adds an entry and each stop removes one, so the list stays balanced across
        // repeated start and stop cycles.
        this.startedActivities.add((AppCompatActivity) activity);
        this.lastActivityRef = new WeakReference<>((AppCompatActivity) activity);
        this.onActivityChanged.invoke(this.lastActivityRef);
    }

    /**
     * Called when an activity is stopped.
     *
     * @param activity The activity that was stopped.
     */
    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        TypeIntrinsics.asMutableCollection(this.startedActivities).remove(activity);
    }
}
