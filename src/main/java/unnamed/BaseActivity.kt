package unnamed

import android.app.Dialog
import android.content.Intent
import com.dradenix.billtobox.models.Extras
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.dradenix.billtobox.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Base of the app's activities: a blocking loading indicator, the message, error and
 * confirmation dialogs that screens and their fragments show through their activity, and helpers
 * to watch live data and to start work for as long as the activity lives.
 */
abstract class BaseActivity(@LayoutRes contentLayoutId: Int) : AppCompatActivity(contentLayoutId), ViewBagOwner {

    constructor() : this(0)

    private val viewBag = ViewBag()

    /** The objects kept for this activity (the saved state of SavedStateProviderImpl). */
    override fun getViewBag(): ViewBag = viewBag

    private var loadingDialog: Dialog? = null

    /** The queue of actions (messages, list refreshes) that the document list runs once it is back. */
    val analytics: PendingActionRepository by inject()

    /** Resolves the colours the screen draws with. */
    val deviceInfo: DeviceInfo by lazy { DeviceInfo(this) }

    /** Shows the loading indicator over the screen; [cancelable] lets back dismiss it. */
    fun setLoading(cancelable: Boolean) {
        if (isFinishing) return
        val dialog = loadingDialog ?: Dialog(this).also { dialog ->
            dialog.setContentView(FrameLayout(this).apply {
                addView(ProgressBar(context), FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                ))
            })
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            loadingDialog = dialog
        }
        dialog.setCancelable(cancelable)
        if (!dialog.isShowing) dialog.show()
    }

    /**
     * True while something else covers the screen: a dialog fragment that is showing. The loading
     * indicator stays up under it, and back is left to it.
     */
    open fun isOverlayShown(): Boolean =
        supportFragmentManager.fragments.any { it is DialogFragment && it.dialog?.isShowing == true }

    fun hideLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /** A dialog with a title, a message and an OK button. */
    fun showDialog(title: String, message: String): AlertDialog =
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()

    /** As showDialog, and [onDismiss] runs once the dialog is gone. */
    fun showDialogDeferred(title: String, message: String, onDismiss: DialogInterface.OnDismissListener) {
        showDialog(title, message).setOnDismissListener(onDismiss)
    }

    /** A message dialog; an error message gets the error icon. */
    fun showMessage(title: String, message: String, error: Boolean) {
        val dialog = showDialog(title, message)
        if (error) dialog.setIcon(android.R.drawable.ic_dialog_alert)
    }

    /** A message dialog that, unless [cancelable], only its OK button closes. */
    fun showMessageDialog(title: String, message: String, cancelable: Boolean) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** Asks to confirm [message]; [onConfirm] runs on Confirm. */
    fun showConfirmationDialog(message: String, onConfirm: () -> Unit) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(R.string.confirm) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** Calls [block] with each value of [liveData] while the activity lives; nulls are skipped. */
    fun <T> observeIgnoringValues(liveData: LiveData<T>, block: (T) -> Unit) {
        liveData.observe(this) { value -> if (value != null) block(value) }
    }

    /**
     * Starts [block] as a coroutine of the activity without waiting for it: it runs once the main
     * thread is free (from onCreate: after onStart and onResume), and is cancelled when the activity is
     * destroyed. Suspending calls in it (network, storage) leave the main thread themselves.
     */
    fun launchInBackground(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch(kotlinx.coroutines.Dispatchers.Main, block = block)

    /** Passes each value of [data] to [block] while the activity lives. */
    fun <T> observeData(data: LiveData<T>, block: Observer<T>) {
        data.observe(this, block)
    }

    /**
     * Starts [block] as a coroutine of the activity; a failure in it is logged rather than
     * crashing the screen. Cancelled when the activity is destroyed.
     */
    fun launchSafely(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch {
            try {
                block()
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                Log.e(javaClass.simpleName, "work of the screen failed", e)
            }
        }

    /**
     * Back to the main screen's documents tab (TabNavigationActivity), purchases when [appNav] is
     * true, else sales; [archived] opens the archive. With [dashboardNav] the screens above the main
     * screen are closed; without it the main screen opens on top.
     */
    fun navigateToDocumentList(appNav: Boolean, dashboardNav: Boolean, archived: Boolean) {
        // By name, so this base class doesn't need the main screen's class to build.
        val intent = Intent().setClassName(this, "com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity")
        intent.putExtra(Extras.FRAGMENT_TO_LOAD, "DocumentList")
        intent.putExtra(Extras.IS_PURCHASE, appNav)
        intent.putExtra("isArchive", archived)
        if (dashboardNav) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(intent)
    }

    /** A screen that provides its own back button ([ViewModelStoreProvider]): the button closes it. */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        (this as? ViewModelStoreProvider)?.getBackButton()?.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        hideLoading()
        loadingDialog = null
        super.onDestroy()
    }

    /** The first fragment added to this activity that is an instance of [clazz] and a FragmentHost. */
    fun findFragmentOfClass(clazz: Class<*>): FragmentHost? =
        supportFragmentManager.fragments.firstOrNull { clazz.isInstance(it) } as? FragmentHost

    /** Keeps [state] observed while the activity lives, so it knows when the screen is started. */
    fun <T> observeState(state: LiveData<T>) {
        state.observe(this) { }
    }

    /** The first fragment added to this activity that is an instance of [clazz], or null. */
    fun findFragmentByClass(clazz: Class<*>): androidx.fragment.app.Fragment? =
        supportFragmentManager.fragments.firstOrNull { clazz.isInstance(it) }

    /** Closes the dialog fragments this activity shows (after their choice was acted on). */
    fun onDialogCancelled() {
        supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>()
            .forEach { it.dismissAllowingStateLoss() }
    }

    /** The close button of the screen's toolbar (MToolbar): leaves this screen. */
    open fun onSwitchAppClicked() {
        finish()
    }
}
