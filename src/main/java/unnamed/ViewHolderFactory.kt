package unnamed

import android.view.ViewGroup
import com.dradenix.billtobox.R
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.v2.domain.model.CodeText

/**
 * The holders of FieldValueAdapter's rows. The view type of an item is the index of the first kind
 * below that takes it, so a more specific kind stands before a more general one; any row that no
 * kind takes is drawn as its text (TextOnlyHolder).
 */
object ViewHolderFactory {

    private class Kind(val accepts: (FormField) -> Boolean, val create: (ViewGroup) -> RecyclerView.ViewHolder)

    private val kinds: List<Kind> = listOf(
        // A company of the company selector: name, logo, check mark.
        Kind({ it is Company2 }) { parent -> CompanyHolder(parent, null, 2, null) },
        // A comment of a document: text, author, date and its share options.
        Kind({ it is SettingsGroup }) { parent -> CommentHolder(parent) },
        // A file attached to a document: name, download and delete.
        Kind({ it is LocalFile }) { parent -> AttachmentHolder(parent) },
        // An event of a document's history (its events tab): what happened, and when.
        Kind({ it is DocumentEvent }) { parent -> DocumentEventHolder(parent) },
        // The invoice lines tab's actions and typed amounts (FetchInvoiceLinesStateCase).
        Kind({ it is ActionRow }) { parent -> ActionRowHolder(parent) },
        Kind({ it is AmountInputRow }) { parent -> AmountInputHolder(parent) },
        // An invoice line of the amounts dialog's details (its name, subtotal, "add to the products catalogue").
        Kind({ it is VatInvoiceLine }) { parent -> object : InvoiceLineHolder(parent.inflateView(R.layout.item_invoice_line)) {} },
        // A Peppol participant's business entity (the details' business-information page).
        Kind({ it is PeppolBusinessInfo }) { parent -> PeppolBusinessInfoViewHolder(parent) },
        // A recycle bin entry: its document's data, check box and options button.
        Kind({ it is SelectableRow }) { parent -> RecycleBinHolder(parent, null, 2, null) },
        // An alert of the alerts tabs: check box, message, time and its actions button.
        Kind({ it is MessageView }) { parent -> AlertHolder(parent) },
        // A document type the participant supports (the details' document-types page).
        Kind({ it is DocumentTypeField }) { parent -> PeppolDocumentTypeViewHolder(parent) },
        // An invoice a credit note may correct (InvoiceNumberFragment): ticked, it is matched.
        Kind({ it is InvoiceNumberItem }) { parent -> InvoiceNumberHolder(parent) },
        // An action row of the app settings (log out, contact us, ...): its text, a tap acts.
        Kind({ it is SettingsActionItem }) { parent -> SettingsActionHolder(parent) },
        // A document of the payment files' download (DownloadPaymentDialog): its
        // number, open balance, amounts and errors.
        Kind({ it is InvoiceInfo }) { parent -> PaymentFileViewHolder(parent) },
        // A bank account of the account list (AccountListFragment): name, IBAN, BIC, logo,
        // its permission buttons and its more-actions button.
        Kind({ it is AccountRow }) { parent -> BankAccountHolder(parent) },
        // The account list's group headers with their description ("Other bank
        // accounts"), and its notices (the payment service's status: title, description with a link).
        Kind({ it is BankAccountHeader && it is CodeText }) { parent -> BankAccountHeaderHolder(parent, null, 2, null) },
        Kind({ it is TitledDescribed }) { parent -> TitledDescribedHolder(parent) },
        // The company list's "no enterprise yet": its text, and the link's words, a tap on which opens it.
        Kind({ it is HasLinkText }) { parent -> LinkTextHolder(parent) },
        // An account of the payment form (FetchPaymentsStateCase): a bank account (logo,
        // bank, IBAN, label) or a payment profile, marked while it is the one to pay from.
        Kind({ it is PaymentAccount }) { parent -> PaymentAccountViewHolder(parent, null, 2, null) },
        // The form's documents (supplier, IBAN, errors, "Add IBAN"), its "pay directly" box, its title
        // and totals, and the space above its accounts.
        Kind({ it is SupplierIbanHolder }) { parent -> DocumentPaymentHolder(parent) },
        Kind({ it is CheckableAccount }) { parent -> PaymentCheckHolder(parent) },
        Kind({ it is TotalsField || it is TitledItem }) { parent -> PaymentTextHolder(parent) },
        Kind({ it is EmptyItem }) { parent -> SpaceHolder(parent) },
        // A paid document of a payment's result (PaymentResultFragment).
        Kind({ it is PaymentItem }) { parent -> PaymentResultHolder(parent) },
        // A VAT line of a document's summary (DocumentDetailsFieldsFactory's): its rate, the
        // subtotal it applies to (editable), its VAT amount and remove button.
        Kind({ it is VatLineItem }) { parent -> VatLineHolder(parent) },
        // Under them, the summary's edit row (DocDetailsFieldUpdater's ToggleField): "edit", and
        // while editing "add VAT line".
        Kind({ it is ToggleField }) { parent -> EditSummaryLinesHolder(parent) },
        // The app settings' brand and default company: a value row with an arrow, a tap chooses anew.
        Kind({ it is ValueRowField && it.endIcon != null }) { parent -> ChoiceRowHolder(parent) },
        // The company settings' IBAN rows: the IBAN and BIC typed in, a delete button on an editable one.
        Kind({ it is IbanItem }) { parent -> IBANEditableHolder(parent, null, 2, null) },
        // The company settings' logo and stamp, the user profile's photo: the picture, a tap picks another.
        Kind({ it is AvatarAware }) { parent -> PhotoRowHolder(parent) },
        // The company settings' Peppol row: whether the company is on Peppol.
        Kind({ it is StatefulField }) { parent -> PeppolStatusHolder(parent) },
        // A spacer (FieldFactory.createSpacer) and a separator line (its colour and height).
        Kind({ it is ToggleState || it is FieldFactoryImpl.SeparatorField }) { parent -> SpaceHolder(parent) },
        // A row whose value is picked from a list (the settings' language, default tab and
        // upload type, a document's drop-downs): its name, and its value, a tap on which opens the options.
        Kind({ it is SelectField }) { parent -> DropDownHolder(parent) },
        // A date row (a filter's due dates): its name, and its date, a tap on which opens the picker.
        Kind({ it is FieldFactoryImpl.DateField2 }) { parent -> DatePickerHolder(parent) },
        // The filter's customer or supplier: its name over the picked party; a tap opens the party list.
        Kind({ it is CounterpartyField }) { parent -> FormFieldHolder(parent, null, 2, null) },
        // A row whose value is picked, not typed (the add-to-catalogue form's VAT and unit):
        // its name and pick; a tap opens the choices under it (an ItemClickEvent with the row's view).
        Kind({ it is ConfigurableField && it.kind == FieldKind.Select && it.isEditable }) { parent -> FormFieldHolder(parent, null, 2, null) },
        // A row whose value is typed in (the user profile's names and mobile number, the
        // company settings' text fields, a document's editable amounts): its name, and the field.
        Kind({ it is ComponentMarker && (it as? ConfigurableField)?.isEditable != false }) { parent -> EditableHolder(parent) },
        // A read-only row (a task's or an archived document's details): its name over its value.
        Kind({ it is DocumentSource }) { parent -> ItemFieldValueViewHolder(parent) },
        // A label of a form or settings list (e.g. the settings' app version): its name,
        // aligned, sized and coloured as it asks; taken by the more specific kinds above first. Rows
        // with a value (ConfigurableField) stay text rows of it until their holders compile.
        Kind({ it is FieldBuilder && it !is ConfigurableField }) { parent -> LabelHolder(parent, null, 2, null) },
    )

    fun getViewType(item: FormField): Int {
        val index = kinds.indexOfFirst { it.accepts(item) }
        return if (index >= 0) index else kinds.size
    }

    fun create(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        kinds.getOrNull(viewType)?.create?.invoke(parent) ?: TextOnlyHolder(parent)
}
