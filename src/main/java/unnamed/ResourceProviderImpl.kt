/*
 * Resolves resource values by asking a list of ResourceModule in turn and answering with the first
 * non-null result, with a fixed fallback when none answers. resolve maps each FabAction to a
 * string id and a drawable id, and reads the string through the same module chain. Observers are
 * kept in a set that onEvent walks when the country changes; it passes itself so they can read the
 * new values back.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import com.dradenix.billtobox.R

/**
 * The application's ResourceProvider (bound in Koin as ValueHandler). Values come from the modules
 * added last-first, read with the activity in front (its locale and theme), else with the
 * application. It also names the documents' actions, and tells the views that follow it when the
 * country of the selected company changes.
 */
class ResourceProviderImpl(private val activityRetriever: ActivityRetriever) : ValueHandler, ObservableResources {

    /**
     * Modules are asked from first to last, and addModule puts each new one in front.
     */
    private val modules = ArrayList<ResourceModule>()
    /**
     * Keeps observers in registration order and ignores a repeated add of the same observer.
     */
    private val observers = LinkedHashSet<ResourceObserver>()

    fun addModule(module: ResourceModule) {
        // Inserting at 0 makes the newest module win: after adding A and then B the list is [B,
        // A], so B answers any id that both hold.
        modules.add(0, module)
    }

    /**
     * Read on every lookup, so each value uses whatever context the retriever gives at that
     * moment.
     */
    private val context: Context get() = activityRetriever.context

    /**
     * Stops at the first module whose answer is non-null, so later modules are not asked; returns
     * null when no module holds the id or there are no modules.
     */
    private fun <T> firstOf(read: (ResourceModule) -> T?): T? {
        for (module in modules) {
            read(module)?.let { return it }
        }
        return null
    }

    /**
     * Returns 0 when no module answers.
     */
    override fun getDimension(i: Int): Int = firstOf { it.getDimension(context, i) } ?: 0

    override fun getColorStateList(i: Int): ColorStateList? = firstOf { it.getColorStateList(context, i) }

    /**
     * Taken from the state list's default colour, so a missing list gives 0.
     */
    override fun getColor(i: Int): Int = getColorStateList(i)?.defaultColor ?: 0

    /**
     * Falls back to an empty string when no module holds the id.
     */
    override fun getString(i: Int): String = firstOf { it.getString(context, i) } ?: ""

    /** The country of the selected company, as last reported by onEvent. */
    var country: String? = null
        private set

    /** The selected company's country is [id] now: views that follow the resources redraw. */
    override fun onEvent(id: String?) {
        // An unchanged country returns early, so observers redraw only on a real change.
        if (id == country) return
        country = id
        // Walks a copy, so an observer that adds or removes observers from its callback doesn't
        // disturb the loop; observers that aren't ResourceAware are skipped.
        observers.toList().forEach { (it as? ResourceAware)?.onResourcesChanged(this) }
    }

