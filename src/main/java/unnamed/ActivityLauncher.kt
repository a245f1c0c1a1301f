/*
 * Wraps one activity-for-result flow per subclass. setActive(true) registers a launcher with the
 * current activity's result registry, and setActive(false) unregisters it. invoke or launch then
 * builds an Intent through createIntent and starts it. Each result is handled in a coroutine on
 * the activity's lifecycle scope, going dispatchResult, then processResult, then handleIntent with
 * the returned data. Subclasses supply the Intent, an optional key suffix and the result handling.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.dradenix.billtobox.v2.presentation.base.NavigationActivity
import com.dradenix.billtobox.v2.presentation.helper.router.NavigationRouting
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import kotlinx.coroutines.launch

abstract class ActivityLauncher<T>(
    private val key: String,
    private val activityRetriever: ActivityRetriever
) : ResultLauncher<T> {

    /**
     * Null until setActive(true) finds an activity, and null again after setActive(false); while
     * it is null, launch does nothing.
     */
    var launcher: ActivityResultLauncher<Intent>? = null
        private set

    override fun setActive(active: Boolean) {
        if (!active) {
            launcher?.unregister()
            launcher = null
        } else {
            // With no activity it returns before unregistering, so an earlier launcher stays
            // registered.
            val activity = activityRetriever.getActivity() ?: return
            // Drops any earlier registration before registering again, so repeated activation
            // keeps only one.
            launcher?.unregister()
            // The registry key is key plus suffix; for key "pick" and the default empty suffix it
            // is "pick:".
            launcher = activity.activityResultRegistry.register(
                "$key:${getKeySuffix()}",
                ActivityResultContracts.StartActivityForResult()
            ) { onResult(activity, this, it) }
        }
    }

    protected open fun getKeySuffix(): String {
        return ""
    }

    protected open suspend fun handleIntent(intent: Intent?) {
        processIntent(this, intent)
    }

    /**
     * Returns silently when inactive or when createIntent gives null.
     */
    open fun launch(context: Context, data: T?) {
        launcher?.also { launcher ->
            val intent = createIntent(context, data) ?: return
            launcher.launch(intent)
        }
    }

    protected open suspend fun dispatchResult(result: ActivityResult) {
        processResult(this, result)
    }

    /**
     * Because of this default, a subclass that doesn't override it never launches anything.
     */
    protected open fun createIntent(context: Context, data: T?): Intent? {
        return null
    }

    /**
     * Final entry point that uses the current activity as the Context; it does nothing when no
     * activity is available.
     */
    final override fun invoke(data: T?) {
        val activity = activityRetriever.getActivity() ?: return
        launch(activity, data)
    }

    /** As [Routing.buildIntent], with the routing as the first argument. */
    protected fun buildIntent(routing: Routing, context: Context): Intent = routing.buildIntent(context)

    @JvmName("buildRoutingIntent")
    protected fun Routing.buildIntent(context: Context): Intent {
        // Any routing that is neither kind throws IllegalStateException through error().
        val activityClass = when (this) {
            is NavigationRouting -> NavigationActivity::class
            is ActivityRouting -> getActivityClass()
            else -> error("Not found activity class of $this")
        }
        // Only a BundleRouting adds extras to the Intent.
        val bundle = (this as? BundleRouting)?.bundle
        return Intent(context, activityClass.java).apply {
            bundle?.also(::putExtras)
        }
    }

    private companion object {
        private fun onResult(
            activity: ComponentActivity,
            launcher: ActivityLauncher<*>,
            result: ActivityResult
        ) {
            // The result is handled in a coroutine so that suspend overrides can run; the
            // lifecycle scope cancels it when the activity is destroyed.
            activity.lifecycleScope.launch(exceptionHandler) {
                launcher.dispatchResult(result)
            }
        }

        /**
         * Does nothing, so handleIntent has no effect unless a subclass overrides it.
         */
        private suspend fun <T> processIntent(launcher: ActivityLauncher<T>, intent: Intent?) = Unit

        private suspend fun <T> processResult(
            launcher: ActivityLauncher<T>,
            result: ActivityResult
        ) {
            // Any other result code, such as RESULT_CANCELED, is dropped. result.data may still be
            // null on RESULT_OK.
            if (result.resultCode == Activity.RESULT_OK) {
                launcher.handleIntent(result.data)
            }
        }
    }
}
