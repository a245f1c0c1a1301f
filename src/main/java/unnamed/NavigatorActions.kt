package unnamed

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.dradenix.billtobox.v2.presentation.helper.router.Routing

// What AppNavigatorImpl runs on the activity in front (ActivityRetriever.runOnActivity): each
// opens one route from that activity.

/** Opens the payment screen for one document (udr). */
class OpenPaymentAction(
    private val udr: String,
    private val isArchived: Boolean,
) : (AppCompatActivity) -> Unit {
    override fun invoke(activity: AppCompatActivity) {
        Router.open(activity, Routing.Payments(isArchived, listOf(udr)))
    }
}

/** Opens the payment screen for several documents (udrs). */
class OpenPaymentsAction(
    private val isArchived: Boolean,
    private val udrList: List<String>,
) : (AppCompatActivity) -> Unit {
    override fun invoke(activity: AppCompatActivity) {
        Router.open(activity, Routing.Payments(isArchived, udrList))
    }
}

/** Opens the PDF viewer on a file's address; with isSelectFolderToDownload it asks for a folder to save into. */
class OpenFolderAction(
    private val url: String,
    private val fileName: String,
    private val isSelectFolderToDownload: Boolean,
) : (AppCompatActivity) -> Unit {
    override fun invoke(activity: AppCompatActivity) {
        Router.open(activity, Routing.ViewPDF(url, fileName, isSelectFolderToDownload = isSelectFolderToDownload))
    }
}

/** Closes the screen in front without a result. */
object CancelAction : (AppCompatActivity) -> Unit {
    override fun invoke(activity: AppCompatActivity) {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}

/** Opens the result of a payment (capture) or of a bulk payment. */
class UploadFileAction(
    private val isArchived: Boolean,
    private val captureId: String,
    private val bulkPaymentId: String,
    private val status: PaymentStatus,
) : (AppCompatActivity) -> Unit {
    override fun invoke(activity: AppCompatActivity) {
        Router.open(activity, Routing.PaymentResults(isArchived, captureId, bulkPaymentId, status))
    }
}

/** Opens the list of customers or of suppliers. */
class OnItemClickAction(private val type: PartyType) : (AppCompatActivity) -> Unit {
    override fun invoke(activity: AppCompatActivity) {
        Router.open(activity, Routing.CustomerSupplierList(type))
    }
}

/** Opens a document's details. */
class OpenDocumentDetailsAction(private val args: DocumentArgs) : (AppCompatActivity) -> Unit {
    override fun invoke(activity: AppCompatActivity) {
        Router.open(activity, Routing.DocumentDetails(args))
    }
}
