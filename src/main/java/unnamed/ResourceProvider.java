package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

public interface ResourceProvider {
    @NotNullValue
    public static final Companion INSTANCE = Companion.INSTANCE;

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        /**
         * Registers only when the application context is a PreviewHolder whose preview is
         * ObservableResources and the view implements ResourceAware. Otherwise nothing happens.
         */
        public final void attachView(@NotNullValue View view) {
            NullChecks.checkParameter(view, "view");
            Context applicationContext = view.getContext().getApplicationContext();
            PreviewHolder previewHolder = applicationContext instanceof PreviewHolder ? (PreviewHolder) applicationContext : null;
            if (previewHolder != null) {
                ResourceProvider preview = previewHolder.getPreview();
                if (preview != null && (view instanceof ResourceAware) && (preview instanceof ObservableResources)) {
                    ((ObservableResources) preview).addObserver((ResourceAware) view);
                }
            }
        }

        /**
         * Uses the same conditions as attachView, so every registration it made can be undone
         * here.
         */
        public final void detachView(@NotNullValue View view) {
            NullChecks.checkParameter(view, "view");
            Context applicationContext = view.getContext().getApplicationContext();
            PreviewHolder previewHolder = applicationContext instanceof PreviewHolder ? (PreviewHolder) applicationContext : null;
            if (previewHolder != null) {
                ResourceProvider preview = previewHolder.getPreview();
                if (preview != null && (view instanceof ResourceAware) && (preview instanceof ObservableResources)) {
                    ((ObservableResources) preview).removeObserver((ResourceAware) view);
                }
            }
        }

        @NotNullValue
        public final ResourceProvider requireInstance() {
            // Uses the application-wide Context from ServiceLocator, not a view's context.
            Context applicationContext = ((Context) ServiceLocator.getDefault(Context.class, null, null, 6, null)).getApplicationContext();
            NullChecks.checkValue(applicationContext);
            ResourceProvider provider = findFrom(applicationContext);
            if (provider == null) {
                // Thrown when the application context is not a PreviewHolder or its preview is
                // null.
                throw new IllegalArgumentException("Required value was null.");
            }
            return provider;
        }

        @NullableValue
        public final ResourceProvider findFrom(@NotNullValue Context context) {
            NullChecks.checkParameter(context, "context");
            Context applicationContext = context.getApplicationContext();
            PreviewHolder previewHolder = applicationContext instanceof PreviewHolder ? (PreviewHolder) applicationContext : null;
            if (previewHolder != null) {
                return previewHolder.getPreview();
            }
            return null;
        }

        @NullableValue
        public final ResourceProvider findFromView(@NotNullValue View view) {
            NullChecks.checkParameter(view, "view");
            Context context = view.getContext();
            NullChecks.checkExpressionValue(context, "getContext(...)");
            return findFrom(context);
        }

        @NotNullValue
        public final ResourceProvider requireFromView(@NotNullValue View view) {
            NullChecks.checkParameter(view, "view");
            Context context = view.getContext();
            NullChecks.checkExpressionValue(context, "getContext(...)");
            ResourceProvider provider = findFrom(context);
            if (provider == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return provider;
        }

        /**
         * The observer must itself be a View. It is attached now and detached by
         * ViewDetachListener on its first detach from a window.
         */
        public final void bindObserver(@NotNullValue ResourceAware observer) {
            NullChecks.checkParameter(observer, "view");
            if (!(observer instanceof View)) {
                throw new IllegalStateException((observer + " should be a View").toString());
            }
            View view = (View) observer;
            attachView(view);
            view.addOnAttachStateChangeListener(new ViewDetachListener());
        }

        /**
         * Throws when no provider exists. A provider that is not ObservableResources gets no
         * registration and no listener.
         */
        public final void observe(@NotNullValue View view, @NotNullValue ResourceAware observer) {
            NullChecks.checkParameter(view, "view");
            NullChecks.checkParameter(observer, "observer");
            ResourceProvider resourceProviderRequireInstance = requireInstance();
            if (!(resourceProviderRequireInstance instanceof ObservableResources)) {
                return;
            }
            ((ObservableResources) resourceProviderRequireInstance).addObserver(observer);
            // Removes the observer once the view detaches from its window.
            view.addOnAttachStateChangeListener(new ObserverDetachListener(resourceProviderRequireInstance, observer));
        }
    }

    /**
     * The int arguments are resource ids.
     */
    int getDimension(@ValueResId int i);

    @NullableValue
    ColorStateList getColorStateList(@ValueResId int i);

    @NotNullValue
    String getString(@StringResId int i);
}
