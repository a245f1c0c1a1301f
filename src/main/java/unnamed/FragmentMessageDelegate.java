/*
 * Routes user-facing messages from a fragment to a Logger3 messenger that exists only while the
 * fragment's view is attached to a window. attach must run once the fragment has a view. It
 * records the view and its lifecycle owner, then installs an attach-state listener that builds the
 * messenger on attach and clears all three fields on detach. Every show method checks these fields
 * first, so calls made before attach or after detach are dropped without any output.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FragmentMessageDelegate implements WarningMessageProvider {

    @Nullable
    public View view;

    @Nullable
    public LifecycleOwner lifecycleOwner;

    @Nullable
    public Logger3 messenger;

    public final Logger3 getMessenger() {
        return this.messenger;
    }

    /**
     * requireView throws IllegalStateException if the fragment has no view yet, so this cannot be
     * called before the view is created.
     */
    public final void attach(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View view = fragment.requireView();
        Intrinsics.checkNotNullExpressionValue(view, "requireView(...)");
        this.view = view;
        this.lifecycleOwner = fragment.getViewLifecycleOwner();
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                FragmentMessageDelegate delegate = FragmentMessageDelegate.this;
                LifecycleOwner owner = FragmentMessageDelegate.getLifecycleOwner(delegate);
                // A null owner here, possible once a detach has cleared it, leaves the messenger
                // null instead of creating one without a lifecycle.
                FragmentMessageDelegate.setMessenger(delegate, owner != null ? SnackBarHostFactory.INSTANCE.createForView(owner, v) : null);
            }

            @Override
            public void onViewDetachedFromWindow(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                // The listener removes itself, so each attach call handles only one detach;
                // showing the fragment again needs another attach.
                v.removeOnAttachStateChangeListener(this);
                FragmentMessageDelegate.setMessenger(FragmentMessageDelegate.this, null);
                FragmentMessageDelegate.setView(FragmentMessageDelegate.this, null);
                FragmentMessageDelegate.setLifecycleOwner(FragmentMessageDelegate.this, null);
            }
        });
        // A view already in its window (the delegate first asked for once the screen shows) gets
        // its messenger now.
        if (view.isAttachedToWindow()) {
            this.messenger = SnackBarHostFactory.INSTANCE.createForView(this.lifecycleOwner, view);
        }
    }

    @Override
    public void showMessageId(int messageId) {
        // The view is needed both to resolve the string resource and as the sign that attach has
        // run. Without it the id cannot be turned into text.
        View view = this.view;
        if (view == null) {
        } else {
            Logger3 logger = this.getMessenger();
            if (logger != null) {
                logger.warn(view.getResources().getString(messageId));
            }
        }
    }

    @Override
    public void showWarningId(int messageId) {
        View view = this.view;
        if (view != null) {
            // The resolved text goes through showDebug, so it ends up on the messenger's info
            // call.
            this.showDebug(view.getResources().getString(messageId));
        }
    }

    @Override
    public void showMessages(@NotNull List<String> messages) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        Logger3 logger = this.getMessenger();
        if (logger != null) {
            // Joins with newlines and no prefix or postfix. A limit of -1 means no entry is cut
            // off, so ["a", "b"] becomes "a\nb".
            logger.warn(CollectionsKt.joinToString((Iterable) messages, "\n", "", "", -1, "...", null));
        }
    }

    @Override
    public void showWarning(@NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Logger3 logger = this.getMessenger();
        if (logger != null) {
            logger.debug(message);
        }
    }

    @Override
    public void showInfo(@NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Logger3 logger = this.getMessenger();
        if (logger != null) {
            logger.warn(message);
        }
    }

    @Override
    public void showError(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Logger3 logger = this.getMessenger();
        if (logger != null) {
            logger.logThrowable(throwable);
        }
    }

    @Override
    public void showDebug(@NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Logger3 logger = this.getMessenger();
        if (logger != null) {
            logger.info(message);
        }
    }

    /**
     * These static accessors let the anonymous listener read and reset the delegate's fields.
     */
    public static final LifecycleOwner getLifecycleOwner(FragmentMessageDelegate delegate) {
        return delegate.lifecycleOwner;
    }

    public static final void setMessenger(FragmentMessageDelegate delegate, Logger3 messenger) {
        delegate.messenger = messenger;
    }

    public static final void setView(FragmentMessageDelegate delegate, View view) {
        delegate.view = view;
    }

    public static final void setLifecycleOwner(FragmentMessageDelegate delegate, LifecycleOwner lifecycleOwner) {
        delegate.lifecycleOwner = lifecycleOwner;
    }
}
