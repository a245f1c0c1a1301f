/*
 * Signs the user out. When the internet is on, it shows a loading state, runs a remote logout
 * through a hidden WebView with retries, clears settings, user and company data and the selected
 * tab, and logs out locally before restarting at login. When offline it only clears the session,
 * and the finally block turns loading off even when a step throws.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.webkit.WebView
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class SignOutCase(
    private val dialogProvider: ListenerApi,
    private val internetActivatedDetector: InternetActivatedDetector,
    private val appNavigator: PaymentNavigator,
    private val userRepo: UserService,
    private val settingsRepo: SettingsRepo,
    private val companyRepo: CompanyRepo,
    private val changeSelectedTabViewCase: ChangeSelectedTabViewCase,
    private val windowStatus: WindowStatus,
    private val iamAuthorApi: IamAuthorApi,
    private val context: Context,
) {
    suspend operator fun invoke(checkPin: Boolean = true, shouldBackToLogin: Boolean = true) {
        if (!internetActivatedDetector.isInternetActivated()) {
            dialogProvider.clearSession()
        } else {
            // With checkPin true and no PIN set, it returns at once: no loading state, no cleanup
            // and no navigation.
            if (checkPin && !dialogProvider.isPinSet()) return
            try {
                windowStatus.setLoading(true)
                try {
                    tryToLogoutIAM()
                    settingsRepo.close()
                    userRepo.clearUserData()
                    companyRepo.clearSelectedCompany()
                    changeSelectedTabViewCase(null)
                    userRepo.logout()
                } finally {
                    windowStatus.setLoading(false)
                }
                // Runs only if every cleanup step finished. An exception skips navigation and goes
                // to showError instead.
                if (shouldBackToLogin) appNavigator.restartAtLogin()
            } catch (e: Throwable) {
                dialogProvider.showError(e.message)
            }
        }
    }

    private suspend fun logoutIAM(token: String) {
        val url = iamAuthorApi.getLogoutUrl(token)
        // Loads the logout link in a WebView and waits for its result callback
        suspendCancellableCoroutine<String> { continuation ->
            WebViewLoader(WebView(context), false)
                .apply {
                    setOnFinishedListener {
                        // Resumes with the string the loader reports, which logoutIAM then
                        // discards.
                        continuation.resume(it)
                    }
                }.load(url.toString())
        }
    }

    // Tries the IAM logout up to three times, waiting one second between attempts
    private suspend fun tryToLogoutIAM() {
        var i = 0
        while (true) {
            try {
                Log.e("Logout", "Logout $i")
                // Each attempt is capped at 10000 ms. A timeout throws, so the catch below counts
                // it as a failed attempt.
                withTimeout(10000) { logoutIAM(AppSession.tokenStore.currentIdp()) }
                Log.e("Logout", "Logout Success $i")
                return
            } catch (_: Throwable) {
                delay(1000)
                Log.e("RetryLogout", "IDP ${AppSession.tokenStore.currentIdp()} ")

                // Failures at i=0 and i=1 retry. The third raises i to 3 and returns quietly, so
                // sign-out goes on whether or not the remote logout worked.
                if (++i < 3) continue else return
            }
        }

    }
}
