/*
 * Responds to an unauthorized session by prompting re-login on the current activity. canHandle is
 * true only for a BaseActivity whose fragment tree holds no LoginFragment. handle then launches on
 * that activity's lifecycleScope to show the prompt. SplashActivity skips the dialog and logs out
 * at once. Any other activity caches one dialog in its decor view's tag, so repeated calls reuse
 * it and return while it is showing. The mutex serializes clearing user data and restarting at
 * login, and while it is held isActivityUsable is false, so no new prompt or logout starts.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.presentation.feature.splash.SplashActivity
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.launch

class UnAuthorHandlerImpl(
    private val activityRetriever: ActivityRetriever,
    private val userRepo: UserService,
    private val appNavigator: PaymentNavigator
) : UnAuthorHandler {

    /**
     * Held for the whole logout, and isActivityUsable reads its lock state to block new prompts
     * meanwhile.
     */
    private val mutex = Mutex()

    override fun canHandle(): Boolean {
        val activity = activityRetriever.currentActivity()
        if (activity !is BaseActivity) return false
        val fm = activity.supportFragmentManager
        return !fm.hasFragment(LoginFragment::class.java)
    }

    override fun handle() {
        val activity = activityRetriever.currentActivity()
        if (activity is BaseActivity) {
            activity.lifecycleScope.launch { showLoginDialog(activity) }
        }
    }

    private fun showLoginDialog(activity: BaseActivity) {
        if (activity is SplashActivity) {
            if (activity.isActivityUsable()) {
                logoutAndOpenLogin(activity)
            }
            return
        }
        if (!activity.isActivityUsable()) return
        val decorView = activity.window.decorView
        val dialog = decorView.getTag(R.id.tag_re_login) as? AlertDialogBuilder
        if (dialog?.isShowing == true) return
        if (!activity.isActivityUsable()) return
        val actionDialog = decorView.getOrPutTag(R.id.tag_re_login) {
            // Run only if null
            AlertDialogBuilder(activity)
                .setTitle(getString(R.string.popup_info_title))
                .setMessage(getString(R.string.session_expired))
        }
        // This is set on every call so that the listener captures the current activity even when
        // the dialog was reused from the tag.
        actionDialog.setPositiveButton(activity.getString(R.string.login_login_button)) { _, _ ->
            logoutAndOpenLogin(activity)
        }
        actionDialog.show()
    }

    private fun FragmentManager.hasFragment(c: Class<out Fragment>): Boolean {
        val fragments = this.fragments
        for (f in fragments) {
            // Only an exact class match counts here, so subclasses of c are not found.
            if (f.javaClass == c) return true
            if (f.isAdded) {
                val fm = f.childFragmentManager
                if (fm.hasFragment(c)) return true
            }
        }
        return false
    }

    private fun logoutAndOpenLogin(activity: BaseActivity) {
        activity.runInScope {
            mutex.withLock {
                userRepo.clearUserData()
                appNavigator.restartAtLogin()
            }
        }
    }

    // Usable while no logout is running and the activity is still alive
    private fun FragmentActivity.isActivityUsable(): Boolean =
        !mutex.isLocked && !isFinishing && !isDestroyed
}
