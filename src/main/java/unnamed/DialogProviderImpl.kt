/*
 * Turns each ListenerApi call into a dialog, bottom sheet, popup or dialog fragment on the current
 * activity, and for suspending calls keeps the caller suspended until the user's answer resumes
 * the coroutine. Most yes/no prompts resolve string resources in showDialogWithResIds or
 * showDialogWithTitleText and end in validateBankDetails, which shows a confirm dialog from
 * DialogFactory and resumes with true or false. The richer prompts wrap their UI in
 * suspendCoroutine or suspendCancellableCoroutine and hand the continuation to listener objects
 * that the dialog calls back. The context or activity comes from activityRetriever at call time,
 * and calls that use findCurrentActivity return early with null, false, an empty value or nothing
 * when none is current. The non-suspending methods only show an error or info dialog and return at
 * once.
 */
package unnamed


import com.dradenix.billtobox.v2.domain.model.StringText
import unnamed.AutoCompleteTextAdapter.SuggestionAdapter
import kotlinx.coroutines.cancel
import com.dradenix.billtobox.R

import android.os.Parcelable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.FragmentActivity
import com.dradenix.billtobox.models.InvoiceType
import com.dradenix.billtobox.v2.data.model.DownloadArchiveType
import com.dradenix.billtobox.v2.domain.model.MessageText
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Keeps no state besides its two collaborators; nothing is cached between calls, so every dialog
 * is built against whatever context activityRetriever yields at that moment.
 */
