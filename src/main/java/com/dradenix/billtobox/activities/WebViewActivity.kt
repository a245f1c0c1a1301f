package com.dradenix.billtobox.activities

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.ActivityWebViewBinding
import org.koin.android.ext.android.inject
import unnamed.ApiServiceCreator
import unnamed.BaseLayoutActivity
import unnamed.GdprHtmlApi
import unnamed.TextFormatter
import unnamed.getOrThrow

/**
 * Shows one version of the general terms and conditions, in a language, as the backend renders
 * it (AppNavigatorImpl.openDocument). Extras: version, language, date (when it was accepted) and
 * mustAcceptTermsAndConditions (false: the document is only read). Closing it gives RESULT_OK.
 */
class WebViewActivity : BaseLayoutActivity(R.layout.activity_web_view) {

    private val apiServiceCreator by inject<ApiServiceCreator>()
    private val textFormatter by inject<TextFormatter>()

    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.closeButton.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        binding.date.text = textFormatter.formatDateTimeLabel(intent.getStringExtra("date"))
        binding.webView.webViewClient = object : WebViewClient() {
            // Links inside the document are not followed.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = true
        }
        val version = intent.getStringExtra("version").orEmpty()
        val language = intent.getStringExtra("language").orEmpty()
        launchSafely {
            setLoading(true)
            try {
                val html = apiServiceCreator.createService(GdprHtmlApi::class.java)
                    .fetchGdprHtml(version, language)
                    .getOrThrow()
                if (!html.isNullOrEmpty()) {
                    binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
                }
            } finally {
                hideLoading()
            }
        }
    }
}
