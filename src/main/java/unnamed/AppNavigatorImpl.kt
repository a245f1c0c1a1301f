/*
 * Implements the app's navigation interface by turning each call into Android activity work on
 * whatever activity the injected ActivityRetriever resolves at that moment. Most methods follow
 * one pattern: ask findActivity for an activity, do nothing if it returns null, then start an
 * Intent, open a Routing destination through Router, or finish the activity. A few use
 * requireActivity or requireContext instead, and several pass an action object to
 * retriever.runOnActivity. Methods returning ResultLauncher build objects that register with the
 * activity's ActivityResultRegistry under a key when activated, launch when invoked, and hand
 * results to callbacks. Apart from the retriever the class holds no state, so every call works
 * against the activity current at call time.
 */
package unnamed


import kotlinx.coroutines.cancel
import com.dradenix.billtobox.R

import android.app.Activity
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dradenix.billtobox.activities.NoPasscodeActivity
import com.dradenix.billtobox.activities.WebViewActivity
import com.dradenix.billtobox.activities.intro.IntroActivity
import com.dradenix.billtobox.activities.payment.PaymentStatusActivity
import com.dradenix.billtobox.activities.transactionsStatements.TransactionsStatementsActivity
import com.dradenix.billtobox.activities.pincode.PincodeCheckActivity
import com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity
import com.dradenix.billtobox.activities.terms.TermsActivity
import com.dradenix.billtobox.data.company.ProductCatalog
import com.dradenix.billtobox.v2.data.model.CustomerSupplierDTO
import com.dradenix.billtobox.v2.presentation.base.NavigationActivity
import com.dradenix.billtobox.v2.presentation.feature.splash.SplashActivity
import com.dradenix.billtobox.v2.presentation.helper.router.Arguments
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.model.InvoiceNumber
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds only the retriever and never an activity, so each navigation call resolves the activity
 * afresh when it runs.
 */
