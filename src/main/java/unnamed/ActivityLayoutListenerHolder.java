/*
 * Holds an activity and a global-layout listener through weak references, so that release() can
 * remove the listener from the activity's view tree without keeping either object alive. The
 * constructor only stores the references. release() removes the listener when both objects are
 * still reachable, then clears both references, so any later call does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import com.google.android.gms.common.api.Releasable;

public final class ActivityLayoutListenerHolder implements Releasable {
   @NotNull
   public final WeakReference<Activity> activityRef;
   @NotNull
   public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

   public ActivityLayoutListenerHolder(@NotNull Activity activity, @NotNull ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(globalLayoutListener, "globalLayoutListener");
      this.activityRef = new WeakReference<>(activity);
      this.listenerRef = new WeakReference<>(globalLayoutListener);
   }

   @Override
   public void release() {
      Activity activity = this.activityRef.get();
      ViewTreeObserver.OnGlobalLayoutListener listener = this.listenerRef.get();
      // If either object has been collected, there is no listener to remove, but both references
      // are still cleared below.
      if (activity != null && listener != null) {
         ActivityViewResolver resolver = ActivityViewResolver.instance;
         // The observer comes from the view that ActivityViewResolver returns for this activity,
         // so removal only succeeds if the listener was added to that same view's observer.
         View view = resolver.resolve(activity);
         ViewTreeObserver observer = view.getViewTreeObserver();
         observer.removeOnGlobalLayoutListener(listener);
      }

      this.activityRef.clear();
      this.listenerRef.clear();
   }
}
