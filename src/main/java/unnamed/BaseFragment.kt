/*
 * Base fragment that inflates a layout by id, tracks whether it has resumed, injects shared
 * dependencies through Koin and reroutes launches that come from a push notification. On a fresh
 * creation, onCreate passes the activity's intent to handlePushIntent. If the intent carries the
 * push marker, that method strips the marker and starts the tab navigation activity on the
 * document list, with archive, enterprise and purchase flags copied from the extras. The message
 * and error helpers forward to a BaseActivity host and use the app-name string when no title is
 * given; under any other host they do nothing.
 */
package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dradenix.billtobox.R
import org.koin.android.ext.android.inject

abstract class BaseFragment(@LayoutRes open val layoutId: Int = 0) : Fragment(), FragmentHost {

    /**
     * Set to false each time the view is inflated and to true in onResume; read through
     * isResumedState.
     */
    private var isResumed = false
    /**
     * Each injected property is resolved lazily by Koin on first read, not at construction.
     */
    val userViewModel: UserViewModel by inject()
    val settingsViewModel: UserRepository by inject()
    val paymentsViewModel: SecureLocalStorage by inject()
    val invoicesViewModel: InvoicesViewModel by inject()
    val localStorage: CompanyRepo by inject()

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = requireActivity().intent
        // A saved state exists after a configuration change or restore, so the push intent is
        // handled only on the first creation.
        if (savedInstanceState == null) {
            handlePushIntent(intent)
        }
    }

    /** A screen that provides its own back button ([ViewModelStoreProvider]): the button closes its activity. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this as? ViewModelStoreProvider)?.getBackButton()?.setOnClickListener { requireActivity().finish() }
    }

    /** Passes each value of this live data to [observer] while the fragment's view lives. */
    fun <T> LiveData<T>.observeIgnoringValues(observer: Observer<in T>) {
        observe(viewLifecycleOwner, observer)
    }

    open fun createArguments(): Bundle? {
        return null
    }

    /**
     * Returns null when the fragment is detached or its activity is not a BaseActivity.
     */
    fun findHostOfClass(clazz: Class<*>): FragmentHost? {
        return (activity as? BaseActivity)?.findFragmentOfClass(clazz)
    }

    fun getAppEnvironment(): AppConfig {
        return AppConfig.getInstance()
    }

    fun isResumedState(): Boolean {
        return isResumed
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isResumed = false
        // The container attaches the view itself, hence attachToRoot is false. layoutId defaults
        // to 0, so a subclass must pass or override a real layout.
        return inflater.inflate(layoutId, container, false)
    }

    // Opens the document list when the fragment was started from a push notification
    fun handlePushIntent(intent: Intent) {
        val extras = intent.extras
        val isFromPush = extras != null && extras.containsKey("google.message_id")
        if (isFromPush) {
            // Removing the marker from the activity's own intent stops a later call on the same
            // intent from launching the tab screen again.
            intent.removeExtra("google.message_id")
            // Named by class name: the tab screen is built on the fragments that stand on this class.
            val activityIntent = Intent().setClassName(requireContext(), TAB_NAVIGATION_ACTIVITY)
            activityIntent.putExtra("fromPush", isFromPush)
            activityIntent.putExtra("fragmentToLoad", "DocumentList")
            // A missing "archived" extra reads as false.
            activityIntent.putExtra("isArchive", extras?.getBoolean("archived"))
            activityIntent.putExtra("enterprise_id", extras?.getString("enterprise_id"))
            // True only when doc_type is exactly "incoming"; a missing or different value gives
            // false.
            activityIntent.putExtra("isPurchase", extras?.getString("doc_type") == "incoming")
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(activityIntent)
        }
    }

    @CallSuper
    override fun onResume() {
        super.onResume()

        isResumed = true
    }

    fun showMessage(
        @StringRes message: Int,
        title: String? = null,
        error: Boolean = false
    ) {
        (activity as? BaseActivity)?.showMessage(title ?: getString(R.string.btb_app_name), getString(message), error)
    }

    /**
     * No dialog appears unless the host is a BaseActivity.
     */
    fun showError(message: String, title: String? = null) {
        (activity as? BaseActivity)?.let {
            it.showDialog(title ?: getString(R.string.btb_app_name), message)
        }
    }

    fun showError(
        @StringRes error: Int,
        title: String? = null,
        callback: DialogInterface.OnDismissListener? = null
    ) {
        // The deferred dialog is used only with a dismiss callback and a BaseActivity host;
        // without a callback a plain dialog is shown.
        if (callback != null && activity is BaseActivity) {
            (activity as BaseActivity).showDialogDeferred(title ?: getString(R.string.btb_app_name), getString(error), callback)
        } else {
            (activity as? BaseActivity)?.let {
                it.showDialog(
                    title ?: getString(R.string.btb_app_name), getString(error)
                )
            }
        }
    }

    private companion object {
        const val TAB_NAVIGATION_ACTIVITY = "com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity"
    }
}
