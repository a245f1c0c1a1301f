/*
 * Decides whether the user must approve a newer terms version. It loads the latest approved and
 * the latest available versions concurrently, and calls onViewCreated when they differ or the
 * server answers 404. Other HTTP errors are only printed, and any other exception is rethrown out
 * of invoke.
 */
package unnamed


import retrofit2.HttpException
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class CheckTermAndConditionCase(
    private val appNavigator: PaymentNavigator,
    private val mainBoardingRepo: MainBoardingRepo
) {
    val isTermsPending: Boolean
        get() = termsAccepted.not()

    /**
     * Starts false, so isTermsPending reports true until the first invoke has finished.
     */
    private var termsAccepted = false

    suspend operator fun invoke() {
        try {
            // A supervisor scope, so a failed request (the 404) reaches onFailure through await
            // instead of cancelling the scope and leaving with it.
            supervisorScope {
                runCatching {
                    val getActiveUserTermsDeferred = async {
                        mainBoardingRepo.fetchLatestApprovedTermsVersion()
                    }
                    val getTermsDeferred = async { mainBoardingRepo.fetchLatestTermsVersion() }
                    // Both requests are already running. If this await throws, the second result
                    // is never read and the failure goes straight to onFailure.
                    val activeUserTerms = getActiveUserTermsDeferred.await()
                    val terms = getTermsDeferred.await()
                    // The user has to approve the latest terms version
                    if (activeUserTerms != terms) {
                        appNavigator.onViewCreated()
                    }
                }.onFailure {
                    when (it) {
                        is HttpException -> {
                            if (it.code() == 404) {
                                appNavigator.onViewCreated()
                            } else {
                                it.printStackTrace()
                            }
                        }

                        else -> throw it
                    }
                }
            }
        } finally {
            // Set in finally, so even a rethrown exception clears the pending state; invoke does
            // not track whether the terms were actually approved.
            termsAccepted = true
        }
    }
}
