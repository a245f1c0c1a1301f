/*
 * Wraps a WebView together with a coroutine scope that lasts as long as the view stays attached.
 * The constructor sets zoom, overview mode and a fixed user agent, and installs a client that sets
 * loadingState to true when a page starts and false when it finishes. Coroutines launched on this
 * controller use the main-thread scope in helper. When the view is detached from its window, that
 * scope is cancelled, so work launched here stops with the view. Build the controller before the
 * view is attached, or that detach listener cannot fire on the first detach.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.CoroutineContext;

public final class WebViewController implements CoroutineScope {
    /**
     * Backing scope for getCoroutineContext; it runs on the main dispatcher.
     */
    public final kotlinx.coroutines.CoroutineScope helper = CoroutineScopeKt.MainScope();
    @NotNull
    public final MutableState<Boolean> loadingState = new MutableState<Boolean>();
    @NotNull
    public final MutableState<String> dataState = new MutableState<String>();

    @NotNull
    public final WebView webView;

    public WebViewController(@NotNull WebView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.webView = view;
        WebSettings settings = view.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(true);
        settings.setUserAgentString("Android Mozilla/5.0 AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30");
        // Replaces any WebViewClient already on the view, so this controller must be the only one
        // setting a client.
        view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(@Nullable WebView view, @Nullable String urlString) {
                super.onPageFinished(view, urlString);
                // This also runs after failed loads, so loadingState returns to false even when a
                // page does not load.
                LiveDataUtilKt.setLiveDataValue(WebViewController.this.getLoadingState(), false);
            }

            @Override
            public void onPageStarted(@Nullable WebView view, @Nullable String url, @Nullable Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LiveDataUtilKt.setLiveDataValue(WebViewController.this.getLoadingState(), true);
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
            }

            @Override
            public void onViewDetachedFromWindow(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                // Detaching cancels the scope for good, so the listener removes itself; a
                // reattached view gets no new scope from this controller.
                v.removeOnAttachStateChangeListener(this);
                // Cancels every coroutine launched through this controller; later launches in the
                // scope will not run.
                CoroutineScopeKt.cancel(WebViewController.this, null);
            }
        });
    }

    @Override
    @NotNull
    public CoroutineContext getCoroutineContext() {
        return this.helper.getCoroutineContext();
    }

    @NotNull
    public final MutableState<Boolean> getLoadingState() {
        return this.loadingState;
    }

    @NotNull
    public final MutableState<String> getDataState() {
        return this.dataState;
    }

    public final void loadData(@NotNull String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Content is declared as XML in UTF-8; loadData does not take a base URL, so relative
        // links in the content have nothing to resolve against.
        this.webView.loadData(data, "text/xml", "utf-8");
    }
}
