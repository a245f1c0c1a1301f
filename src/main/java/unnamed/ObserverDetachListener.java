/*
 * One-shot attach-state listener that unregisters a resource observer from its provider once the
 * watched view leaves its window. ResourceProvider.Companion.observe creates it right after adding
 * the observer.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverDetachListener implements View.OnAttachStateChangeListener {

    public final ResourceProvider provider;

    public final ResourceObserver observer;

    public ObserverDetachListener(ResourceProvider provider, ResourceObserver observer) {
        this.provider = provider;
        this.observer = observer;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(@NonNull View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(@NonNull View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Removes itself first so it fires only once. The cast holds because observe builds this
        // listener only for an ObservableResources provider.
        v.removeOnAttachStateChangeListener(this);
        ((ObservableResources) this.provider).removeObserver(this.observer);
    }
}
