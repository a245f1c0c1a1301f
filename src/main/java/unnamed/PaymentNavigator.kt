/*
 * Declares the calls screens make to move between screens and get results back. Most members act
 * at once and return nothing; the ResultLauncher ones register a callback that receives a later
 * result, keyed by a String where a key is taken, and readInput is the only suspend member. Since
 * this is an interface, its behaviour lives wholly in the implementing class.
 */
package unnamed

import android.net.Uri
import com.dradenix.billtobox.data.company.ProductCatalog
import com.dradenix.billtobox.v2.presentation.model.InvoiceNumber
import java.io.File

/**
 * Navigation and screen contract of the app (implemented by AppNavigatorImpl). Methods returning
 * ResultLauncher take a callback; the suspend-style ones take an Continuation as their last callback argument.
 *
 * The members are the ones AppNavigatorImpl implements, under the names its callers use; the
 * callbacks are suspend functions, as the callers pass them.
 */
interface PaymentNavigator {

    fun onCreate()

    fun onViewCreated()

    fun openSelectCompany()

    fun refresh()

    fun clearAll()

    fun onBackPressed()

    fun openIntro()

    fun openLogin()

    fun cancel()

    fun goBack()

    fun close()

    fun handleEvent(communityUpdatedArgs: CommunityInfo)

    fun restartAtLogin()

    fun pause()

    fun bindView(type: SettingsActionType)

    fun openStorePage(packageName: CharSequence)

    fun openPaymentLink(upLink: CharSequence)

    fun showTitle(id: CharSequence)

    fun showEmptyState()

    fun hideLoading()

    fun hideProgress()

    fun showError(account: AccountRow)

    fun showRetry()

    fun restart()

    fun relaunch()

    fun reload()

    fun scrollToTop()

    fun applyState(result: Any)

    fun selectTab(position: Int)

    fun openRecycleBin()

    fun clearSelection()

    fun clearCache()

    fun showDialog(account: AccountRow)

    fun onItemClick(type: PartyType)

    fun openDocumentDetails(args: DocumentArgs)

    fun setNavigator(category: DocCategory?)

    fun isReady(): Boolean

    fun openLink(link: String): Boolean

    /**
     * load, update and observeResult all hand their block a value plus a PartyType; only load's
     * launcher is typed by PartyType, the other two by Any?.
     */
    fun load(block: suspend (Any, PartyType) -> Unit): ResultLauncher<PartyType>

    fun update(block: suspend (Any, PartyType) -> Unit): ResultLauncher<Any?>

    fun observeResult(block: suspend (Any, PartyType) -> Unit): ResultLauncher<Any?>

    fun requestAuthorization(key: String, block: suspend (Any) -> Unit): ResultLauncher<Any?>

    fun observeSelection(key: String, block: suspend (ExtraInfo) -> Unit): ResultLauncher<Any?>

    fun filterText(block: suspend (CharSequence) -> Unit): ResultLauncher<Any?>

    fun collectState(block: suspend (CharSequence) -> Unit): ResultLauncher<Any?>

    fun searchText(block: suspend (CharSequence) -> Unit): ResultLauncher<Any?>

    fun filterList(block: suspend (List<String>) -> Unit): ResultLauncher<Any?>

    /**
     * Being suspend, this can only be called from a coroutine or another suspend function.
     */
    suspend fun readInput(): CharSequence

    fun fetchData(key: String, block: suspend (CharSequence) -> Unit): ResultLauncher<Unit>

    /**
     * Unlike most launchers here, this block and those of submitAction and pickUri are plain
     * functions, so they cannot call suspend code directly.
     */
    fun observeInvoiceNumbers(block: (List<InvoiceNumber>) -> Unit): ResultLauncher<Any?>

    fun submitAction(block: () -> Unit): ResultLauncher<Any?>

    fun fetchCatalogs(key: String, block: suspend (List<ProductCatalog>) -> Unit): ResultLauncher<Any?>

    fun pickUri(key: String, block: (Uri) -> Unit): ResultLauncher<Any?>

    fun selectFile(key: String, filters: String = "*/*", block: suspend (Uri) -> Unit): ResultLauncher<Any?>

    fun selectFiles(key: String, filters: String = "*/*", block: suspend (List<Uri>) -> Unit): ResultLauncher<Any?>

    /**
     * Takes the same four values a PaymentArgs carries: captureId, bulkPaymentId, isArchived and
     * status.
     */
    fun uploadFile(captureId: String, bulkPaymentId: String, isArchived: Boolean, status: PaymentStatus)

    /**
     * Failures are reported as NoMailAppException rather than a return value.
     */
    @Throws(NoMailAppException::class)
    fun sendEmail(toEmail: String, subject: String)

    /**
     * Opens a chooser limited to mail apps, with the recipient, subject and body filled in.
     */
    @Throws(NoMailAppException::class)
    fun composeEmail(toEmail: String, subject: String, body: String)

    fun openDocCenterDetails(udr: String)

    fun processFile(key: String, block: suspend (File, Boolean) -> Unit): ResultLauncher<Any?>

    /**
     * Unlike the other keyed launchers, key is passed as a function returning a String rather than
     * as a String.
     */
    fun combineSources(
        key: () -> String,
        fromType: DocCenterType,
        menu: FabAction,
        block: suspend (CharSequence) -> Unit
    ): ResultLauncher<Any?>

    fun openPayments(ids: List<String>, reverse: Boolean = false)

    fun openDocument(languageCode: String, version: String, createdAt: String)

    fun openFolder(pdf: String, fileName: String, reverse: Boolean)

    /**
     * map defaults to null, so callers may close the current screen without passing any values.
     */
    fun closeCurrent(map: Map<String, Any?>? = null)

    fun openPayment(udr: String, isArchived: Boolean = false)

    fun openPaymentStatus(captureId: String, bulkPaymentId: String, isArchived: Boolean = false)
}
