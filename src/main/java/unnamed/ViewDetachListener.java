/*
 * One-shot listener that bindObserver adds so that a ResourceObserver view stops receiving
 * resource updates once it leaves its window.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class ViewDetachListener implements View.OnAttachStateChangeListener {
    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(@NonNull View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(@NonNull View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Unregisters itself before calling detachView, so it fires only once and a later reattach
        // does not register the view again.
        v.removeOnAttachStateChangeListener(this);
        ResourceProvider.Companion.INSTANCE.detachView(v);
    }
}
