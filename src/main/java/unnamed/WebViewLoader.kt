package unnamed

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Loads a page in [webView] without showing it (e.g. the identity provider's logout page) and
 * tells the listener given to [setOnFinishedListener] the address the page finished at, after any
 * redirects.
 */
class WebViewLoader(
    private val webView: WebView,
    private val javaScriptEnabled: Boolean,
) {
    private var onFinished: ((String) -> Unit)? = null
    private var finished = false

    fun setOnFinishedListener(listener: (String) -> Unit) {
        onFinished = listener
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun load(url: String) {
        finished = false
        webView.settings.javaScriptEnabled = javaScriptEnabled
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                finished = false
            }

            override fun onPageFinished(view: WebView, url: String?) {
                if (finished) return
                finished = true
                onFinished?.invoke(url ?: "")
            }
        }
        webView.loadUrl(url)
    }
}
