/*
 * Wraps an ImageProxy so that every query and crop call goes to the delegate while holding this
 * wrapper's lock. close() closes the delegate and then tells each registered listener, passing
 * this wrapper. Subclasses supply what the ImageProxy interface still needs.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;
import org.jetbrains.annotations.Nullable;

import android.graphics.Rect;
import android.media.Image;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class ClosingImageProxy implements ImageProxy {
    /**
     * Guarded by this; a HashSet, so adding the same listener twice registers it once.
     */
    @y35("this")
    public final Set<OnCloseListener> listeners = new HashSet<>();

    @y35("this")
    public final ImageProxy delegate;

    public ClosingImageProxy(ImageProxy delegate) {
        this.delegate = delegate;
    }

    @Override
    @NonNull
    public synchronized RecyclerItem j3() {
        return this.delegate.j3();
    }

    @Override
    public synchronized int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public synchronized int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public synchronized int D() {
        return this.delegate.D();
    }

    @Override
    @ExperimentalGetImage
    public synchronized Image X() {
        return this.delegate.X();
    }

    @Override
    @NonNull
    public synchronized Rect t2() {
        return this.delegate.t2();
    }

    @Override
    @NonNull
    public synchronized Rect y1() {
        return this.delegate.y1();
    }

    @Override
    public synchronized void j1(@Nullable Rect rect) {
        this.delegate.j1(rect);
    }

    @Override
    public synchronized void m3(@NonNull Rect rect) {
        this.delegate.m3(rect);
    }

    @Override
    @NonNull
    public synchronized ImageProxy.a[] a2() {
        return this.delegate.a2();
    }

    /**
     * The delegate is closed under the lock, but the listeners are called after the lock is
     * released, so a listener runs without this monitor held. Calling close again notifies the
     * listeners again.
     */
    @Override
    public void close() {
        synchronized (this) {
            this.delegate.close();
        }

        this.notifyClosed();
    }

    public void notifyClosed() {
        Set<OnCloseListener> localListeners;
        // A copy is taken under the lock so that listeners added during notification do not change
        // the set being iterated.
        synchronized (this) {
            localListeners = new HashSet<>(this.listeners);
        }

        Iterator<OnCloseListener> iterator = localListeners.iterator();
        OnCloseListener listener;
        while (iterator.hasNext()) {
            listener = iterator.next();
            // Listeners receive this wrapper, not the delegate.
            listener.onImageClosed(this);
        }
    }

    public synchronized void addOnCloseListener(OnCloseListener listener) {
        this.listeners.add(listener);
    }

    public interface OnCloseListener {
        void onImageClosed(ImageProxy image);
    }
}
