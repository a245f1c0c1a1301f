/*
 * Builds form-field lists and single rows for a document details screen. It covers payment,
 * invoice, delivery, Peppol, buyer reference, credit note and original invoice sections, plus
 * action rows and warnings. Each builder takes a base field from getFieldBuilder(), with a label
 * from getResources().getString and a key, then chains FieldModifiers calls such as enabled,
 * read-only, scale, input type, options, icon and colour. The injected collaborators are exposed
 * through overridden getters, so inherited code that calls those getters sees the same instances.
 * The payment and invoice builders fill fixed arrays, drop nulls with listOfNotNull and wrap the
 * result in FieldList or CheckedFieldList.
 */
package unnamed;

import androidx.annotation.Keep;

import com.dradenix.billtobox.R;

import com.dradenix.billtobox.v2.data.model.CurrencyDTO;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

/**
 * Subclass of DocumentDetailsFieldsFactory that supplies its builder, string source and amount
 * formatter; besides those getters, createSupplierField is the only inherited builder it
 * overrides.
 */
@SourceDebugExtension({"SMAP\nActiveDocDetailsFieldsFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActiveDocDetailsFieldsFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/ActiveDocDetailsFieldsFactory\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,454:1\n1855#2:455\n1856#2:458\n86#3,2:456\n*S KotlinDebug\n*F\n+ 1 ActiveDocDetailsFieldsFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/ActiveDocDetailsFieldsFactory\n*L\n159#1:455\n159#1:458\n159#1:456,2\n*E\n"})
public final class ActiveDocDetailsFieldsFactory extends DocumentDetailsFieldsFactory
{
    // Builds every base field here and is returned by getFieldBuilder; the constructor stores its
    // fieldsFactory argument in this field.
    @NotNull
    public final FieldFactory fieldFactory;

    // Source of every label string, read through getResources().getString with an R.string id.
    @NotNull
    public final ValueHandler appResources;

    // Turns the supported invoice types, currencies and payment methods into the choice lists of
    // the dropdown and selection fields.
    @NotNull
    public final CharSequenceFactory charSequenceFactory;

    // Handed out through getAmountFormatter, the override of the formatter accessor the supertype
    // declares.
    @NotNull
    public final TextFormatter textFormatter;

    // Stores the four collaborators as given; the getter overrides return these same references.
    public ActiveDocDetailsFieldsFactory(@NotNull FieldFactory fieldsFactory, @NotNull ValueHandler appResources, @NotNull CharSequenceFactory charSequenceFactory, @NotNull TextFormatter textFormatter)
    {
        super();
        this.fieldFactory = fieldsFactory;
        this.appResources = appResources;
        this.charSequenceFactory = charSequenceFactory;
        this.textFormatter = textFormatter;
    }

    // Uses true for addDate when bit 0 of the mask is set
    public static List createOriginalInvoiceFieldsWithDefault(ActiveDocDetailsFieldsFactory factory, boolean addDate, int mask, Object marker)
    {
        // Only bit 0 counts: mask 1 forces true, so (f, false, 1, null) builds the number and date
        // fields, while mask 0 or 2 keeps the argument, so (f, false, 2, null) builds only the
        // number field.
        if((mask & 1) != 0)
        {
            addDate = true;
        }
        // Delegates to the instance method, so both paths build the same fields for the same final
        // flag.
        return factory.createOriginalInvoiceFields(addDate);
    }

    @NotNull
    public final FormField createAddToSuppliersAction()
    {
        // The key is the same one createAddToCustomersAction uses, so code handling that key
        // cannot tell the two rows apart by key; only the label differs. The plus icon tint and
        // the outer colour are both btb_primary.
        return FieldModifiers.withColor(FieldModifiers.withIcon(getFieldBuilder().createAction(getResources().getString(R.string.add_to_suppliers_list), FieldKeys.INSTANCE.getAddCustomerSupplierToList()), R.drawable.btb_plus, R.color.btb_primary), R.color.btb_primary);
    }