class DialogProviderImpl(
    private val activityRetriever: ActivityRetriever,
    private val textFormatter: TextFormatter
) : ListenerApi {
    // A resource id of 0 stands for an empty text.
    suspend fun showDialogWithResIds(
        @StringRes titleRes: Int = R.string.popup_confirmation_title,
        @StringRes contentRes: Int = R.string.popup_confirmation_content,
        @StringRes positiveRes: Int = R.string.ok_button,
        @StringRes negativeRes: Int = R.string.document_cancel_dialog_button_text,
    ): Boolean {
        // Resolves all four ids before any dialog exists, so validateBankDetails receives only
        // plain strings.
        val context = activityRetriever.requireContext()
        // Example: showDialogWithResIds(0, R.string.x) gives an empty title, the text of
        // R.string.x as body, and the default ok_button and document_cancel_dialog_button_text
        // labels.
        val title = if (titleRes == 0) "" else context.getString(titleRes)
        val content = if (contentRes == 0) "" else context.getString(contentRes)
        val positiveLabel = if (positiveRes == 0) "" else context.getString(positiveRes)
        val negativeLabel = if (negativeRes == 0) "" else context.getString(negativeRes)

        // The result is what validateBankDetails resumes with: true for the positive button, false
        // for the negative one.
        return validateBankDetails(
            title,
            content,
            positiveLabel,
            negativeLabel
        )
    }

    /**
     * Same flow as showDialogWithResIds, but the body is a ready-made string, which lets callers
     * substitute counts or append text before it is shown; titleRes 0 again means an empty title.
     */
    suspend fun showDialogWithTitleText(
        @StringRes titleRes: Int = R.string.popup_confirmation_title,
        title2: String,
        @StringRes positiveRes: Int = R.string.ok_button,
        @StringRes negativeRes: Int = R.string.document_cancel_dialog_button_text,
    ): Boolean {
        val context = activityRetriever.requireContext()
        val title = if (titleRes == 0) "" else context.getString(titleRes)
        val positiveLabel = if (positiveRes == 0) "" else context.getString(positiveRes)
        val negativeLabel = if (negativeRes == 0) "" else context.getString(negativeRes)

        return validateBankDetails(
            title,
            title2,
            positiveLabel,
            negativeLabel
        )
    }

    /**
     * Shows the invalid-license error through BaseActivity.showDialog; when no activity is current
     * it returns without showing anything.
     */
    override fun resetState() {
        val context = activityRetriever.findCurrentActivity() ?: return
        val activity = context as BaseActivity
        activity.showDialog(
            activity.resources.getString(R.string.popup_title_error),
            context.getString(R.string.gallero_license_invalid_new)
        )
    }

    /**
     * Shows a no-internet notice with its own icon and dialog kind and a single OK button that has
     * no listener; the method does not wait for the user.
     */
    override fun clearSession() {
        val context = activityRetriever.invoke()
        AlertDialogBuilder(context)
            .setTitle(context.resources.getString(R.string.no_internet_title))
            .setMessage(context.resources.getString(R.string.no_internet_content))
            .setIcon(context.getDrawable(R.drawable.btb_no_internet))
            .setType(AlertDialogBuilder.Kind.NoInternetDialog)
            .setPositiveButton(context.resources.getString(R.string.ok_button))
            .show()
    }

    /**
     * Asks to confirm deleting an IBAN and BIC with Yes/No labels; true means Yes.
     */
    override suspend fun isPendingUpload(): Boolean {
        return showDialogWithResIds(
            R.string.please_confirm,
            R.string.are_you_sure_you_want_to_delete_this_iban_and_bic,
            R.string.yes_button,
            R.string.no_button,
        )
    }

    /**
     * The body is the company-change text with a space, the company name and a question mark
     * appended; companyName "North" ends the body in " North?".
     */
    override suspend fun isCompanyRegistered(companyName: String): Boolean {
        val context = activityRetriever.getContext()
        return validateBankDetails(
            context.getString(R.string.popup_confirmation_title),
            context.getString(R.string.company_change_text) + " $companyName?",
            context.getString(R.string.ok_button),
            context.getString(R.string.cancel),
        )
    }

    /**
     * Shows the generic confirmation prompt by delegating to hasNetwork.
     */
    override suspend fun isSyncEnabled(): Boolean {
        return hasNetwork()
    }

    /**
     * Returns false without any dialog when no activity is current; otherwise passes count as the
     * {n} value, so count 3 puts "3" into the bulk resend text.
     */
    override suspend fun isItemSelected(count: Int): Boolean {
        val context = activityRetriever.findCurrentActivity() ?: return false
        return validateBankDetails(
            context.getString(R.string.popup_confirmation_title),
            context.getString(R.string.confirm_bulk_resend_to_accountant)
                .fillPlaceholders("{n}", count.toString()),
            context.getString(R.string.yes_button),
            context.getString(R.string.no_button),
        )
    }

    /**
     * Insufficient-balance prompt with the default OK and cancel labels.
     */
    override suspend fun isLoggedIn(): Boolean {
        return showDialogWithResIds(
            R.string.insufficient_available_balance,
            R.string.your_current_available_balance_is_insufficient
        )
    }

    /**
     * Same bulk-copy text that toggleItemStatus uses, with the count fixed at "1".
     */
    override suspend fun hasAcceptedTerms(): Boolean {
        val context = activityRetriever.getContext()
        return validateBankDetails(
            context.getString(R.string.popup_confirmation_title),
            context.getString(R.string.confirm_bulk_copy_documents).fillPlaceholders(
                "{n}",
                "1"
            ),
            context.getString(R.string.yes_button),
            context.getString(R.string.no_button),
        )
    }

    /**
     * Only a BaseActivity can show the message, so any other current activity or none means no
     * dialog.
     */
    override fun dismissDialog() {
        val activity = activityRetriever.findCurrentActivity() as? BaseActivity ?: return
        activity.showMessageDialog(
            activity.getString(R.string.popup_info_title),
            activity.getString(R.string.install_email_client_android),
            false
        )
    }

    /**
     * Picks the file-type error text by category: SALES and PURCHASES get the activeDoc variant,
     * any other category the generic one; both have {x} replaced by fileName, so "scan.tif"
     * appears inside the message.
     */
    override fun saveCertificate(uploadTo: DocCategory, fileName: String) {
        val context = activityRetriever.getContext()
        val res = context.resources
        var message = res.getString(R.string.invalid_file_type)
            .replace("{x}", fileName)
        if (uploadTo == DocCategory.SALES || uploadTo == DocCategory.PURCHASES) {
            message = res.getString(R.string.invalid_file_type_activeDoc)
                .replace("{x}", fileName)
        }
        // Error dialog with a single OK button and no listener; the method returns without
        // waiting.
        AlertDialogBuilder(context)
            .setMessage(message)
            .setTitle(
                res.getString(
                    R.string.popup_title_error
                )
            )
            .setPositiveButton(res.getString(R.string.ok_button))
            .show()
    }

    override suspend fun loadProfile(): RequestParams? {
        TODO("Not yet implemented")
    }

    /**
     * Returns silently unless the current activity is a BaseActivity.
     */
    override fun showDataExtractionOngoing() {
        val activity = activityRetriever.findCurrentActivity() as? BaseActivity ?: return
        activity.showMessageDialog(
            activity.getString(R.string.data_extraction_ongoing_title),
            activity.getString(R.string.data_extraction_ongoing),
            false
        )
    }

    /**
     * Suspends until the no-enterprise dialog ends; the close button listener and the cancel
     * listener get the same continuation, so either path resumes the caller.
     */
    override suspend fun fetchSettings() = suspendCoroutine<Unit> { continuation ->
            val context = activityRetriever.invoke()
            val builder = AlertDialogBuilder(context)
            builder.setOnCancelListener(CancelUnitSignal(continuation))
            val dialog = builder
                .setTitle(context.getString(R.string.btb_app_name))
                .setMessage(context.getString(R.string.popup_error_no_enterprise))
                .setType(AlertDialogBuilder.Kind.NoEnterprisesError)
                .setCloseButton(
                    context.getString(R.string.close),
                    ConfirmSignalListener2(continuation = continuation)
                )
            // Marked not cancelable before show(), leaving the close button as the visible way
            // out.
            dialog.setCancelable(false)
            dialog.show()
    }

    /**
     * Attachment-deletion confirmation with the default title and buttons.
     */
    override suspend fun isNetworkAvailable(): Boolean {
        return showDialogWithResIds(contentRes = R.string.are_you_sure_you_want_to_delete_this_attachment)
    }

    /**
     * SelectionDialogShower receives the document and the continuation and is run through
     * activityRetriever.withActivity; the caller stays suspended until that object resumes it.
     */
    override suspend fun askResendEmail(document: InvoiceDocument): CharSequence? {
        return suspendCoroutine {
            activityRetriever.withActivity(SelectionDialogShower(document, it))
        }
    }

    /**
     * Uses the edit-VAT-summary-lines text both as title and as the positive label, with cancel as
     * the negative one.
     */
    override suspend fun isFirstLaunch(): Boolean {
        return showDialogWithResIds(
            R.string.edit_vat_summary_lines,
            R.string.edit_vat_summary_lines_description,
            R.string.edit_vat_summary_lines,
            R.string.cancel
        )
    }

    /**
     * Shows the generic confirmation prompt by delegating to hasNetwork.
     */
    override suspend fun canRetry(): Boolean {
        return hasNetwork()
    }

    /**
     * Generic confirmation with default title and labels.
     */
    override suspend fun isPaymentDue(): Boolean {
        return showDialogWithResIds(contentRes = R.string.popup_confirmation_content)
    }

    /**
     * Returns null before building any UI when fields is empty.
     */
    override suspend fun askFormFields(fields: List<FormField>): UploadResult? {
        if (fields.isEmpty()) return null
        val picker = ItemPickerDialog(activityRetriever.getContext())
        // A search typed in the picker runs loadDetails, which opens its own signing
        // customer/supplier search dialog over the picker.
        picker.search = { loadDetails(it) }
        // Cancel, default selection and item results each get a resumer over the one continuation,
        // one for each way the picker can end.
        return suspendCoroutine { continuation ->
            picker.setOnCancelListener(CancelBundleResumer(continuation))
            picker.setOnDefaultSelected(DefaultResultResumer(continuation))
            picker.showItems(fields, ResultsResumer(continuation))
        }
    }

    /**
     * CancelableTextDialog receives the archive type and the continuation and is run through
     * withActivity.
     */
    override suspend fun askRefuseReason(archiveType: ArchiveType): CharSequence? {
        return suspendCoroutine {
            activityRetriever.withActivity(CancelableTextDialog(archiveType, it))
        }
    }

    /**
     * Returns false with no dialog when no activity is current; count fills {n} and the positive
     * label is the permanently-delete text.
     */
    override suspend fun deleteInvoice(count: Int): Boolean {
        val context = activityRetriever.findCurrentActivity() ?: return false
        return validateBankDetails(
            context.getString(R.string.popup_confirmation_title),
            context.getString(R.string.confirm_bulk_delete_archive)
                .fillPlaceholders("{n}", count.toString()),
            context.getString(R.string.permanently_delete),
            context.getString(R.string.no_button),
        )
    }

    /**
     * Fills three placeholders: {x} with files, {y} with supportedExtensions and {z} with maxSize,
     * e.g. "a.exe", "pdf, png" and "10 MB" end up in that order inside the error text.
     */
    override fun saveCredentials(files: String, supportedExtensions: String, maxSize: String) {
        val context = activityRetriever.getContext()
        val res = context.resources
        val message = res.getString(R.string.invalid_attachment_file_type)
            .replace("{x}", files)
            .replace("{y}", supportedExtensions)
            .replace("{z}", maxSize)

        AlertDialogBuilder(context)
            .setMessage(message)
            .setTitle(
                res.getString(
                    R.string.popup_title_error
                )
            )
            .setPositiveButton(res.getString(R.string.ok_button))
            .show()
    }

    /**
     * Info dialog about ongoing OCR, shown only when the current activity is a BaseActivity.
     */
    override fun showOcrOngoing() {
        val activity = activityRetriever.findCurrentActivity() as? BaseActivity ?: return
        activity.showMessageDialog(
            activity.getString(R.string.popup_info_title),
            activity.getString(R.string.ocr_ongoing),
            false
        )
    }

    /**
     * The caller picks the dialog kind; the dialog has the app name as title, no message, and a
     * close button handled by PopupItemClickListenerStub for this activity.
     */
    override fun registerObserver(type: AlertDialogBuilder.Kind) {
        val activity = activityRetriever.findCurrentActivity() ?: return
        AlertDialogBuilder(activity)
            .setTitle(activity.resources.getString(R.string.btb_app_name))
            .setType(type)
            .setPositiveButton(
                activity.resources.getString(R.string.close),
                PopupItemClickListenerStub(activity)
            )
            .show()
    }

    /**
     * titleRes 0 gives an empty title; the body is the paid-amount-higher text with "?" appended,
     * answered with Yes/No.
     */
    override suspend fun isConnected(): Boolean {
        return showDialogWithTitleText(
            titleRes = 0,
            title2 = activityRetriever.invoke().getString(R.string.the_paid_amount_is_higher_than_the_open_balance)+ "?",
            positiveRes = R.string.yes_button,
            negativeRes = R.string.no_button
        )
    }

    /**
     * Returns null when the current activity is not a FragmentActivity, since the fragment needs
     * its supportFragmentManager.
     */
    override suspend fun queryHistory(invoiceLine: InvoiceLineData): List<FormField>? {
        val activity = activityRetriever.findCurrentActivity() as? FragmentActivity ?: return null
        return suspendCancellableCoroutine { continuation ->
            val fragment = AddToProductCatalogFragment().apply {
                arguments = Routing.AddToProductCatalogArgs(invoiceLine).bundle
                onProductsSelected = ListResumer(continuation)
                onCancelAction = NullListResumer(continuation)
            }
            fragment.show(activity.supportFragmentManager, "EditAmountsFragment")
        }
    }

    override suspend fun filterInvoices(
        lines: List<InvoiceLine>,
        headerInvoiceDate: String,
        headerInvoiceNumber: String,
        headerPaymentMeans: String,
        headerPaymentTerms: String,
        documentNote: String,
        lineDetails: ArchiveType,
        invoiceType: InvoiceType,
        vatRates: Map<String, VatRate>
    ): List<InvoiceLine> {
        // Returns an empty list, not null, when no FragmentActivity is current.
        val activity = activityRetriever.findCurrentActivity() as? FragmentActivity ?: return emptyList()
        return suspendCancellableCoroutine { continuation ->
            val fragment = EditAmountsFragment().apply {
                val parcelableLines = lines as? List<Parcelable>
                    ?: throw IllegalStateException("The invoice lines should be parcelable list")
                // VAT rates go into the bundle as their taxAmount strings, with null mapped to an
                // empty string, so a rate keyed "21" whose taxAmount is null becomes "21" -> "".
                val vatMap = vatRates.mapValues { it.value.taxAmount ?: "" }
                arguments = Routing.EditAmounts(
                    parcelableLines,
                    headerInvoiceDate,
                    headerInvoiceNumber,
                    headerPaymentMeans,
                    headerPaymentTerms,
                    documentNote,
                    lineDetails,
                    invoiceType,
                    vatMap,
                ).bundle
                // Dismiss and save both resume the same continuation, one through an empty-list
                // resumer and one through a list resumer.
                onDismiss = EmptyListContinuation(continuation)
                onSave = ItemListResumer(continuation)
            }
            fragment.show(activity.supportFragmentManager, "EditAmountsFragment")
        }
    }

    /**
     * Returns null when no activity is current; the enabled flag is passed to
     * ChannelMismatchDialog as given.
     */
    override suspend fun encodeText(text: CharSequence, enabled: Boolean): CharSequence? {
        val context = activityRetriever.findCurrentActivity() ?: return null
        return suspendCancellableCoroutine { continuation ->
            val dialog = ChannelMismatchDialog(context, enabled).apply {
                // The cancel listener is attached before showFor, so a cancel during display
                // already reaches the continuation.
                setOnCancelListener(TextDismissContinuation(continuation))
            }
            dialog.showFor(text, ActiveTextResumer(continuation))
        }
    }

    /**
     * fromEnterprise selects the body: true gives the delete-from-your-enterprise text, false the
     * delete-enterprise-document text.
     */
    override suspend fun updatePreference(fromEnterprise: Boolean): Boolean {
        return showDialogWithResIds(
            R.string.popup_confirmation_title,
            if (fromEnterprise) R.string.you_selected_to_delete_this_document_from_your_enterprise else R.string.are_you_sure_you_want_to_delete_this_enterprise_document,
            R.string.yes_button,
            R.string.no_button
        )
    }

    /**
     * Bulk-copy confirmation with count as {n}; docCenterType does not change the text.
     */
    override suspend fun toggleItemStatus(docCenterType: DocCenterType, count: Int): Boolean {
        val context = activityRetriever.getContext()
        return validateBankDetails(
            context.getString(R.string.popup_confirmation_title),
            context.getString(R.string.confirm_bulk_copy_documents).fillPlaceholders("{n}", count.toString()),
            context.getString(R.string.yes_button),
            context.getString(R.string.no_button),
        )
    }

    /**
     * Resolves the label and wraps it with the icon id and key in a StringText; resolveName builds
     * its bottom sheet items from these.
     */
    fun buildSequenceItem(@DrawableRes iconRes: Int, @StringRes textRes: Int, key: String): CharSequence {
        val text = activityRetriever.getContext().getString(textRes)
        return StringText(key, iconRes, text)
    }

    /**
     * Community-change confirmation with the default title and buttons.
     */
    override suspend fun isRegistered(): Boolean {
        return showDialogWithResIds(contentRes = R.string.change_community_message)
    }

    /**
     * Generic confirmation with default title and labels.
     */
    override suspend fun hasUnsavedChanges(): Boolean {
        return showDialogWithResIds(contentRes = R.string.popup_confirmation_content)
    }

    /**
     * Bulk-move confirmation with count as {n}.
     */
    override suspend fun isItemSelectable(docCenterType: DocCenterType, count: Int): Boolean {
        val context = activityRetriever.getContext()
        return validateBankDetails(
            context.getString(R.string.popup_confirmation_title),
            context.getString(R.string.confirm_bulk_move_documents).fillPlaceholders("{n}", count.toString()),
            context.getString(R.string.yes_button),
            context.getString(R.string.no_button),
        )
    }

    /**
     * Move-to-doc-center confirmation with the default title and buttons.
     */
    override suspend fun isDownloading(): Boolean {
        return showDialogWithResIds(contentRes = R.string.dialog_move_documents_to_doc_center)
    }

    /**
     * Offers delete, download PDF and restore with FieldKeys keys; the picked item's key is
     * returned, and a null result or an item that is not an EnabledItem gives the empty string.
     */
    override suspend fun resolveName(anchor: Any?): String {
        val options = listOf(
            buildSequenceItem(
                R.drawable.ic_delete,
                R.string.delete_permanently,
                FieldKeys.delete
            ),
            buildSequenceItem(
                R.drawable.ic_download_pdf,
                R.string.download_pdf,
                FieldKeys.download
            ),
            buildSequenceItem(
                R.drawable.ic_edit,
                R.string.restore,
                FieldKeys.restore
            ),
        )
        return (confirmBottomSheetSelection(options, false) as? EnabledItem)
            ?.key
            .orEmpty()
    }

    /**
     * Returns false when no activity is current; otherwise cancel and the prompt result resume the
     * same continuation.
     */
    override suspend fun isVerified(): Boolean {
        val context = activityRetriever.findCurrentActivity() ?: return false
        return suspendCancellableCoroutine { continuation ->
            val dialog = ConfirmPromptDialog(context)
            dialog.setOnCancelListener(BooleanCancelResumer(continuation))
            dialog.showPrompt(BooleanResultResumer(continuation))
        }
    }

    /**
     * Shows the given text under the info title; the CharSequence is flattened with toString(), so
     * any spans in it are not shown.
     */
    override fun showMessage(statusDisplayTooltip: CharSequence) {
        val activity = activityRetriever.findCurrentActivity() as? BaseActivity ?: return
        activity.showMessageDialog(
            activity.getString(R.string.popup_info_title),
            statusDisplayTooltip.toString(),
            false,
        )
    }

    /**
     * Returns null before building any UI when items is empty.
     */
    override suspend fun sendInvoices(items: List<CharSequence>, enabled: Boolean): SignLevelSelection? {
        if (items.isEmpty()) return null
        return suspendCoroutine { continuation ->
            val dialog = ConfirmSignDialog(activityRetriever.getContext(), enabled).apply {
                // onConfirm, cancel and level selection are three separate ways the sheet ends,
                // each with its own resumer over the continuation.
                onConfirm = EmptyResultResumer(continuation)
                setOnCancelListener(DialogCancelContinuation(continuation))
            }
            dialog.showWithLevels(items, LevelContinuation(continuation))
        }
    }

    /**
     * Most string-based yes/no prompts end here: the positive button resumes with true and the
     * negative button with false.
     */
    override suspend fun validateBankDetails(title: String, message: String, positiveText: String, negativeText: String): Boolean {
        return suspendCancellableCoroutine { continuation ->
            (
                DialogFactory.instance.createConfirmDialog(
                    activityRetriever.requireContext(),
                    title,
                    message,
                    positiveText,
                    negativeText
                ).onPositiveButton {
                    continuation.resume(true)
                }.onNegativeButton {
                    continuation.resume(false)
                }
                ).show()
        }
    }

    /**
     * Generic confirmation with default title and labels.
     */
    override suspend fun isSessionValid(): Boolean {
        return showDialogWithResIds(contentRes = R.string.popup_confirmation_content)
    }

    /**
     * Keeps the default confirmation title; count replaces {n} with plain String.replace, so count
     * 2 turns "{n}" into "2".
     */
    override suspend fun isRowSelected(count: Int): Boolean {
        return showDialogWithTitleText(
            title2 = activityRetriever.invoke().getString(R.string.are_you_sure_you_want_to_sign_document).replace("{n}", count.toString()),
            positiveRes = R.string.yes_button,
            negativeRes = R.string.no_button
        )
    }

    /**
     * Returns null when no activity is current; the URL goes into the login browser fragment
     * arguments and its result callback gets the continuation.
     */
    override suspend fun getDisplayName(url: String): CharSequence? {
        val context = activityRetriever.findCurrentActivity() ?: return null
        return suspendCancellableCoroutine { continuation ->
            val fragment = LoginWebBrowserFragment().apply {
                arguments = Routing.LoginWebBrowser(url).bundle
                setOnResult(UrlContinuation(continuation))
            }
            fragment.show((context as FragmentActivity).supportFragmentManager, "AuthWebBrowserDialog")
            // shown at once, so that its dialog exists for the cancel listener
            context.supportFragmentManager.executePendingTransactions()
            // dialog is null when the fragment created none; then no cancel listener is attached.
            fragment.dialog?.setOnCancelListener(TextCancelContinuation(continuation))
        }
    }

    /**
     * Replaces {x} with maxFiles, so a limit of 10 puts "10" into the too-many-files error, shown
     * with OK and no listener.
     */
    override fun selectItem(maxFiles: Int) {
        val context = activityRetriever.getContext()
        val res = context.resources
        val message = res.getString(R.string.too_many_files_maximum_allowed_files)
            .replace("{x}", maxFiles.toString())
        AlertDialogBuilder(context)
            .setMessage(message)
            .setTitle(
                res.getString(
                    R.string.popup_title_error
                )
            )
            .setPositiveButton(res.getString(R.string.ok_button))
            .show()
    }

    /**
     * Shows the upgrade-subscription prompt and returns without waiting.
     */
    override fun hideKeyboard() {
        SubscriptionDialog(activityRetriever.getContext()).showUpgrade(R.string.upgrade_your_subscription,
            R.string.your_current_subscription_does_not_include_banqup_sign)
    }

    /**
     * Revoke-consent confirmation with Yes/No labels.
     */
    override suspend fun isAutoSyncOn(): Boolean {
        return showDialogWithResIds(
            R.string.please_confirm,
            R.string.are_you_sure_you_want_to_revoke_the_consent,
            R.string.yes_button,
            R.string.no_button
        )
    }

    /**
     * Generic confirmation; isSyncEnabled and canRetry route here too, so all three show the same
     * prompt.
     */
    override suspend fun hasNetwork(): Boolean {
        return showDialogWithResIds(contentRes = R.string.popup_confirmation_content)
    }

    /**
     * Delete-documents confirmation with the default title and buttons.
     */
    override suspend fun isBiometricEnabled(): Boolean {
        return showDialogWithResIds(contentRes = R.string.dialog_delete_documents_message)
    }

    /**
     * Cold flow: nothing is shown until it is collected, and each collection opens its own
     * SearchStateDialog.
     */
    override fun observeSearchResults(
        country: String,
        query: String?
    ): Flow<CharSequence> {
        return channelFlow {
            val activity = activityRetriever.invoke() as FragmentActivity
            val fragmentManager = activity.supportFragmentManager
            val dialog = SearchStateDialog(fragmentManager)
            // TextFlowContinuation receives the producer scope, so results from the dialog are
            // emitted into this flow.
            dialog.show(country, query, TextFlowContinuation(this))
            // shown at once, so that its dialog exists for the listeners
            fragmentManager.executePendingTransactions()
            // Cancel and dismiss both close the channel, which completes the flow normally for the
            // collector.
            dialog.dialog?.setOnCancelListener { close() }
            dialog.dialog?.setOnDismissListener { close() }

            // Runs when the channel closes or the collector is cancelled; the isAdded check skips
            // a dialog already removed, and dismissAllowingStateLoss allows dismissal after state
            // has been saved.
            awaitClose {
                if (dialog.isAdded) dialog.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * A null or blank message falls back to the generic error text, so "  " shows the generic
     * message.
     */
    override fun showError(message: String?) {
        val context = activityRetriever.invoke()
        AlertDialogBuilder(context)
            .setPositiveButton(context.getString(R.string.ok_button))
            .setType(AlertDialogBuilder.Kind.Error)
            .setTitle(context.getString(R.string.error))
            .setMessage(
                if (message.isNullOrBlank()) context.getString(R.string.generic_error_message) else message
            )
            .show()
    }

    /**
     * Empty title; Supplier gets the delete-suppliers text and every other party type the
     * delete-customers text.
     */
    override suspend fun checkPermission(partyType: PartyType): Boolean {
        return showDialogWithResIds(
            0,
            if (partyType == PartyType.Supplier) R.string.dialog_delete_suppliers else R.string.dialog_delete_customers
        )
    }

    /**
     * Passes all three values with the {n} key to fillPlaceholders for the payment approval text,
     * answered with OK or cancel.
     */
    override suspend fun verifyTaxId(firstValue: String, secondValue: String, thirdValue: String): Boolean {
        val context = activityRetriever.getContext()
        return validateBankDetails(
            context.getString(R.string.popup_confirmation_title),
            context.getString(R.string.dialog_approve_payment_inbound_invoice)
                .fillPlaceholders("{n}", firstValue, secondValue, thirdValue),
            context.getString(R.string.ok_button),
            context.getString(R.string.cancel),
        )
    }

    /**
     * Same bulk-move text as isItemSelectable with the count fixed at "1".
     */
    override suspend fun isLocked(): Boolean {
        val context = activityRetriever.getContext()
        return validateBankDetails(
            context.getString(R.string.popup_confirmation_title),
            context.getString(R.string.confirm_bulk_move_documents).fillPlaceholders("{n}", "1"),
            context.getString(R.string.yes_button),
            context.getString(R.string.no_button),
        )
    }

    /**
     * Folder-name input prefilled with defaultName; confirm, the cancel button and cancelling the
     * dialog each resume the same continuation through their own listener.
     */
    override suspend fun getToken(defaultName: String): String? {
        val context = activityRetriever.getContext()
        return suspendCoroutine { continuation ->
            val dialog = AlertDialogBuilder(context)
                .setTitle(context.getString(R.string.create_new_folder))
                .setInput(context.getString(R.string.name), "", defaultName)
                .finishInput()
                .setPositiveButton(
                    context.getString(R.string.confirm),
                    ValueContinuation(continuation)
                )
                .setNegativeButton(
                    context.getString(R.string.document_cancel_dialog_button_text),
                    NullStringContinuation(continuation)
                )
            // The cancel listener is set after the builder chain and before show(), so it is in
            // place while the dialog is visible.
            dialog.setOnCancelListener(StringCancelContinuation(continuation))
            dialog.show()
        }
    }

    /**
     * Returns null when no activity is current; listeners are set before the items and before
     * show(), so no selection can come in unhandled.
     */
    override suspend fun confirmBottomSheetSelection(items: List<CharSequence>, enabled: Boolean): CharSequence? {
        val context = activityRetriever.findCurrentActivity() ?: return null
        return suspendCoroutine { continuation ->
            val dialog = ListBottomSheetDialog(context, enabled).apply {
                setOnItemSelected(TextValueResumer(continuation))
                setOnCancelListener(CancelTextListener(continuation))
                setItems(items)
            }
            dialog.show()
        }
    }

    /**
     * The hard casts assume the retrieved activity is an AppCompatActivity; location and cancel
     * callbacks resume the same continuation.
     */
    override suspend fun askSignLocation(id: String, selectedValue: String?): SignatureLevel? {
        val activity = activityRetriever.invoke() as AppCompatActivity
        val fragmentManager = activity.supportFragmentManager
        return suspendCoroutine { continuation ->
            val dialog = SignLocationDialog().apply {
                arguments = Routing.SelectSignLocation(id, "", selectedValue, false).bundle
                setOnLocation(NullUnitContinuation(continuation))
                setOnCancelled(ConfigContinuation(continuation))
            }
            dialog.show(fragmentManager, "selectSignLocationDialog")
        }
    }

    /**
     * Four choice strings go to ConfirmationDialog; cancel and choice share the continuation.
     */
    override suspend fun askText(first: String, second: String, third: String, fourth: String): CharSequence? {
        val context = activityRetriever.getContext()
        return suspendCancellableCoroutine {
            ConfirmationDialog(context).apply {
                setOnCancelListener(CharSequenceCancelContinuation(it))
                showChoices(first, second, third, fourth, StringContinuation(it))
            }
        }
    }

    /**
     * Returns null unless anchor is a View, as the popup has to be attached to one.
     */
    override suspend fun askPopupChoice(items: List<CharSequence>, anchor: Any?): CharSequence? {
        if (anchor !is View) return null
        return suspendCancellableCoroutine { continuation ->
            ListPopup(anchor).apply {
                setItems(items)
                // Dismissal and selection both resume the same continuation through separate
                // resumers.
                setOnDismissListener(DismissTextResumer(continuation))
                show(false, false, SelectionResumer(continuation))
            }
        }
    }

    /**
     * Without a current activity it returns an empty string rather than null.
     */
    override suspend fun findByCode(code: String?, infoText: Int): String? {
        val context = activityRetriever.findCurrentActivity() ?: return ""
        return suspendCoroutine {
            StringPickerDialog(context).apply {
                setOnCancelListener(CancelStringListener(it))
                showPicker(code, infoText, StringResumer2(it))
            }
        }
    }

    /**
     * DownloadPromptAction receives title, message, flag and continuation and is run through
     * withActivity.
     */
    override suspend fun needsUpgrade(
        title: String,
        message: String,
        enabled: Boolean
    ): Boolean {
        return suspendCancellableCoroutine {
            activityRetriever.withActivity(DownloadPromptAction(title, message, it, enabled))
        }
    }

    /** The same update prompt as needsUpgrade, for callers that name it by its purpose. */
    override suspend fun confirmUpgradeToNewestVersion(first: String, second: String, flag: Boolean): Boolean {
        return needsUpgrade(first, second, flag)
    }

    /**
     * Logout text is used both as title and positive label, with the generic confirmation body.
     */
    override suspend fun isPinSet(): Boolean {
        return showDialogWithResIds(
            R.string.options_logout_button,
            R.string.popup_confirmation_content,
            R.string.options_logout_button,
            R.string.document_cancel_dialog_button_text
        )
    }

    /**
     * Default prompt: success title, the created-customer text with {x} set to textFormatter's
     * label for channel, and overwrite/keep labels.
     */
    override suspend fun isEnabledFor(channel: String): Boolean {
        val context = activityRetriever.getContext()
        var title = context.getString(R.string.success)
        var message = context.getString(R.string.the_customer_was_created_and_the_delivery_channel)
            .fillPlaceholders(
                "{x}",
                textFormatter.getChannelLabel(channel)
            )
        var positiveText = context.getString(R.string.overwrite_channel)
        var nagativeText = context.getString(R.string.keep_my_preference)
        // Only channel "chorus_pro" swaps all four texts for the confirmation title, the
        // chorus_pro overwrite text and OK/cancel; any other value keeps the defaults.
        if (channel == "chorus_pro") {
            title = context.getString(R.string.popup_confirmation_title)
            message = context.getString(R.string.overwrite_channel_chorus_pro)
            positiveText = context.getString(R.string.ok_button)
            nagativeText = context.getString(R.string.cancel)
        }
        return validateBankDetails(
            title,
            message,
            positiveText,
            nagativeText,
        )
    }

    /**
     * Empty title, delete-comment body, Yes/No labels.
     */
    override suspend fun isReadyToSubmit(): Boolean {
        return showDialogWithResIds(
            0,
            R.string.popup_confirmation_delete_comment,
            R.string.yes_button,
            R.string.no_button
        )
    }

    /**
     * Accept-documents confirmation with the default title and buttons.
     */
    override suspend fun isSubscribed(): Boolean {
        return showDialogWithResIds(contentRes = R.string.dialog_accept_documents_message)
    }

    /**
     * Empty title, mark-as-paid body, Yes/No labels.
     */
    override suspend fun isTutorialShown(): Boolean {
        return showDialogWithResIds(
            0,
            R.string.are_you_sure_you_want_to_mark_the_invoice_as_paid,
            R.string.yes_button,
            R.string.no_button
        )
    }

    /**
     * Empty title, mark-as-not-collectable body, Yes/No labels.
     */
    override suspend fun isEmailVerified(): Boolean {
        return showDialogWithResIds(
            0,
            R.string.are_you_sure_you_want_to_mark_the_invoice_as_not_collectable,
            R.string.yes_button,
            R.string.no_button
        )
    }

    /**
     * Stop-signing confirmation under the default title with Yes/No labels.
     */
    override suspend fun hasPendingSync(): Boolean {
        return showDialogWithTitleText(
            title2 = activityRetriever.invoke().getString(R.string.are_you_sure_you_want_to_stop_the_signing_process_for_this_document),
            positiveRes = R.string.yes_button,
            negativeRes = R.string.no_button
        )
    }

    /**
     * Returns a new PreferencesImpl on each call; nothing is shared between callers.
     */
    override fun getPreferences(): Preferences {
        return PreferencesImpl()
    }

    /**
     * File-name input prefilled with fileName; confirm, the cancel button and a dialog cancel each
     * resume the one continuation.
     */
    override suspend fun loadTemplate(fileName: String): CharSequence? {
        val context = activityRetriever.getContext()
        return suspendCoroutine {
            val dialog = AlertDialogBuilder(context)
                .setTitle(context.getString(R.string.download))
                .setInput(context.getString(R.string.file_name), "", fileName)
                .finishInput()
                .setPositiveButton(
                    context.getString(R.string.confirm),
                    ValueContinuation(it)
                )
                .setNegativeButton(
                    context.getString(R.string.document_cancel_dialog_button_text),
                    NullTextContinuation(it)
                )
            dialog.setOnCancelListener(NullTextCancelContinuation(it))
            dialog.show()
        }
    }

    /**
     * DownloadDialogShower receives the names and continuation and is run through withActivity.
     */
    override suspend fun filterNames(names: List<String>): List<String>? {
        return suspendCancellableCoroutine {
            activityRetriever.withActivity(DownloadDialogShower(names, it))
        }
    }

    /**
     * count replaces {n} in the bulk doc-center delete text, so 4 gives "4".
     */
    override suspend fun isIndexValid(count: Int): Boolean {
        return showDialogWithTitleText(
            R.string.popup_confirmation_title,
            activityRetriever.invoke().getString(R.string.are_you_sure_you_want_to_delete_bulk_doc_center).replace("{n}", count.toString()),
            R.string.yes_button,
            R.string.no_button
        )
    }

    /**
     * Returns without suspending when no activity is current; otherwise waits for the close button
     * or a cancel on the no-community dialog.
     */
    override suspend fun loadAccount() {
        val context = activityRetriever.findCurrentActivity() ?: return
        return suspendCoroutine {
            val dialog = AlertDialogBuilder(context)
                .setTitle(context.getString(R.string.btb_app_name))
                .setMessage(context.getString(R.string.popup_error_no_community))
                .setType(AlertDialogBuilder.Kind.NoCommunityError)
                .setCloseButton(
                    context.getString(R.string.close),
                    ConfirmSignalListener(continuation = it)
                )
            dialog.setOnCancelListener(CancelUnitResumer(it))
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    override suspend fun isRefreshing(): Boolean {
        return showDialogWithResIds(contentRes = R.string.doc_confirm_message_move_to_doc_center)
    }

    /**
     * Returns null when no activity is current.
     */
    override suspend fun refreshCertificate(uploadTo: DocCategory): DocCategory? {
        val context = activityRetriever.findCurrentActivity() ?: return null
        return suspendCoroutine {
            UploadOptionsDialog(context).apply {
                setMessage(context.getString(R.string.document_upload_subtitle))
                // PURCHASES maps to DASHBOARD_TO_PAY, SALES to DASHBOARD_TO_COLLECT, any other
                // category to DOC_CENTER_LOCAL_FILES.
                setUploadFrom(
                    when (uploadTo) {
                        DocCategory.PURCHASES -> UploadOrigin.DASHBOARD_TO_PAY
                        DocCategory.SALES -> UploadOrigin.DASHBOARD_TO_COLLECT
                        else -> UploadOrigin.DOC_CENTER_LOCAL_FILES
                    }
                )
                // The note is shown based on SessionManager.tokenStore.hasSession() read at the
                // time the dialog opens.
                setShowNote(SessionManager.tokenStore.hasSession())
                setOnCancelListener(UploadCancelContinuation(it))
                setListener(UploadCallbackContinuation(it))
            }.show()
        }
    }

    /**
     * Overwrite-existing-file confirmation with Yes/No labels.
     */
    override suspend fun isLoading(): Boolean {
        return showDialogWithResIds(
            R.string.popup_confirmation_title,
            R.string.overwrite_existing_file_message,
            R.string.yes_button,
            R.string.no_button
        )
    }

    /**
     * Returns null when no activity is current; the picker is created before suspending and cancel
     * and selection share the continuation.
     */
    override suspend fun mergeItems(items: List<MessageText>, partyType: PartyType): MessageText? {
        val context = activityRetriever.findCurrentActivity() ?: return null
        val dialog = PartyPickerDialog(context)
        return suspendCoroutine { continuation ->
            dialog.setOnCancelListener(ModelCancelContinuation(continuation))
            dialog.showParties(items, partyType, ModelContinuation(continuation))
        }
    }

    /**
     * count replaces {n} in the bulk delete text under the confirmation title.
     */
    override suspend fun isSelectedAt(count: Int): Boolean {
        return showDialogWithTitleText(
            R.string.popup_confirmation_title,
            activityRetriever.invoke().getString(R.string.confirm_bulk_delete_documents).replace("{n}", count.toString()),
            R.string.yes_button,
            R.string.no_button
        )
    }

    /**
     * Shows the brand notification dialog and returns without waiting.
     */
    override fun clearErrors() {
        DialogFactory.instance.createBrandNotifDialog(activityRetriever.getContext()).show()
    }

    /**
     * Suspends until the prompt is dismissed; the dismiss listener is set before show(), so the
     * caller is resumed however it closes.
     */
    override suspend fun submitRequest(
        title: String,
        subtitle: String,
        buttonText: String,
        image: Image2
    ) {
        suspendCoroutine<Unit> {
            val dialog = UploadPromptDialog(activityRetriever.requireContext())
            dialog.setOnDismissListener(DismissUnitResumer(it))
            dialog.setSubtitle(subtitle)
                .setTitle(title)
                .setButtonText(buttonText)
                .setImage(image)
                .show()
        }
    }

    /**
     * Merge confirmation under the confirm title with default buttons.
     */
    override suspend fun isOnline(): Boolean {
        return showDialogWithResIds(R.string.confirm, R.string.confirm_merge_message)
    }

    /**
     * Low-balance warning with OK and cancel labels.
     */
    override suspend fun shouldShowRationale(): Boolean {
        return showDialogWithResIds(
            R.string.you_might_not_have_enough_money,
            R.string.your_bank_might_not_have_yet_made_your_up_to_date, R.string.ok_button, R.string.cancel)
    }

    /**
     * UpdatePromptAction receives the continuation and is run through withActivity.
     */
    override suspend fun isCacheValid(): Boolean {
        return suspendCancellableCoroutine {
            activityRetriever.withActivity(UpdatePromptAction(it))
        }
    }

    /**
     * Shows the payment info fragment when a FragmentActivity is current and returns without a
     * result.
     */
    override fun reload() {
        val activity = activityRetriever.findCurrentActivity() as? FragmentActivity ?: return
        DirectivePaymentInfoFragment().show(activity.supportFragmentManager, "DirectivePaymentInfoFragment")
    }

    /**
     * Returns null when no FragmentActivity is current; the search result goes to PairResumer.
     */
    override suspend fun loadDetails(query: String): Pair<String, SigningCustomerSupplier>? {
        val activity = activityRetriever.findCurrentActivity() as? FragmentActivity ?: return null
        return suspendCoroutine {
            SearchSigningCustomerSupplierDialog().apply {
                // shown at once, so that its dialog exists for the cancel listener
                showSearch(activity, query, function = PairResumer(it))
                activity.supportFragmentManager.executePendingTransactions()
                // dialog is null when the fragment created none; then no cancel listener is
                // attached.
                dialog?.setOnCancelListener(CancelPairResumer(it))
            }
        }
    }

    /**
     * Generic confirmation with default title and labels.
     */
    override suspend fun isAccepted(): Boolean {
        return showDialogWithResIds(contentRes = R.string.popup_confirmation_content)
    }

    /**
     * Generic confirmation with default title and labels.
     */
    override suspend fun isConfirmed(): Boolean {
        return showDialogWithResIds(contentRes = R.string.popup_confirmation_content)
    }

    /**
     * Returns null when no activity is current; selection and cancel are wired before setItems and
     * show().
     */
    override suspend fun downloadArchive(items: List<CharSequence>): DownloadArchiveType? {
        val context = activityRetriever.findCurrentActivity() ?: return null
        return suspendCoroutine {
            ListBottomSheetDialog(context).apply {
                onItemSelected = ArchiveTypeContinuation(it)
                setOnCancelListener(ArchiveTypeCancelContinuation(it))
                setItems(items)
                show()
            }
        }
    }

    /**
     * Shows the activate-signing message dialog and returns without waiting.
     */
    override fun cancelAll() {
        val context = activityRetriever.getContext()
        SubscriptionDialog(activityRetriever.getContext())
            .showMessage(
                context.getString(R.string.activate_banqup_sign),
                context.getString(R.string.the_signing_cant_be_activated_through_mobile),
            )
    }

    /**
     * PreferredLanguageAction receives the continuation and is run through withActivity.
     */
    override suspend fun readPreferredLanguage(): String? {
        return suspendCoroutine {
            activityRetriever.withActivity(PreferredLanguageAction(it))
        }
    }

    /**
     * Returns null unless anchor is a View and an activity is current.
     */
    override suspend fun formatList(items: List<CharSequence>, anchor: Any?): CharSequence? {
        if (anchor !is View)
            return null
        val activity = activityRetriever.findCurrentActivity() ?: return null
        return suspendCancellableCoroutine { continuation ->
            val listPopupWindow = ListPopupWindow(activity)
            val adapter = SuggestionAdapter()

            listPopupWindow.apply {
                // INPUT_METHOD_NEEDED lets the popup work alongside the soft keyboard.
                setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED)
                anchorView = anchor
                setAdapter(adapter)
            }

            // Items are set after the adapter is attached, so the popup list reflects them when
            // shown.
            adapter.setItems(items)

            listPopupWindow.apply {
                // Dismissal and item click both resume the same continuation; the click listener
                // also gets the adapter and the window to look up and close the chosen item.
                setOnDismissListener(DismissActiveTextResumer(continuation))
                setOnItemClickListener(PopupItemClickListener(continuation, adapter, listPopupWindow))
                show()
                // listView exists only once the popup is shown, hence the call after show() and
                // the safe call.
                listView?.requestLayout()
            }
        }
    }

    /**
     * Generic confirmation with default title and labels.
     */
    override suspend fun isEditable(): Boolean {
        return showDialogWithResIds(contentRes = R.string.popup_confirmation_content)
    }
}