open class AppNavigatorImpl(
    private val retriever: ActivityRetriever
) : PaymentNavigator {

    /**
     * Starts NoPasscodeActivity on top of the current activity without finishing it or clearing
     * the back stack.
     */
    override fun clearAll() {
        retriever.findActivity()?.let { activity ->
            activity.startActivity(Intent(activity, NoPasscodeActivity::class.java))
        }

    }

    /**
     * Opens the web view screen for a document identified by language, version and creation date,
     * with mustAcceptTermsAndConditions set to false. Because it is started for a result, the
     * reply goes to the activity's onActivityResult and not back to this method.
     */
    override fun openDocument(languageCode: String, version: String, createdAt: String) {
        retriever.findActivity()?.let { activity ->
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("mustAcceptTermsAndConditions", false)
            intent.putExtra("version", version)
            intent.putExtra("language", languageCode)
            intent.putExtra("date", createdAt)
            activity.startActivityForResult(intent, 451)
        }
    }

    /**
     * Suspends until the user picks a folder in the system tree picker and returns its URI as a
     * string. It returns an empty string when no activity is found, when the user cancels, or when
     * no URI comes back.
     */
    override suspend fun readInput(): CharSequence {
        retriever.findActivity()?.let { activity ->
            return suspendCancellableCoroutine { continuation ->
                lateinit var launcher: ActivityResultLauncher<Intent>
                // lateinit lets the result callback reach its own launcher, so the callback can
                // unregister it after the single result it waits for.
                launcher =
                    activity.activityResultRegistry.register(
                        "select-download-folder",
                        ActivityResultContracts.StartActivityForResult()
                    ) { result: ActivityResult ->
                        launcher.unregister()
                        // The picked tree URI arrives as the result Intent's data. A non-OK result
                        // code or a null URI both resume with an empty string.
                        val directory: Uri? = result.data?.data
                        if (
                            result.resultCode == Activity.RESULT_OK &&
                            directory != null
                        ) {
                            // Taking persistable read and write grants keeps access to the chosen
                            // folder after the app restarts; without them the URI grant lasts only
                            // as long as the temporary one.
                            activity.contentResolver.takePersistableUriPermission(
                                directory,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            )
                            continuation.resume(directory.toString())
                        } else continuation.resume("")
                    }
                // If the waiting coroutine is cancelled before a result arrives, the registration
                // is removed so the callback cannot later resume a cancelled continuation.
                continuation.invokeOnCancellation {
                    launcher.unregister()
                }
                // Launching only after registration and the cancellation hook are set up means
                // both clean-up paths exist before the picker can return.
                launcher.launch(
                    Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                        .setFlags(
                            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                )
            }
        }
        // Reached only when findActivity returns null. The empty string matches the
        // cancelled-picker result, so callers handle both cases the same way.
        return ""
    }

    /**
     * The registry key is prefixed with createIntentLauncher#, so key "a" registers as
     * createIntentLauncher#a and cannot clash with the other launcher families in this class.
     */
    override fun requestAuthorization(key: String, block: suspend (Any) -> Unit): ResultLauncher<Any?> {
        return CreateIntentLauncher(block, "createIntentLauncher#${key}", retriever)
    }

    /**
     * Shows MoreCommentSettingsDialog over the current activity. The cast throws
     * ClassCastException if that activity is not a FragmentActivity.
     */
    override fun close() {
        retriever.findActivity()?.let { activity ->
            val dialog = MoreCommentSettingsDialog()
            dialog.show((activity as FragmentActivity).supportFragmentManager, "MoreCommentSettingsDialog")
        }
    }

    /**
     * Payment opening goes through runOnActivity with an OpenPaymentAction carrying the id and
     * archive flag, not through findActivity directly.
     */
    override fun openPayment(udr: String, isArchived: Boolean) {
        retriever.runOnActivity(OpenPaymentAction(udr, isArchived))
    }

    /**
     * Opens the statements screen for a bank account on tab index 0; showDialog builds the same
     * Intent with index 1. The Intent is built from requireContext but started on findActivity's
     * result, so nothing starts when no activity is found.
     */
    override fun showError(account: AccountRow) {
        retriever.requireContext().let { context ->
            val iban = account.iban.toString()
            val title = account.name
            val intent = Intent(context, TransactionsStatementsActivity::class.java)
            intent.putExtra("accountId", account.id)
            intent.putExtra("iban", iban)
            intent.putExtra("title", title)
            intent.putExtra("selected_tab_index", 0)
            retriever.findActivity()?.startActivity(intent)
        }
    }

    /**
     * Returns SelectOriginalInvoiceNumberContract wired to the retriever; block receives the
     * chosen invoice numbers.
     */
    override fun observeInvoiceNumbers(block: Function1<List<InvoiceNumber>, Unit>): ResultLauncher<Any?> {
        return SelectOriginalInvoiceNumberContract(
            block, retriever
        )
    }

    /**
     * Launcher that ignores both activation and invocation. collectState and searchText return it,
     * so launching through them never opens a screen or calls the block they were given.
     */
    object NoOpCallback : ResultLauncher<Any?> {

        override fun setActive(isActive: Boolean) {}

        override fun invoke(input: Any?) {
        }
    }

    /**
     * Finishes the current activity with RESULT_OK. The result goes under
     * bundle:parcelize:arguments only when it is Parcelable; any other value still yields
     * RESULT_OK, but with an empty Intent.
     */
    override fun applyState(result: Any) {
        retriever.findActivity()?.let { activity ->
            val data = Intent()
            if (result is Parcelable) {
                data.putExtra("bundle:parcelize:arguments", result)
            }
            activity.setResult(Activity.RESULT_OK, data)
            activity.finish()
        }
    }

    /**
     * Opens company selection with LaunchType.NewBrand on top of the current activity, which stays
     * in the back stack.
     */
    override fun goBack() {
        retriever.findActivity()?.let { activity ->
            Router.open(activity, Routing.SelectCompany(LaunchType.NewBrand))
        }
    }

    /**
     * Opens a link with ACTION_VIEW. A PackagedLink with a non-blank package is pinned to that app
     * and clears its task; if that app is missing, the store page for the package opens instead.
     */
    override fun openPaymentLink(upLink: CharSequence) {
        retriever.findActivity()?.let { activity ->
            Log.e("PaymentLink", upLink.toString())
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(upLink.toString()))
                // Pinning the Intent to a package turns a missing app into
                // ActivityNotFoundException, which is what triggers the store fallback below.
                if (upLink is PackagedLink && !upLink.packageName.isBlank()) {
                    intent.setPackage(upLink.packageName.toString())
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // A plain CharSequence, or a PackagedLink with a blank package, has no fallback,
                // so the failure ends here with no message to the user.
                if (upLink is PackagedLink) {
                    if (!upLink.packageName.isBlank()) {
                        openStorePage(upLink.packageName)
                    }
                }
            } catch (e: Throwable) {
                // Silent fail
            }
        }
    }

    /**
     * Opens the store page for the package name kept in the package_google_play string resource.
     */
    override fun refresh() {
        retriever.findActivity()?.let { activity ->
            activity.resources.getString(R.string.package_google_play).let { url ->
                openStorePage(url)
            }
        }
    }

    /**
     * Sets the bottom navigation selection to AppSession.tabItemId. It acts only when the current
     * activity is a TabNavigationActivity whose bottomNavigation returns non-null.
     */
    override fun selectTab(position: Int) {
        retriever.findActivity()?.let { activity ->
            (activity as? TabNavigationActivity)?.bottomNavigation()?.selectedItemId =
                AppSession.tabItemId
        }
    }

    /**
     * Passes the reverse flag and id list to an OpenPaymentsAction run by the retriever.
     */
    override fun openPayments(ids: List<String>, reverse: Boolean) {
        retriever.runOnActivity(OpenPaymentsAction(reverse, ids))
    }

    /**
     * Passes the pdf, file name and reverse flag to an OpenFolderAction run by the retriever.
     */
    override fun openFolder(pdf: String, fileName: String, reverse: Boolean) {
        retriever.runOnActivity(OpenFolderAction(pdf, fileName, reverse))
    }

    /**
     * The id is converted to String because the Peppol details route takes a String.
     */
    override fun showTitle(id: CharSequence) {
        retriever.findActivity()?.let { activity ->
            Router.open(activity, Routing.OpenPeppolDetails(id.toString()))
        }
    }

    override fun openRecycleBin() {
        retriever.findActivity()?.let { activity ->
            Router.open(activity, Routing.RecycleBin)
        }
    }

    /**
     * Opens the system date and time settings screen through the standard Settings action.
     */
    override fun showEmptyState() {
        retriever.findActivity()?.let { activity ->
            activity.startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
        }
    }

    /**
     * Uses requireActivity, so unlike most methods it does not skip silently when no activity
     * exists. It opens brand selection in startup mode and finishes the current activity, so back
     * does not return to it.
     */
    override fun hideProgress() {
        retriever.requireActivity().let { activity ->
            Router.open(activity, Routing.SelectBrand(isStartup = true))
            activity.finish()
        }
    }

    /**
     * Opens company selection in Startup mode with the default-company text resource as its second
     * argument, then finishes the current activity.
     */
    override fun showRetry() {
        retriever.findActivity()?.let { activity ->
            val path = activity.getString(R.string.options_default_company_text)
            Router.open(activity, Routing.SelectCompany(LaunchType.Startup, path))
            activity.finish()
        }
    }

    /**
     * Always finishes the current activity. With a non-null map, the entries become extras and the
     * result is RESULT_OK; with a null map, the activity finishes without a result being set here.
     */
    override fun closeCurrent(map: Map<String, Any?>?) {
        retriever.findActivity()?.let { activity ->
            if (map != null) {
                val data = Intent()
                // Each entry is rebuilt as a Pair to form the vararg array BundleCreator.create
                // takes; for the map {"a" to 1} the array is [("a", 1)].
                val elements = map.map { (key, value) -> Pair(key, value) }.toTypedArray()
                data.putExtras(BundleCreator.create(*elements))
                activity.setResult(Activity.RESULT_OK, data)
            }
            activity.finish()
        }
    }

    /**
     * Opens the tab screen on the document list marked as coming from a push, with the remaining
     * extras taken from the concrete type of the argument.
     */
    override fun handleEvent(communityUpdatedArgs: CommunityInfo) {
        retriever.findActivity()?.let { activity ->
            val intent = Intent(activity, TabNavigationActivity::class.java)
            intent.putExtra("fragmentToLoad", "DocumentList")
            intent.putExtra("fromPush", true)
            // isPurchase is true for every value that is not an ArchiveInfo with archiveType Sale.
            // For a non-ArchiveInfo argument the safe cast gives null, and null != Sale is true.
            intent.putExtra(
                "isPurchase",
                (communityUpdatedArgs as? ArchiveInfo)?.archiveType != ArchiveType.Sale
            )
            // isArchive stays null unless the argument is a Document2, so a reader must tell an
            // absent value apart from false.
            intent.putExtra("isArchive", (communityUpdatedArgs as? Document2)?.isArchived)
            intent.putExtra("community", communityUpdatedArgs.community)
            intent.putExtra("enterprise_id", communityUpdatedArgs.companyId)
            // The status approve_invoice_reception is renamed to task_approve_invoice_reception;
            // every other value passes through unchanged.
            val status = communityUpdatedArgs.status
            intent.putExtra(
                "status",
                if (status == "approve_invoice_reception") "task_approve_invoice_reception" else status
            )
            activity.startActivity(intent)
        }
    }

    /**
     * Delegates to scrollToTop, which restarts the tab screen on the dashboard in a cleared task.
     */
    override fun clearSelection() {
        scrollToTop()
    }

    override fun openDocCenterDetails(udr: String) {
        retriever.findActivity()?.let { activity ->
            Router.open(activity, Routing.DocCenterDetails(udr))
        }
    }

    /**
     * Starts the intro with a fade and finishes the current activity so it is not left under the
     * intro.
     */
    override fun openIntro() {
        retriever.findActivity()?.let { activity ->
            activity.startActivity(Intent(activity, IntroActivity::class.java), activity.fadeTransitionOptions())
            activity.finish()
        }
    }

    /**
     * Cancellation goes through runOnActivity with the shared CancelAction object.
     */
    override fun cancel() {
        retriever.runOnActivity(CancelAction)
    }

    /**
     * Stores Routing.Login under the same bundle:parcelize:arguments key that applyState and
     * update use, then finishes the current activity after the faded start.
     */
    override fun openLogin() {
        retriever.findActivity()?.let { activity ->
            val intent = Intent(activity, NavigationActivity::class.java)
            intent.putExtra("bundle:parcelize:arguments", Routing.Login())
            activity.startActivity(intent, activity.fadeTransitionOptions())
            activity.finish()
        }
    }

    /**
     * Unlike openLogin, this first finishes every activity of the current task affinity, then
     * starts login in a new, cleared task, so no earlier screen is reachable with back.
     */
    override fun restartAtLogin() {
        retriever.findActivity()?.let { activity ->
            activity.finishAffinity()
            val intent = Intent(activity, NavigationActivity::class.java)
            intent.putExtra("bundle:parcelize:arguments", Routing.Login())
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }

    /**
     * Returns false when no activity is found or when starting the view Intent throws, for example
     * for a link no app can open. The early return inside the try skips the true branch.
     */
    override fun openLink(link: String): Boolean {
        return try {
            retriever.findActivity()?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                ?: return false
            true
        } catch (e: Throwable) {
            false
        }
    }

    override fun uploadFile(captureId: String, bulkPaymentId: String, isArchived: Boolean, status: PaymentStatus) {
        // UploadFileAction takes its arguments in a different order from this method: isArchived
        // first, then captureId, bulkPaymentId and status.
        retriever.runOnActivity(UploadFileAction(isArchived,captureId,bulkPaymentId,status))
    }

    /**
     * Returns NoOpCallback, so block is neither stored nor called.
     */
    override fun collectState(block: suspend (CharSequence) -> Unit): ResultLauncher<Any?> {
        return NoOpCallback
    }

    /**
     * Returns SubmitActionLauncher wired to the retriever; block takes no arguments.
     */
    override fun submitAction(block: () -> Unit): ResultLauncher<Any?> {
        return SubmitActionLauncher(block, retriever)
    }

    /**
     * Launcher for picking several files with GetMultipleContents. setActive(true) registers once
     * under key on the current activity, setActive(false) unregisters and forgets it, and invoke
     * launches the picker.
     */
    override fun selectFiles(
        key: String,
        filters: String,
        block: suspend (List<Uri>) -> Unit
    ): ResultLauncher<Any?> {
        return object : ResultLauncher<Any?> {
            /**
             * Stays null until activation. invoke before setActive(true), or after deactivation,
             * does nothing because of the safe call.
             */
            var launcher: ActivityResultLauncher<String>? = null
            override fun setActive(isActive: Boolean) {
                if (!isActive) {
                    launcher?.unregister()
                    launcher = null
                    return
                }
                // If no activity is found at activation time, launcher stays null and later
                // invokes are ignored until a later activation succeeds.
                retriever.findActivity()?.let { activity ->
                    if (launcher == null) {
                        launcher = activity.activityResultRegistry.register(
                            key,
                            ActivityResultContracts.GetMultipleContents()
                        ) { uris ->
                            fun launchFiles(owner: LifecycleOwner, list: List<Uri>?) {
                                // A null list is skipped. Otherwise block runs in the activity's
                                // lifecycleScope, so it is cancelled if that activity is
                                // destroyed.
                                if (list != null) {
                                    owner.lifecycleScope.launch { block(list) }
                                }
                            }

                            launchFiles(activity, uris)
                        }
                    }
                }
            }

            override fun invoke(input: Any?) {
                launcher?.launch(filters)
            }
        }
    }

    /**
     * Returns PickUriLauncher for key; block receives the picked Uri.
     */
    override fun pickUri(key: String, block: Function1<Uri, Unit>): ResultLauncher<Any?> {
        return PickUriLauncher(retriever, key, block)
    }

    /**
     * Opens a mail app with recipient and subject and turns a missing handler into
     * NoMailAppException. When no activity is found, nothing happens and nothing is thrown.
     */
    @Throws(NoMailAppException::class)
    override fun sendEmail(toEmail: String, subject: String) {
        retriever.findActivity()?.let { activity ->
            try {
                val emailIntent = Intent(Intent.ACTION_SENDTO)
                // A bare mailto: URI limits resolution to email apps; the recipient goes in
                // EXTRA_EMAIL rather than in the URI.
                emailIntent.data = Uri.parse("mailto:")
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(toEmail))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                activity.startActivityForResult(emailIntent, 1001)
            } catch (e: ActivityNotFoundException) {
                throw NoMailAppException()
            }
        }
    }

    /**
     * Builds the folder-selection contract that moves items from fromType to the other doc-center
     * source, passing key as a function so it can be read when needed.
     */
    override fun combineSources(
        key: () -> String,
        fromType: DocCenterType,
        menu: FabAction,
        block: suspend (CharSequence) -> Unit
    ): ResultLauncher<Any?> {
        // The target source is the other one of local files and accountant
        val localFiles = DocCenterType.LocalFiles
        // LocalFiles maps to Accountant, and every other type, not only Accountant, maps to
        // LocalFiles.
        val toType = if (fromType == localFiles) DocCenterType.Accountant else localFiles
        return SelectDocCenterFolderContract(
            key,
            block,
            fromType,
            toType,
            menu,
            retriever
        )
    }

    override fun fetchCatalogs(
        key: String,
        block: suspend (List<ProductCatalog>) -> Unit
    ): ResultLauncher<Any?> {
        // The registry key is prefixed with selectProductCatalog#, so key "x" registers as
        // selectProductCatalog#x.
        return ProductsCatalogContract(block, "selectProductCatalog#${key}", retriever)
    }

    /**
     * Reloads only when the current activity implements Reloadable; otherwise nothing happens.
     */
    override fun reload() {
        retriever.findActivity()?.let { activity ->
            (activity as? Reloadable)?.reload()
        }
    }

    /**
     * Opens the payment status screen with the capture id, bulk payment id and archive flag as
     * extras.
     */
    override fun openPaymentStatus(captureId: String, bulkPaymentId: String, isArchived: Boolean) {
        retriever.findActivity()?.let { activity ->
            val intent = Intent(activity, PaymentStatusActivity::class.java)
            intent.putExtra("capture_id", captureId)
            intent.putExtra("bulk_payment_id", bulkPaymentId)
            intent.putExtra("archived", isArchived)
            activity.startActivity(intent)
        }
    }

    /**
     * Opens brand selection with default arguments and keeps the current activity, unlike
     * hideProgress, which uses startup mode and finishes it.
     */
    override fun hideLoading() {
        retriever.findActivity()?.let { activity ->
            Router.open(activity, Routing.SelectBrand())
        }
    }

    /**
     * Restarts on the dashboard tab. finishAffinity drops the activities of the current affinity,
     * then the NEW_TASK and CLEAR_TASK flags put TabNavigationActivity at the root of a fresh
     * task. requireActivity makes a missing activity fail instead of being skipped.
     */
    override fun scrollToTop() {
        retriever.requireActivity().let { activity ->
            val intent = Intent(activity, TabNavigationActivity::class.java)
            intent.putExtra("fragmentToLoad", "Dashboard")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.finishAffinity()
            activity.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        retriever.findActivity()?.let { activity ->
            if (activity.isFinishing) return@let
            activity.finishAffinity()
        }
    }

    /**
     * Opens the Alert route on top of the current activity.
     */
    override fun clearCache() {
        retriever.findActivity()?.let { activity ->
            Router.open(activity, Routing.Alert)
        }
    }

    /**
     * Adapts the current screen to a document category. Purchases and sales update the archive
     * type, doc center asks the host to refresh, and null or any other category is ignored.
     */
    override fun setNavigator(category: DocCategory?) {
        if (category == null) return
        // There is no safe call here because the safe cast below turns both null and a
        // non-FragmentActivity into the same early return.
        retriever.findActivity().let { found ->
            val activity = found as? FragmentActivity
                ?: return
            val fragmentManager = activity.supportFragmentManager
            val currentFragment =
                FragmentUtils.currentFragment(fragmentManager)
            when (category) {
                DocCategory.PURCHASES -> {
                    updateArchiveType(
                        activity,
                        currentFragment,
                        ArchiveType.Purchase
                    )
                }

                DocCategory.DOC_CENTER -> {
                    // When the doc center fragment is already current, no refresh is requested;
                    // otherwise refresh runs only if the activity is a DocCenterHost.
                    if (currentFragment !is DocCenterFragment) {
                        val host = (activity as? DocCenterHost)
                        host?.refreshDocCenter()
                    }
                }

                DocCategory.SALES -> {
                    updateArchiveType(activity, currentFragment, ArchiveType.Sale)
                }

                else -> {}
            }
        }
    }

    /**
     * Tries the market: scheme first, which opens an installed store app, and falls back to the
     * web store URL when no app handles that scheme.
     */
    override fun openStorePage(packageName: CharSequence) {
        retriever.findActivity()?.let { activity ->
            try {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=${packageName}")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
                    )
                )
            }
        }
    }

    /**
     * Starts the PIN check screen and returns true. It returns false and starts nothing when no
     * activity exists or when the current one is already the PIN check or splash screen, so a
     * second PIN screen is not stacked.
     */
    override fun isReady(): Boolean {
        retriever.findActivity()?.let { activity ->
            if (activity is PincodeCheckActivity
                || activity is SplashActivity
            ) {
                return false
            }
            activity.startActivity(Intent(activity, PincodeCheckActivity::class.java))
            return true
        }
        return false
    }

    override fun observeSelection(key: String, block: suspend (ExtraInfo) -> Unit): ResultLauncher<Any?> {
        // Returns SearchFilterContract for key; block receives the chosen ExtraInfo.
        return SearchFilterContract(key, block, retriever)
    }

    override fun observeResult(block: suspend (Any, PartyType) -> Unit): ResultLauncher<Any?> {
        return object :
            ActivityLauncher<Any?>("selectNewCustomerSupplier", retriever) {

            override fun createIntent(context: Context, value: Any?): Intent {
                // A null input counts as Customer, and any other non-null value besides
                // PartyType.Customer opens the new-supplier route.
                return buildIntent(if ((value ?: PartyType.Customer) == PartyType.Customer)
                    Routing.SelectNewCustomer() else Routing.SelectNewSupplier()
                    , context)
            }

            override suspend fun handleIntent(intent: Intent?) {
                // resolveCustomerSupplier decodes the result; load and update use the same
                // decoding.
                resolveCustomerSupplier(intent, block)
            }
        }
    }

    /**
     * Restarts the current activity with its own Intent. The flags are added to that Intent object
     * itself, and finish comes before startActivity so the new instance replaces the old one.
     */
    override fun relaunch() {
        retriever.findActivity()?.let { activity ->
            val intent = activity.intent
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION)
            activity.finish()
            activity.startActivity(intent)
        }
    }

    /**
     * Opens the dashboard tab with should_check_pincode set and CLEAR_TOP, fades in, and finishes
     * the current activity.
     */
    override fun restart() {
        retriever.findActivity()?.let { activity ->
            val intent = Intent(activity, TabNavigationActivity::class.java)
            intent.putExtra("fragmentToLoad", "Dashboard")
            intent.putExtra("should_check_pincode", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent, activity.fadeTransitionOptions())
            activity.finish()
        }
    }

    override fun load(block: suspend (Any, PartyType) -> Unit): ResultLauncher<PartyType> {
        return object :
            ActivityLauncher<PartyType>("selectCustomerSupplier", retriever) {

            override fun createIntent(context: Context, value: PartyType?): Intent {
                // Unlike observeResult, the input is a typed PartyType passed into the route; null
                // defaults to Customer.
                val type = value ?: PartyType.Customer
                return buildIntent(Routing.SelectCustomerSupplier(type), context)
            }

            override suspend fun handleIntent(intent: Intent?) {
                resolveCustomerSupplier(intent, block)
            }
        }
    }

    override fun update(block: suspend (Any, PartyType) -> Unit): ResultLauncher<Any?> {
        return object : ActivityLauncher<Any?>("selectNewDetectedCustomerSupplier", retriever) {

            override fun createIntent(context: Context, value: Any?): Intent {
                // The input must be a Routing that is also Parcelable; otherwise check throws
                // IllegalStateException, for example "foo is not a Routing" for the String "foo".
                // The same route both builds the Intent and is stored under
                // bundle:parcelize:arguments.
                check(value is Routing) { "${value} is not a ${Routing::class.java.simpleName}" }
                val intent = buildIntent(value, context)
                check(value is Parcelable) { "${value} is not a ${Parcelable::class.java.simpleName}" }
                intent.putExtra("bundle:parcelize:arguments", value as Parcelable)
                return intent
            }

            override suspend fun handleIntent(intent: Intent?) {
                resolveCustomerSupplier(intent, block)
            }
        }
    }

    override fun onItemClick(type: PartyType) {
        // Item clicks go through runOnActivity with an OnItemClickAction for the party type.
        retriever.runOnActivity(OnItemClickAction(type))
    }

    /**
     * Same Intent as showError but on tab index 1, and started directly on the context from
     * requireContext.
     */
    override fun showDialog(account: AccountRow) {
        retriever.requireContext().let { activity ->
            val iban = account.iban.toString()
            val title = account.name
            val intent = Intent(activity, TransactionsStatementsActivity::class.java)
            intent.putExtra("accountId", account.id)
            intent.putExtra("iban", iban)
            intent.putExtra("title", title)
            intent.putExtra("selected_tab_index", 1)
            activity.startActivity(intent)
        }
    }

    /**
     * Same as hideProgress, but uses findActivity, so it does nothing when there is no activity.
     */
    override fun pause() {
        retriever.findActivity()?.let { activity ->
            Router.open(activity, Routing.SelectBrand(isStartup = true))
            activity.finish()
        }
    }

    override fun openDocumentDetails(args: DocumentArgs) {
        retriever.runOnActivity(OpenDocumentDetailsAction(args))
    }

    override fun filterText(block: suspend (CharSequence) -> Unit): ResultLauncher<Any?> {
        // Returns FilterTextLauncher wired to the retriever; block receives the entered text.
        return FilterTextLauncher(block, retriever)
    }

    /**
     * Opens company selection in SwitchDefault mode with the default-company text and keeps the
     * current activity.
     */
    override fun openSelectCompany() {
        retriever.findActivity()?.let { activity ->
            Router.open(activity, Routing.SelectCompany(LaunchType.SwitchDefault,
                activity.getString(R.string.options_default_company_text)
            ))
        }
    }

    @Throws(NoMailAppException::class)
    override fun composeEmail(toEmail: String, subject: String, body: String) {
        retriever.findActivity()?.let { activity ->
            try {
                // The ACTION_SENDTO mailto: selector limits the chooser to email apps, while the
                // ACTION_SEND Intent carries recipient, subject and body; without the selector,
                // any app accepting ACTION_SEND could appear.
                val selectorIntent = Intent(Intent.ACTION_SENDTO)
                selectorIntent.data = Uri.parse("mailto:")

                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(toEmail))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                emailIntent.putExtra(Intent.EXTRA_TEXT, body)
                emailIntent.selector = selectorIntent
                val chooser =
                    Intent.createChooser(
                        emailIntent,
                        activity.getString(R.string.email)
                    )
                activity.startActivity(chooser)
            } catch (e: ActivityNotFoundException) {
                throw NoMailAppException()
            }
        }
    }

    override fun searchText(block: suspend (CharSequence) -> Unit): ResultLauncher<Any?> {
        return NoOpCallback
    }

    /**
     * Reads the customer or supplier from the data extra and the party type from the type extra by
     * enum name. A missing Intent or data extra yields an empty CustomerSupplierDTO.
     */
    private suspend fun resolveCustomerSupplier(
        intent: Intent?,
        block: suspend (Any, PartyType) -> Unit
    ) {
        val companyData =
            intent?.extras?.getParcelable<CustomerSupplierDTO>("data")
        // The inner Elvis covers a type string that matches no enum name, and the outer one a
        // missing Intent or extra; both give Customer.
        val guessedType =
            intent?.getStringExtra("type")?.let { typeValue -> PartyType.values().find { it.name == typeValue } ?: PartyType.Customer }
                ?: PartyType.Customer

        block(companyData ?: CustomerSupplierDTO(), guessedType)
    }

    /**
     * Outside an ActiveDocListFragment, the activity gets the type whenever it is a FabMenuHost.
     * Inside one, the fragment's host is updated only when the type actually differs.
     */
    private fun updateArchiveType(
        activity: Activity,
        currentFragment: Fragment?,
        archiveType: ArchiveType
    ) {
        if (currentFragment !is ActiveDocListFragment) {
            val host = (activity as? FabMenuHost)
            host?.setArchiveType(archiveType)
        } else {
            if (currentFragment.archiveType != archiveType) {
                val fabMenuHost = (currentFragment.hostFragment() as? FabMenuHost)
                fabMenuHost?.setArchiveType(archiveType)
            }
        }
    }

    override fun filterList(block: suspend (List<String>) -> Unit): ResultLauncher<Any?> {
        // Returns FilterListLauncher wired to the retriever; block receives the list of strings.
        return FilterListLauncher(block, retriever)
    }

    /**
     * Single-file counterpart of selectFiles using GetContent, with the same activation rules. A
     * null URI, as from a cancelled picker, skips block.
     */
    override fun selectFile(
        key: String,
        filters: String,
        block: suspend (Uri) -> Unit
    ): ResultLauncher<Any?> {
        return object : ResultLauncher<Any?> {
            var launcher: ActivityResultLauncher<String>? = null
            override fun setActive(isActive: Boolean) {
                if (!isActive) {
                    launcher?.unregister()
                    launcher = null
                    return
                }
                retriever.findActivity()?.let { activity ->
                    if (launcher == null) {
                        launcher = activity.activityResultRegistry.register(
                            key, ActivityResultContracts.GetContent()
                        ) { uri ->
                            fun launchFile(owner: LifecycleOwner, uri: Uri?) {
                                if (uri != null) {
                                    owner.lifecycleScope.launch { block(uri) }
                                }
                            }

                            launchFile(activity, uri)
                        }
                    }
                }
            }

            override fun invoke(input: Any?) {
                launcher?.launch(filters)
            }
        }
    }

    override fun processFile(
        key: String,
        block: suspend (File, Boolean) -> Unit
    ): ResultLauncher<Any?> {
        // Returns ProcessFileLauncher for key; block receives a File and a Boolean flag.
        return ProcessFileLauncher(key, block, retriever)
    }

    /**
     * Reopens the tab screen on the fragment named by reloadType in the Routing.AppSettings read
     * from the current Intent. Without those arguments, or without a reloadType, it opens
     * Dashboard; a reloadType named X sets fragmentToLoad to X.
     */
    override fun onCreate() {
        retriever.findActivity()?.let { activity ->
            val intent = Intent(activity, TabNavigationActivity::class.java)
            val settings = Arguments.readFromIntent<Routing.AppSettings>(activity.intent)
            val item =
                settings?.reloadType?.name ?: "Dashboard"
            intent.putExtra("fragmentToLoad", item)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_NO_ANIMATION
            )
            activity.finish()
            activity.startActivity(intent)
        }
    }

    /**
     * Starts TermsActivity on top of the current activity.
     */
    override fun onViewCreated() {
        retriever.findActivity()?.let { activity ->
            activity.startActivity(Intent(activity, TermsActivity::class.java))
        }
    }

    override fun fetchData(
        key: String,
        block: suspend (CharSequence) -> Unit
    ): ResultLauncher<Unit> {
        // Returns FetchDataLauncher, whose launch input type is Unit; block receives the fetched
        // text.
        return FetchDataLauncher(key, block, retriever)
    }

    /**
     * Routes the Company, PinCode and User settings types to their screens and throws
     * IllegalStateException for any other type. Because of requireActivity, a missing activity
     * also fails instead of being skipped.
     */
    override fun bindView(type: SettingsActionType) {
        retriever.requireActivity().let { activity ->
            when (type) {
                SettingsActionType.Company -> {
                    Router.open(activity, Routing.CompanySettings())
                }

                SettingsActionType.PinCode -> {
                    Router.open(activity, Routing.PincodeRouting())
                }

                SettingsActionType.User -> {
                    Router.open(activity, Routing.UserSettings())
                }

                else -> throw IllegalStateException("Not support $type")
            }
        }
    }

    /**
     * Runs block with the found activity, or not at all when findActivity returns null.
     */
    private fun withActivity(block: (Activity) -> Unit) {
        retriever.findActivity()?.let { activity ->
            block(activity)
        }
    }

    /**
     * Builds a fade-in and fade-out transition from the platform's stock animations as an options
     * Bundle for startActivity.
     */
    private fun Activity.fadeTransitionOptions(): Bundle? {
        return ActivityOptions.makeCustomAnimation(
            this, android.R.anim.fade_in, android.R.anim.fade_out
        ).toBundle()
    }
}
