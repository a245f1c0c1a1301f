package com.dradenix.billtobox.activities.terms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.BaseViewModel
import unnamed.GdprApi
import unnamed.GdprHtmlApi
import unnamed.LoadingFlag
import unnamed.MainBoardingRepo

/**
 * The terms and conditions screen: loads the latest terms version's text in a language, and records
 * the user's approval of that version, after which the screen closes.
 */
class TermsViewModel(
    private val mainBoardingRepo: MainBoardingRepo,
    private val termsHtmlApi: GdprHtmlApi,
    private val gdprApi: GdprApi,
) : BaseViewModel() {

    private val pageLoaded = LoadingFlag()
    private val termsContent = MutableLiveData<String>()
    private val closeScreen = MutableLiveData<Boolean>()
    private val errors = MutableLiveData<Throwable?>()

    private var version: String? = null
    private var language: String = ""

    /** Set once the web view has drawn the terms; the accept button shows from then on. */
    fun getPageLoaded(): LoadingFlag = pageLoaded

    /** The terms as HTML; empty while nothing is loaded. */
    fun getTermsContent(): LiveData<String> = termsContent

    /** True once the approval is recorded. */
    fun getCloseScreen(): LiveData<Boolean> = closeScreen

    fun getError(): LiveData<Throwable?> = errors

    /** Loads the latest terms version's text in [languageCode] (e.g. "en"). */
    fun loadTerms(languageCode: String) {
        language = languageCode
        executeInScope(loading(), errors) {
            val latest = mainBoardingRepo.fetchLatestTermsVersion()
            version = null
            val response = termsHtmlApi.fetchGdprHtml(latest, languageCode)
            if (response.isSuccessful) {
                termsContent.value = response.body().orEmpty()
                version = latest
            } else {
                termsContent.value = ""
                errors.value = IllegalStateException("Terms could not be loaded")
            }
        }
    }

    /** Records that the user approved the loaded version, then closes the screen. */
    fun acceptTerms() {
        val approved = version ?: return
        executeInScope(loading(), errors) {
            gdprApi.setApprovedGdpr(approved, language)
            closeScreen.value = true
        }
    }
}
