/*
 * Shows terms HTML in a WebView that ignores touches and link navigation, and closes the host
 * activity from the close button or when the view model's close flag turns true. On view creation
 * it wires the WebView client and observers, then picks a language code from the device locale and
 * passes it to loadTerms. The HTML returns through the content observer, and the client sets the
 * view model's page-loaded flag once rendering finishes.
 */
package com.dradenix.billtobox.activities.terms

import com.dradenix.billtobox.R

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import unnamed.BaseBindingFragment
import com.dradenix.billtobox.databinding.TermsBinding
import unnamed.LanguageCatalog
import unnamed.LanguageUtils
import unnamed.ResourceProvider
import org.koin.android.ext.android.inject

internal open class TermsFragment : BaseBindingFragment<TermsBinding>() {
    private val viewModel by inject<TermsViewModel>()

    override fun getViewModelBase() = viewModel

    override fun setupViews() {
        requireBinding().setViewModel(viewModel)
    }

    override val layoutId get() = R.layout.btb_fragment_terms

    override fun getFragmentTag()= TAG

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val primaryColor = ResourceProvider.from(view).getDimension(R.color.btb_primary)

        binding.header.setBackgroundColor(primaryColor)
        binding.closeButton.setOnClickListener { requireActivity().finish() }

        // Consume all touches so the page cannot be interacted with
        binding.webView.setOnTouchListener { _, _ ->
            true
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Fires after every finished load, so the flag is set again on each reload.
                viewModel.getPageLoaded()
                    .set(true)
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                //disable clicking on links
                return true
            }
        }

        // Passing true also drops cached files on disk, before any content is loaded.
        binding.webView.clearCache(true)

        viewModel.getTermsContent()
            .observe(viewLifecycleOwner) {
                // Empty content is skipped, so a blank page is never loaded; no base or history
                // URL is given.
                if (it!!.isNotEmpty()) {
                    binding.webView.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
                }
            }
        viewModel.getCloseScreen()
            .observe(viewLifecycleOwner) {
                if (it!!) {
                    activity?.finish()
                }
            }

        val locale = LanguageUtils.localeTag()

        // Stays as the environment default when no catalog entry matches the locale tag.
        var localeText = getAppEnvironment().getDefaultLanguage()
        for (language in LanguageCatalog.getDefaults()) {
            // Matches either way round and the first match wins: tag "en-US" contains code "en",
            // and code "pt-BR" contains tag "pt".
            if (locale!!.contains(language.languageCode) || language.languageCode.contains(locale)) {
                // Only the part before the first hyphen is kept, so "pt-BR" becomes "pt".
                if (language.languageCode.contains("-")) {
                    localeText = language.languageCode.split("-")[0]
                }
                else {
                    localeText = language.languageCode
                }
                break
            }
        }
        // Runs after both observers are registered, and the loaded HTML arrives through
        // getTermsContent.
        viewModel.loadTerms(localeText)
    }

    companion object {
        private val TAG = TermsFragment::class.java.simpleName
        fun getTag() = TAG
        fun newInstance() = TermsFragment().apply { }
    }
}
