package unnamed;

import android.view.View;

/**
 * One-shot listener installed by bindObserver; the attach callback does nothing.
 */
public final class ViewDetachListener implements View.OnAttachStateChangeListener {
    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(@NotNullValue View v) {
        NullChecks.checkParameter(v, "v");
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(@NotNullValue View v) {
        NullChecks.checkParameter(v, "v");
        // Unregisters itself first, so a later reattach and detach does not run detachView again.
        v.removeOnAttachStateChangeListener(this);
        ResourceProvider.Companion.INSTANCE.detachView(v);
    }
}