    @NotNull
    public final List<FormField> createDeliveryFields(boolean hideAttachments, boolean includePayButton)
    {
        // Inverted once so that both attachment checks below read as positive conditions.
        boolean attaches = !hideAttachments;
        // Result order is deliver-to, optional payment-button toggle, optional UBL toggle,
        // optional PDF toggle, then personal message. For example, hideAttachments false with
        // includePayButton true gives five entries, and hideAttachments true with includePayButton
        // false gives two.
        ArrayList<FormField> list = new ArrayList<>();
        // Deliver-to starts with an empty string value and is explicitly enabled.
        list.add(FieldModifiers.withEnabled(FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.deliver_to), "", FieldKeys.INSTANCE.getDeliverTo(), false, 8, (Object)null), true));
        // The payment-link toggle is added only on request and always sits before the attachment
        // toggles.
        if(includePayButton)
        {
            list.add(getFieldBuilder().createToggle(getResources().getString(R.string.include_payment_button), FieldKeys.INSTANCE.getIncludePayLinks()));
        }
        // The UBL and PDF toggles share this one condition, so they are always added or left out
        // together.
        if(attaches)
        {
            list.add(getFieldBuilder().createToggle(getResources().getString(R.string.document_details_attach_ubl), FieldKeys.INSTANCE.getAttachEfff()));
        }
        if(attaches)
        {
            list.add(getFieldBuilder().createToggle(getResources().getString(R.string.document_details_attach_pdf), FieldKeys.INSTANCE.getAttachPdf()));
        }
        // Personal message is the last entry in every case.
        list.add(FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.personal_message), "", FieldKeys.INSTANCE.getPersonalMessage(), false, 8, (Object)null));
        return list;
    }

    @NotNull
    public final List<FormField> createPeppolFields()
    {
        // Five fixed entries. An action row keyed getLabelAdditionalFields serves as the header,
        // followed by VAT, supplier SIRET, customer SIRET and customer code service text fields,
        // each passed null as its value. createBuyerReferenceFields reuses the same header action
        // and key.
        return CollectionsKt.listOf(getFieldBuilder().createAction(getResources().getString(R.string.additional_fields_required_for_peppol_delivery), FieldKeys.INSTANCE.getLabelAdditionalFields()), FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.vat_enterprise), (String)null, FieldKeys.INSTANCE.getVatEnterprise(), false, 10, (Object)null), FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.supplier_siret), (String)null, FieldKeys.INSTANCE.getSiretEnterprise(), false, 10, (Object)null), FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.customer_siret), (String)null, FieldKeys.INSTANCE.getSiretCustomer(), false, 10, (Object)null), FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.customer_code_service), (String)null, FieldKeys.INSTANCE.getCustomerCodeService(), false, 10, (Object)null));
    }

    @NotNull
    public final List<FormField> createCreditNoteFields()
    {
        // Up to three entries. The first is an original invoice number field built by createField,
        // then sized, labelled and laid out with R.id.edit_text. Then come the row from
        // createCreditNoteDescription and a btb_primary action keyed
        // SELECT_ORIGINAL_INVOICE_NUMBER. The number field shares its key with the text field in
        // createOriginalInvoiceFields but is built differently. listOfNotNull leaves out any entry
        // that comes back null.
        return CollectionsKt.listOfNotNull(FieldModifiers.withLayout(FieldModifiers.withLabel(FieldModifiers.withHeight(FieldModifiers.withWidth(getFieldBuilder().createField("ORIGINAL_INVOICE_NUMBER"), R.dimen.size_50), R.dimen.size_12), getResources().getString(R.string.original_invoice_number)), R.id.edit_text), createCreditNoteDescription(), FieldModifiers.withColor(getFieldBuilder().createAction(getResources().getString(R.string.click_here_to_match_credit_note), "SELECT_ORIGINAL_INVOICE_NUMBER"), R.color.btb_primary));
    }

    @NotNull
    public final FormField createCreditNoteDescription()
    {
        // Action row keyed ORIGINAL_INVOICE_NUMBER_DESCRIPTION; createCreditNoteFields places it
        // second.
        return getFieldBuilder().createAction(getResources().getString(R.string.credit_note_needs_to_be_matched), "ORIGINAL_INVOICE_NUMBER_DESCRIPTION");
    }

    @NotNull
    public final List<FormField> createBuyerReferenceFields()
    {
        // Two entries: the same header action as createPeppolFields, then the buyer reference text
        // field.
        return CollectionsKt.listOf(getFieldBuilder().createAction(getResources().getString(R.string.additional_fields_required_for_peppol_delivery), FieldKeys.INSTANCE.getLabelAdditionalFields()), FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.buyer_reference), (String)null, FieldKeys.INSTANCE.getBuyerReference(), false, 10, (Object)null));
    }

    @NotNull
    public final List<FormField> createPaymentFields(@NotNull List<String> supportedPaymentMethods, @NotNull List<? extends CharSequence> supportedInvoiceTypes, @NotNull List<CurrencyDTO> supportedCurrencies)
    {
        // Each of the three lists must be non-null; a null throws before any field is built.
        Intrinsics.checkNotNullParameter(supportedPaymentMethods, "supportedPaymentMethods");
        Intrinsics.checkNotNullParameter(supportedInvoiceTypes, "supportedInvoiceTypes");
        Intrinsics.checkNotNullParameter(supportedCurrencies, "supportedCurrencies");
        // Twenty slots, each assigned below. Adding a field means growing the array and shifting
        // later indices, otherwise the write past the end throws ArrayIndexOutOfBoundsException.
        // Any slot that ends up null is dropped by listOfNotNull.
        FormField[] fields = new FormField[20];
        fields[0] = FieldFactory.DefaultImpls.extendedField$default(getFieldBuilder(), getResources().getString(R.string.file_name), (String)null, false, null, "FILE_NAME", 14, (Object)null);
        // Goes through the override below, so the supplier field also has its options turned off.
        fields[1] = createSupplierField();
        // Invoice type dropdown with choices from describeInvoiceTypes; like each transformed
        // field here, it gets its own new ValueTransform instance.
        fields[2] = FieldModifiers.withEnabled(FieldModifiers.withTransform(FieldModifiers.withOptions(getFieldBuilder().createDropdown(getResources().getString(R.string.document_details_invoice_type), "", charSequenceFactory.describeInvoiceTypes(supportedInvoiceTypes), "INVOICE_TYPE", false), false), new ValueTransform()), true);
        fields[3] = FieldModifiers.withEnabled(FieldModifiers.withTransform(FieldModifiers.withOptions(FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.document_number), (String)null, "INVOICE_NUMBER", false, 10, (Object)null), false), new ValueTransform()), true);
        fields[4] = FieldModifiers.withEnabled(FieldModifiers.withTransform(FieldFactory.DefaultImpls.dateField$default(getFieldBuilder(), getResources().getString(R.string.payment_document_date), (String)null, "INVOICE_DATE", 2, (Object)null), new ValueTransform()), true);
        // Supply date appears only in this list, between the document date and the due date.
        fields[5] = createSupplyDateField();
        fields[6] = FieldModifiers.withEnabled(FieldModifiers.withTransform(FieldFactory.DefaultImpls.dateField$default(getFieldBuilder(), getResources().getString(R.string.due_date), (String)null, "DUE_DATE", 2, (Object)null), new ValueTransform()), true);
        // Currency choices come from describeCurrencies, and the field is explicitly enabled.
        fields[7] = FieldModifiers.withEnabled(FieldModifiers.withTransform(FieldFactory.DefaultImpls.selectionField$default(getFieldBuilder(), getResources().getString(R.string.document_details_currency), "", charSequenceFactory.describeCurrencies(supportedCurrencies), "CURRENCY", false, 16, (Object)null), new ValueTransform()), true);
        // Amount excluding VAT is enabled. The VAT total in the next slot is built the same way as
        // createTotalVatField and gets no withEnabled call.
        fields[8] = FieldModifiers.withEnabled(FieldModifiers.withScale(FieldFactory.DefaultImpls.extendedField$default(getFieldBuilder(), getResources().getString(R.string.document_details_amount_excluding_vat), (String)null, false, null, "total_vat_excl", 14, (Object)null), 0), true);
        fields[9] = FieldModifiers.withScale(FieldFactory.DefaultImpls.extendedField$default(getFieldBuilder(), getResources().getString(R.string.total_vat), (String)null, false, null, "total_vat", 14, (Object)null), 0);
        // The total is made read-only at scale 0, then decimal and enabled in the next step; the
        // open balance in slot 11 follows the same chain.
        FormField formField = FieldModifiers.withReadOnly(FieldModifiers.withScale(FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.total), (String)null, "total", false, 10, (Object)null), 0), true);
        fields[10] = FieldModifiers.withEnabled(FieldModifiers.withInputType(formField, InputType.Decimal), true);
        fields[11] = FieldModifiers.withEnabled(FieldModifiers.withInputType(FieldModifiers.withReadOnly(FieldModifiers.withScale(FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.open_balance), (String)null, "open_balance", false, 10, (Object)null), 0), true), InputType.Decimal), true);
        // Payment reference is the only field in this list passed false to withEnabled.
        fields[12] = FieldModifiers.withEnabled(FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.payment_reference), (String)null, "PAYMENT_REFERENCE", false, 10, (Object)null), false);
        // Amount paid is read-only and decimal but gets no withEnabled call.
        fields[13] = FieldModifiers.withInputType(FieldModifiers.withReadOnly(FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.document_details_amount_paid), (String)null, "AMOUNT_PAID", false, 10, (Object)null), true), InputType.Decimal);
        // Payment date and payment method exist only in this list, not in createInvoiceFields.
        fields[14] = FieldFactory.DefaultImpls.dateField$default(getFieldBuilder(), getResources().getString(R.string.document_details_payment_date), (String)null, "PAYMENT_DATE", 2, (Object)null);
        fields[15] = FieldFactory.DefaultImpls.selectionField$default(getFieldBuilder(), getResources().getString(R.string.payment_method), "", charSequenceFactory.describePaymentMethods(supportedPaymentMethods), "PAYMENT_METHOD", false, 16, (Object)null);
        // Keys are used exactly as written, mixed case included (po_number and supplier_reference
        // beside CUSTOMER_REFERENCE), so renaming one changes the key the field carries.
        fields[16] = FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.po_number), (String)null, "po_number", false, 10, (Object)null);
        fields[17] = FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.customer_reference), (String)null, "CUSTOMER_REFERENCE", false, 10, (Object)null);
        fields[18] = FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.supplier_reference), (String)null, "supplier_reference", false, 10, (Object)null);
        fields[19] = FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.contract_number), (String)null, "CONTRACT_NUMBER", false, 10, (Object)null);
        // FieldList copies the filtered entries into its own list.
        return new FieldList(CollectionsKt.listOfNotNull(fields));
    }

    @NotNull
    public final List<FormField> createInvoiceFields(@NotNull List<? extends CharSequence> supportedInvoiceTypes, @NotNull List<CurrencyDTO> supportedCurrencies)
    {
        // Both lists must be non-null; a null throws before any field is built.
        Intrinsics.checkNotNullParameter(supportedInvoiceTypes, "supportedInvoiceTypes");
        Intrinsics.checkNotNullParameter(supportedCurrencies, "supportedCurrencies");
        // Eighteen slots, filled from 0 to 17. Compared with createPaymentFields, this list adds a
        // customer field with a trailing arrow, a channel, the prepaid amount and interest on
        // arrears. It has no supply date, VAT total, amount paid, payment date or payment method.
        FormField[] fields = new FormField[18];
        fields[0] = FieldFactory.DefaultImpls.extendedField$default(getFieldBuilder(), getResources().getString(R.string.file_name), (String)null, false, null, "FILE_NAME", 14, (Object)null);
        // Customer field keyed CUSTOMER_SUPPLIER, with a trailing arrow icon tinted btb_primary,
        // its options turned off, and explicitly enabled.
        fields[1] = FieldModifiers.withEnabled(FieldModifiers.withTransform(FieldModifiers.withTrailingIcon(FieldModifiers.withOptions(FieldFactory.DefaultImpls.customerSupplierField$default(getFieldBuilder(), getResources().getString(R.string.customer), (String)null, "CUSTOMER_SUPPLIER", 2, (Object)null), false), R.drawable.ic_baseline_keyboard_arrow_right_24, R.color.btb_primary), new ValueTransform()), true);
        // Channel selection is created with an empty choice list rather than choices from
        // charSequenceFactory.
        fields[2] = FieldModifiers.withEnabled(FieldModifiers.withTransform(FieldModifiers.withOptions(FieldFactory.DefaultImpls.selectionField$default(getFieldBuilder(), getResources().getString(R.string.channel), "", CollectionsKt.emptyList(), "CHANNEL", false, 16, (Object)null), false), new ValueTransform()), true);
        fields[3] = FieldModifiers.withEnabled(FieldModifiers.withTransform(FieldModifiers.withOptions(getFieldBuilder().createDropdown(getResources().getString(R.string.document_details_invoice_type), "", charSequenceFactory.describeInvoiceTypes(supportedInvoiceTypes), "INVOICE_TYPE", false), false), new ValueTransform()), true);
        fields[4] = FieldModifiers.withEnabled(FieldModifiers.withTransform(FieldModifiers.withOptions(FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.document_number), (String)null, "INVOICE_NUMBER", false, 10, (Object)null), false), new ValueTransform()), true);
        fields[5] = FieldModifiers.withEnabled(FieldModifiers.withTransform(FieldFactory.DefaultImpls.dateField$default(getFieldBuilder(), getResources().getString(R.string.payment_document_date), (String)null, "INVOICE_DATE", 2, (Object)null), new ValueTransform()), true);
        fields[6] = FieldModifiers.withEnabled(FieldModifiers.withTransform(FieldFactory.DefaultImpls.dateField$default(getFieldBuilder(), getResources().getString(R.string.due_date), (String)null, "DUE_DATE", 2, (Object)null), new ValueTransform()), true);
        fields[7] = FieldModifiers.withEnabled(FieldModifiers.withTransform(FieldFactory.DefaultImpls.selectionField$default(getFieldBuilder(), getResources().getString(R.string.document_details_currency), "", charSequenceFactory.describeCurrencies(supportedCurrencies), "CURRENCY", false, 16, (Object)null), new ValueTransform()), true);
        fields[8] = FieldModifiers.withEnabled(FieldModifiers.withScale(FieldFactory.DefaultImpls.extendedField$default(getFieldBuilder(), getResources().getString(R.string.document_details_amount_excluding_vat), (String)null, false, null, "total_vat_excl", 14, (Object)null), 0), true);
        FormField formField = FieldModifiers.withReadOnly(FieldModifiers.withScale(FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.total), (String)null, "total", false, 10, (Object)null), 0), true);
        fields[9] = FieldModifiers.withEnabled(FieldModifiers.withInputType(formField, InputType.Decimal), true);
        // Prepaid amount takes its key from FieldKeys, is read-only and decimal, and gets no
        // withEnabled call.
        fields[10] = FieldModifiers.withInputType(FieldModifiers.withReadOnly(FieldModifiers.withScale(FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.prepaid_amount), (String)null, FieldKeys.INSTANCE.getPrepaidAmount(), false, 10, (Object)null), 0), true), InputType.Decimal);
        fields[11] = FieldModifiers.withEnabled(FieldModifiers.withInputType(FieldModifiers.withReadOnly(FieldModifiers.withScale(FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.open_balance), (String)null, "open_balance", false, 10, (Object)null), 0), true), InputType.Decimal), true);
        // Payment reference is disabled here as well.
        fields[12] = FieldModifiers.withEnabled(FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.payment_reference), (String)null, "PAYMENT_REFERENCE", false, 10, (Object)null), false);
        // Interest on arrears exists only in this list.
        fields[13] = FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.interest_on_arrears), (String)null, "INTEREST_ON_ARREARS", false, 10, (Object)null);
        fields[14] = FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.po_number), (String)null, "po_number", false, 10, (Object)null);
        fields[15] = FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.customer_reference), (String)null, "CUSTOMER_REFERENCE", false, 10, (Object)null);
        fields[16] = FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.supplier_reference), (String)null, "supplier_reference", false, 10, (Object)null);
        fields[17] = FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.contract_number), (String)null, "CONTRACT_NUMBER", false, 10, (Object)null);
        // Drops null slots; this filtered list is what the loop below updates and what
        // CheckedFieldList copies.
        List<FormField> list = CollectionsKt.listOfNotNull(fields);
        // The no-argument constructor leaves enabled false, so isEnabled() returns false. This one
        // instance is passed to every Updatable field.
        EnabledState enabledState = new EnabledState();
        for(FormField field : list)
        {
            // Fields that do not implement Updatable are skipped and keep whatever state they were
            // built with.
            Updatable it = field instanceof Updatable ? (Updatable)field : null;
            if(it != null)
            {
                // Each Updatable field receives the same shared EnabledState before the list is
                // wrapped.
                Updatable.UpdatableDefaults.update$default(it, enabledState, false, 2, (Object)null);
            }
        }
        // Copies the updated fields into a CheckedFieldList.
        return new CheckedFieldList(list);
    }

    @NotNull
    public final List<FormField> createOriginalInvoiceFields(boolean addDate)
    {
        // The date field is added only when addDate is true; otherwise the null is dropped by
        // listOfNotNull. addDate false gives just the number field, and true gives the number
        // field then the date field.
        return CollectionsKt.listOfNotNull(FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.original_invoice_number), (String)null, "ORIGINAL_INVOICE_NUMBER", false, 10, (Object)null), addDate ? FieldFactory.DefaultImpls.dateField$default(getFieldBuilder(), getResources().getString(R.string.original_invoice_date), (String)null, "ORIGINAL_INVOICE_DATE", 2, (Object)null) : null);
    }

    @NotNull
    public final FormField createSupplyDateField()
    {
        // Same supply date construction that createPaymentFields places in slot 5.
        return FieldFactory.DefaultImpls.dateField$default(getFieldBuilder(), getResources().getString(R.string.supply_date), (String)null, "SUPPLY_DATE", 2, (Object)null);
    }

    @NotNull
    public final FormField createTotalVatField()
    {
        // Same VAT total construction as slot 9 of createPaymentFields.
        return FieldModifiers.withScale(FieldFactory.DefaultImpls.extendedField$default(getFieldBuilder(), getResources().getString(R.string.total_vat), (String)null, false, null, "total_vat", 14, (Object)null), 0);
    }

    @NotNull
    public final FormField createCustomerNotInListWarning()
    {
        // Shares key getWarningNotInList with createSupplierNotInListWarning, so only the text
        // tells the two apart. Both use orange_800 for the colour and the icon tint.
        return FieldModifiers.withIcon(FieldModifiers.withColor(getFieldBuilder().createAction(getResources().getString(R.string.this_customer_not_in_your_customers_list), FieldKeys.INSTANCE.getWarningNotInList()), R.color.orange_800), R.drawable.baseline_warning_amber_16, R.color.orange_800);
    }

    @NotNull
    public final FormField createSupplierNotInListWarning()
    {
        return FieldModifiers.withIcon(FieldModifiers.withColor(getFieldBuilder().createAction(getResources().getString(R.string.this_supplier_not_in_your_suppliers_list), FieldKeys.INSTANCE.getWarningNotInList()), R.color.orange_800), R.drawable.baseline_warning_amber_16, R.color.orange_800);
    }

    @Override
    @NotNull
    public FormField createSupplierField()
    {
        // Takes the base-class supplier field and turns its options off, as the dropdown-style
        // fields in this class do.
        return FieldModifiers.withOptions(super.createSupplierField(), false);
    }

    @Override
    @NotNull
    public ValueHandler getResources()
    {
        // Being an override, any supertype code calling getResources() reads labels from the
        // injected appResources.
        return this.appResources;
    }

    @Override
    @NotNull
    public FieldFactory getFieldBuilder()
    {
        // Override returning the injected fieldFactory, the builder behind every field here.
        return this.fieldFactory;
    }

    @Override
    @NotNull
    public TextFormatter getAmountFormatter()
    {
        // Override returning the injected textFormatter.
        return this.textFormatter;
    }

    @NotNull
    public final FormField createAddNewCustomerAction()
    {
        // Action keyed ADD_NEW_CUSTOMER_SUPPLIER, styled like the add-to-list actions with the
        // plus icon and btb_primary.
        return FieldModifiers.withColor(FieldModifiers.withIcon(getFieldBuilder().createAction(getResources().getString(R.string.add_new_customer), "ADD_NEW_CUSTOMER_SUPPLIER"), R.drawable.btb_plus, R.color.btb_primary), R.color.btb_primary);
    }

    @NotNull
    public final FormField createAddToCustomersAction()
    {
        // Shares its key with createAddToSuppliersAction; only the label differs.
        return FieldModifiers.withColor(FieldModifiers.withIcon(getFieldBuilder().createAction(getResources().getString(R.string.add_to_customers_list), FieldKeys.INSTANCE.getAddCustomerSupplierToList()), R.drawable.btb_plus, R.color.btb_primary), R.color.btb_primary);
    }
}