    /** The label and icon that show [actionType] in action menus. */
    override fun resolve(actionType: FabAction): ItemSummary {
        // Each action pairs a string id with a drawable id, with 0 where no drawable is given.
        val (label, icon) = when (actionType) {
            FabAction.Accept -> R.string.fab_action_accept to R.drawable.ic_baseline_check_24
            FabAction.AddCustomer -> R.string.new_customer to 0
            FabAction.AddSupplier -> R.string.new_supplier to 0
            FabAction.AcceptConnection -> R.string.fab_action_accept_connection to R.drawable.ic_baseline_check_24
            FabAction.AddCustomer -> R.string.new_customer to 0
            FabAction.AddSupplier -> R.string.new_supplier to 0
            FabAction.Approve -> R.string.fab_action_approve to R.drawable.ic_baseline_check_24
            FabAction.ApproveBankRuptcySale -> R.string.fab_action_approve_bankruptcy_sale to R.drawable.ic_baseline_check_24
            FabAction.ApprovePayment -> R.string.approve_payment to R.drawable.ic_baseline_check_24
            FabAction.Archive -> R.string.archive to 0
            FabAction.Cancel -> R.string.cancel to R.drawable.outline_cancel_24
            FabAction.CloseTask -> R.string.fab_action_close_task to R.drawable.ic_baseline_close_24
            FabAction.Copy -> R.string.fab_action_copy to R.drawable.btb_copy_icon
            FabAction.CopyToLocal -> R.string.copy_to_my_documents to R.drawable.btb_copy_icon
            FabAction.CreateNewFolder -> R.string.create_new_folder to 0
            FabAction.CreateNewInvoice -> R.string.fab_action_create_new_invoice to 0
            FabAction.Delete -> R.string.delete to R.drawable.ic_delete
            FabAction.Done -> R.string.fab_action_done to R.drawable.ic_baseline_check_24
            FabAction.Download -> R.string.download to R.drawable.ic_download_pdf
            FabAction.DownloadPaymentFile -> R.string.download_sepa_file to R.drawable.ic_download_pdf
            FabAction.DownloadSCTFile -> R.string.fab_action_download_sct_file to R.drawable.ic_download_pdf
            FabAction.Edit -> R.string.fab_action_edit to R.drawable.ic_edit
            FabAction.EditProperties -> R.string.fab_action_edit_properties to R.drawable.ic_edit
            FabAction.Forward -> R.string.fab_action_forward to R.drawable.baseline_arrow_forward_ios_24
            FabAction.Ignore -> R.string.fab_action_ignore to R.drawable.ic_baseline_close_24
            FabAction.MarkAsPaid -> R.string.item_mark_as_paid_button to R.drawable.btb_mark_as_paid
            FabAction.MatchCreditNote -> R.string.match_credit_note to 0
            FabAction.Merge -> R.string.fab_action_merge to 0
            FabAction.Move -> R.string.move_to to R.drawable.btb_move_to_icon
            FabAction.MoveToAccountant -> R.string.fab_action_move_to_accountant to R.drawable.btb_move_to_icon
            FabAction.MoveToLocal -> R.string.fab_action_move_to_local to R.drawable.btb_move_to_icon
            FabAction.MoveToMyDocuments -> R.string.move_to_my_documents to R.drawable.btb_move_to_icon
            FabAction.Pay -> R.string.fab_action_pay to 0
            FabAction.PayDisabled -> R.string.fab_action_pay to 0
            FabAction.PayDocuments -> R.string.pay_documents to 0
            FabAction.Refuse -> R.string.fab_action_refuse to R.drawable.ic_baseline_close_24
            FabAction.RejectConnection -> R.string.fab_action_reject_connection to R.drawable.ic_baseline_close_24
            FabAction.RequestSigning -> R.string.fab_action_request_signing to 0
            FabAction.Resend -> R.string.fab_action_resend to R.drawable.btb_ic_save_send
            FabAction.ResendToAccountant -> R.string.fab_action_resend_to_accountant to R.drawable.btb_ic_save_send
            FabAction.Save -> R.string.item_save_button to R.drawable.btb_ic_save_send
            FabAction.SaveAndResend -> R.string.fab_action_save_and_resend to R.drawable.btb_ic_save_send
            FabAction.SaveAndSend -> R.string.fab_action_save_and_send to R.drawable.btb_ic_save_send
            FabAction.SaveViaPrintPost -> R.string.fab_action_save_via_print_post to R.drawable.btb_ic_save_send
            FabAction.Send -> R.string.send to R.drawable.btb_ic_save_send
            FabAction.Shares -> R.string.fab_action_share to R.drawable.ic_baseline_share_24
            FabAction.Sign -> R.string.sign to 0
            FabAction.SignDocument -> R.string.fab_action_sign_document to 0
            FabAction.TakePicture -> R.string.fab_action_take_picture to 0
            FabAction.ToAccept -> R.string.fab_action_to_accept to 0
            FabAction.UploadDocument -> R.string.upload_document to 0
            FabAction.View -> R.string.view to R.drawable.btb_view
            FabAction.WillNotBePaid -> R.string.item_will_not_be_paid_button to R.drawable.btb_will_not_be_paid_button
        }
        // The label goes through getString, so it follows the modules and context like any other
        // string; the icon id is passed on unchanged.
        return ItemSummary(getString(label), icon)
    }

    override fun addObserver(observer: ResourceObserver) {
        // The observer stays referenced here until removeObserver is called.
        observers.add(observer)
    }

    override fun removeObserver(observer: ResourceObserver) {
        observers.remove(observer)
    }
}
