package unnamed

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments

/**
 * The identity provider's sign-in page (route LoginWebBrowser), shown full screen over the login
 * screen. It opens the weblink of its routing; when the provider sends the browser back to the
 * app's redirect address (with the `code` and `state` of the sign-in, or an `error`), that
 * address goes to the callback given to [setOnResult] and the page closes.
 */
class LoginWebBrowserFragment : DialogFragment() {

    private val routing by lazyFragmentArguments { Routing.LoginWebBrowser() }
    private var onResult: ((String) -> Unit)? = null
    private var delivered = false

    fun setOnResult(callback: (String) -> Unit) {
        onResult = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return WebView(requireContext()).apply {
            id = View.generateViewId()
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = RedirectClient()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null && routing.url.isNotBlank()) {
            (view as WebView).loadUrl(routing.url)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /** True for the provider's answer: the redirect address with a code and state, or an error. */
    private fun isSignInAnswer(uri: Uri): Boolean {
        if (uri.isOpaque) return false
        val redirect = Uri.parse(routing.url).getQueryParameter("redirect_uri")?.let { Uri.parse(it) }
        if (redirect != null && (!uri.scheme.equals(redirect.scheme, ignoreCase = true) ||
                !uri.authority.equals(redirect.authority, ignoreCase = true) || uri.path != redirect.path)) return false
        val code = uri.getQueryParameter("code")
        val state = uri.getQueryParameter("state")
        return (!code.isNullOrBlank() && !state.isNullOrBlank()) || uri.getQueryParameter("error") != null
    }

    private fun deliver(url: String) {
        if (delivered) return
        delivered = true
        onResult?.invoke(url)
        dismissAllowingStateLoss()
    }

    private inner class RedirectClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return handle(request.url)
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return handle(Uri.parse(url))
        }

        private fun handle(uri: Uri): Boolean {
            if (!isSignInAnswer(uri)) return false
            deliver(uri.toString())
            return true
        }
    }
}
