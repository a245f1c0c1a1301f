/*
 * Opens the latest approved terms document for the selected language. With no internet connection
 * it only calls clearSession and returns, and otherwise it shows a loading state around the fetch
 * and navigation.
 */
package unnamed

class OpenTermsServiceCase(
  private val internetActivatedDetector: InternetActivatedDetector,
  private val dialogProvider: ListenerApi,
  private val settingsRepo: SettingsRepo,
  private val termsRepo: TermsRepo,
  private val appNavigator: PaymentNavigator,
  private val windowStatus: WindowStatus2,
) {
  suspend operator fun invoke() {
    if (!internetActivatedDetector.isInternetActivated()) {
      dialogProvider.clearSession()
      return
    }

    // The loading indicator is only toggled when its state can be set
    val loading = windowStatus.loading
    (loading as? androidx.lifecycle.MutableLiveData<Boolean>)?.setLiveDataValue(true)
    // The finally block resets loading even when getLatestApproved or openDocument throws; the
    // exception still reaches the caller.
    try {
      val termsModel = termsRepo.getLatestApproved(settingsRepo.selectedLanguageCode)
      appNavigator.openDocument(termsModel.approvedGtcLang, termsModel.approvedGtcVersion, termsModel.approvedGtcCreatedAt)
    } finally {
      (loading as? androidx.lifecycle.MutableLiveData<Boolean>)?.setLiveDataValue(false)
    }
  }
}
