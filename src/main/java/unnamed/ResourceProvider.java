/*
 * Gives dimensions, colors, color lists and strings by resource id, and locates the application's
 * provider: the preview of an application context that implements PreviewHolder. The Companion
 * links views to that provider's change notifications. attachView and detachView add or remove a
 * ResourceObserver view when the provider is an ObservableResources. bindObserver and observe pair
 * that registration with an attach-state listener that undoes it on detach. When no provider
 * exists, findFrom and findFromView return null, while requireInstance and requireFromView throw
 * IllegalArgumentException.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.AnyRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import org.koin.java.KoinJavaComponent;

public interface ResourceProvider {
    @NonNull
    public static final Companion INSTANCE = Companion.INSTANCE;

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        /**
         * Does nothing unless the application context is a PreviewHolder with a non-null
         * ObservableResources preview and the view is a ResourceObserver.
         */
        public final void attachView(@NonNull View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            Context applicationContext = view.getContext().getApplicationContext();
            PreviewHolder previewHolder = applicationContext instanceof PreviewHolder ? (PreviewHolder) applicationContext : null;
            if (previewHolder != null) {
                ResourceProvider preview = previewHolder.getPreview();
                if (preview != null && (view instanceof ResourceObserver) && (preview instanceof ObservableResources)) {
                    ((ObservableResources) preview).addObserver((ResourceObserver) view);
                }
            }
        }

        /**
         * Applies the same four conditions as attachView, so a view registered there is removed
         * here; otherwise it is a no-op.
         */
        public final void detachView(@NonNull View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            Context applicationContext = view.getContext().getApplicationContext();
            PreviewHolder previewHolder = applicationContext instanceof PreviewHolder ? (PreviewHolder) applicationContext : null;
            if (previewHolder != null) {
                ResourceProvider preview = previewHolder.getPreview();
                if (preview != null && (view instanceof ResourceObserver) && (preview instanceof ObservableResources)) {
                    ((ObservableResources) preview).removeObserver((ResourceObserver) view);
                }
            }
        }

        @NonNull
        public final ResourceProvider requireInstance() {
            // Takes its Context from the Koin container, so it relies on a Context being
            // registered there.
            Context applicationContext = ((Context) KoinJavaComponent.get(Context.class)).getApplicationContext();
            Intrinsics.checkNotNull(applicationContext);
            ResourceProvider provider = findFrom(applicationContext);
            // A non-PreviewHolder application and a null preview both end up here.
            if (provider == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return provider;
        }

        @Nullable
        public final ResourceProvider findFrom(@NonNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Context applicationContext = context.getApplicationContext();
            // Any context works because the application context is resolved first. For example, an
            // Activity whose application implements PreviewHolder yields that application's
            // preview, which may itself be null.
            PreviewHolder previewHolder = applicationContext instanceof PreviewHolder ? (PreviewHolder) applicationContext : null;
            if (previewHolder != null) {
                return previewHolder.getPreview();
            }
            return null;
        }

        @Nullable
        public final ResourceProvider findFromView(@NonNull View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            return findFrom(context);
        }

        @NonNull
        public final ResourceProvider requireFromView(@NonNull View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            ResourceProvider provider = findFrom(context);
            if (provider == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return provider;
        }

        public final void bindObserver(@NonNull ResourceObserver observer) {
            Intrinsics.checkNotNullParameter(observer, "view");
            // Only Views are accepted, because unregistering is tied to the view's attach state;
            // any other observer throws IllegalStateException.
            if (!(observer instanceof View)) {
                throw new IllegalStateException((observer + " should be a View").toString());
            }
            View view = (View) observer;
            attachView(view);
            // Each call adds a fresh listener. On the first detach it removes itself and calls
            // detachView.
            view.addOnAttachStateChangeListener(new ViewDetachListener());
        }

        public final void observe(@NonNull View view, @NonNull ResourceObserver observer) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(observer, "observer");
            // Unlike attachView, this throws when no provider exists instead of skipping.
            ResourceProvider resourceProviderRequireInstance = requireInstance();
            // A provider that cannot notify gets neither the observer nor a detach listener.
            if (!(resourceProviderRequireInstance instanceof ObservableResources)) {
                return;
            }
            ((ObservableResources) resourceProviderRequireInstance).addObserver(observer);
            // The observer is released only when the view detaches from its window; until then the
            // provider keeps it.
            view.addOnAttachStateChangeListener(new ObserverDetachListener(resourceProviderRequireInstance, observer));
        }
    }

    int getDimension(@AnyRes int i);

    @Nullable
    ColorStateList getColorStateList(@AnyRes int i);

    @ColorInt
    int getColor(@ColorRes int i);

    @NonNull
    String getString(@StringRes int i);

    /** The application's resource provider (AppSession's). */
    @NonNull
    static ResourceProvider getInstance() {
        return AppSession.instance.getPreview();
    }

    /** The resource provider of the application a view belongs to. */
    @NonNull
    static ResourceProvider from(@NonNull View view) {
        // Casts without checking, so an application context that is not a PreviewHolder throws
        // ClassCastException, whereas findFromView returns null.
        return ((PreviewHolder) view.getContext().getApplicationContext()).getPreview();
    }

    /** The application's resource provider; fails while none is set (as Companion.requireInstance). */
    @NonNull
    static ResourceProvider requireInstance() {
        return Companion.INSTANCE.requireInstance();
    }
}
