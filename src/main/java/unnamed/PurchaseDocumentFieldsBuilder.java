/*
 * Builds the ordered form-field lists shown for an invoice-like document in three modes: fully
 * editable, mostly read-only with editable payment fields, and a read-only summary whose rows
 * depend on whether the document is a purchase. Each builder fills a 23-slot array in display
 * order. Each slot takes a label from getResources() and a string key such as "INVOICE_NUMBER",
 * created through FieldFactory.defaults with getFieldBuilder() as the factory and optionally
 * decorated by FieldModifiers. The array then becomes a list wrapped in a mode-specific list type.
 * The four injected collaborators are set once in the constructor and never reassigned.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

import com.dradenix.billtobox.R;

import com.dradenix.billtobox.v2.data.model.CurrencyDTO;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public final class PurchaseDocumentFieldsBuilder extends DocumentDetailsFieldsFactory {
   /**
    * Source of every label: each field's caption comes from getString on this handler, reached
    * through getResources().
    */
   @NonNull
   public final ValueHandler appResources;
   /**
    * Not used by any builder in this class; it is only handed out through getAmountFormatter().
    */
   @NonNull
   public final TextFormatter textFormatter;
   /**
    * Turns the caller's raw option lists (invoice types, currencies, payment methods) into the
    * option values passed to select fields.
    */
   @NonNull
   public final CharSequenceFactory charSequenceFactory;
   /**
    * Passed as the first argument to every FieldFactory.defaults call, through getFieldBuilder(),
    * so all fields built here come from this one factory.
    */
   @NonNull
   public final FieldFactory fieldsFactory;

   public PurchaseDocumentFieldsBuilder(@NonNull ValueHandler appResources, @NonNull TextFormatter textFormatter, @NonNull CharSequenceFactory charSequenceFactory, @NonNull FieldFactory fieldsFactory) {
      super();
      // Fail fast with the parameter name if a caller passes null, before any field is stored.
      Intrinsics.checkNotNullParameter(appResources, "appResources");
      Intrinsics.checkNotNullParameter(textFormatter, "textFormatter");
      Intrinsics.checkNotNullParameter(charSequenceFactory, "charSequenceFactory");
      Intrinsics.checkNotNullParameter(fieldsFactory, "fieldsFactory");
      this.appResources = appResources;
      this.textFormatter = textFormatter;
      this.charSequenceFactory = charSequenceFactory;
      this.fieldsFactory = fieldsFactory;
   }

   /**
    * Editable layout: most document data becomes input, date or select fields, and the amount
    * fields accept decimal input through a NumericTextValidator. Select options come only from the
    * three supported* lists, so an empty list yields a select field with no options. Slot 21 may
    * hold null, and that null is kept in the returned list.
    */
   @NonNull
   public final List<FormField> buildFullFields(
      @NonNull InvoiceDocument details,
      @NonNull ArchiveType docType,
      @NonNull List<String> supportedPaymentMethods,
      @NonNull List<? extends CharSequence> supportedInvoiceTypes,
      @NonNull List<CurrencyDTO> supportedCurrencies
   ) {
      Intrinsics.checkNotNullParameter(details, "details");
      Intrinsics.checkNotNullParameter(docType, "docType");
      Intrinsics.checkNotNullParameter(supportedPaymentMethods, "supportedPaymentMethods");
      Intrinsics.checkNotNullParameter(supportedInvoiceTypes, "supportedInvoiceTypes");
      Intrinsics.checkNotNullParameter(supportedCurrencies, "supportedCurrencies");
      // Only ArchiveType.Purchase counts as a purchase. Any other archive type gets the customer
      // label in slot 2.
      boolean isPurchase = docType == ArchiveType.Purchase;
      // Slot index equals display position. The array is never resized, so the list handed back
      // has exactly 23 entries.
      FormField[] fields = new FormField[23];
      fields[0] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.file_name), null, false, null, "FILE_NAME", 14, null);
      fields[1] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.internal_number), null, false, null, "INTERNAL_NUMBER", 14, null);
      // Kept in a local variable so that the modifiers in the next statement can wrap it. The
      // arrow end icon, the ValueTransform processor and the text size are layered around the
      // clickable field from the inside out.
      FieldBuilder customerSupplier = FieldFactory.defaults
         .clickableField(this.getFieldBuilder(), this.getResources().getString(isPurchase ? R.string.supplier : R.string.customer), null, "CUSTOMER_SUPPLIER", 2, null);
      fields[2] = FieldModifiers.withTextSize(
         FieldModifiers.withInputProcessor(
            FieldModifiers.withEndIcon(customerSupplier, R.drawable.ic_baseline_keyboard_arrow_right_24, R.color.btb_primary),
            new ValueTransform()
         ),
         R.dimen.size_12
      );
      // Action row rather than a data field. Its key "ADD_NEW_CUSTOMER_SUPPLIER" is what a click
      // handler would match on, and the same primary colour is applied to both the plus icon and
      // the text.
      fields[3] = FieldModifiers.withTextColor(
         FieldModifiers.withStartIcon(
            this.getFieldBuilder().createAction(this.getResources().getString(R.string.add_new_supplier), "ADD_NEW_CUSTOMER_SUPPLIER"),
            R.drawable.btb_plus,
            R.color.btb_primary
         ),
         R.color.btb_primary
      );
      // The options are derived from supportedInvoiceTypes at build time, so later changes to that
      // list do not reach this field.
      fields[4] = FieldFactory.defaults
         .selectField(this.getFieldBuilder(), this.getResources().getString(R.string.document_details_invoice_type), null, this.charSequenceFactory.describeInvoiceTypes(supportedInvoiceTypes), "INVOICE_TYPE", false, 18, null);
      fields[5] = FieldFactory.defaults.inputField(this.getFieldBuilder(), this.getResources().getString(R.string.document_number), null, "INVOICE_NUMBER", false, 10, null);
      fields[6] = FieldFactory.defaults.dateField(this.getFieldBuilder(), this.getResources().getString(R.string.document_details_invoice_date), null, "INVOICE_DATE", 2, null);
      fields[7] = FieldFactory.defaults.dateField(this.getFieldBuilder(), this.getResources().getString(R.string.supply_date), null, "SUPPLY_DATE", 2, null);
      fields[8] = FieldFactory.defaults.dateField(this.getFieldBuilder(), this.getResources().getString(R.string.due_date), null, "DUE_DATE", 2, null);
      FieldBuilder amountExcludingVat = FieldFactory.defaults
         .inputField(this.getFieldBuilder(), this.getResources().getString(R.string.document_details_amount_excluding_vat), null, "total_vat_excl", false, 10, null);
      // Shared by the three amount fields below so that they all accept the same decimal input
      // type.
      InputType decimal = InputType.Decimal;
      // The amount excluding VAT gets decimal input and numeric validation but, unlike the total
      // and the amount paid, is not highlighted.
      fields[9] = FieldModifiers.withInputProcessor(FieldModifiers.withInputType(amountExcludingVat, decimal), new NumericTextValidator());
      FieldBuilder total = FieldFactory.defaults.inputField(this.getFieldBuilder(), this.getResources().getString(R.string.total), null, "total", false, 10, null);
      // Same wrapping as the field above, plus withHighlight(true) so that the total stands out
      // among the amounts.
      fields[10] = FieldModifiers.withHighlight(FieldModifiers.withInputProcessor(FieldModifiers.withInputType(total, decimal), new NumericTextValidator()), true);
      fields[11] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.open_balance), null, false, null, "open_balance", 14, null);
      // The currency options are produced from the CurrencyDTO list by charSequenceFactory, the
      // same way invoice types are.
      fields[12] = FieldFactory.defaults
         .selectField(this.getFieldBuilder(), this.getResources().getString(R.string.document_details_currency), null, this.charSequenceFactory.describeCurrencies(supportedCurrencies), "CURRENCY", false, 18, null);
      fields[13] = FieldFactory.defaults
         .inputField(this.getFieldBuilder(), this.getResources().getString(R.string.payment_reference), null, "PAYMENT_REFERENCE", false, 10, null);
      fields[14] = FieldFactory.defaults.inputField(this.getFieldBuilder(), this.getResources().getString(R.string.po_number), null, "po_number", false, 10, null);
      fields[15] = FieldFactory.defaults
         .inputField(this.getFieldBuilder(), this.getResources().getString(R.string.customer_reference), null, "CUSTOMER_REFERENCE", false, 10, null);
      fields[16] = FieldFactory.defaults
         .inputField(this.getFieldBuilder(), this.getResources().getString(R.string.supplier_reference), null, "supplier_reference", false, 10, null);
      fields[17] = FieldFactory.defaults
         .inputField(this.getFieldBuilder(), this.getResources().getString(R.string.contract_number), null, "CONTRACT_NUMBER", false, 10, null);
      // The amount paid is built exactly like the total: decimal input, NumericTextValidator,
      // highlighted.
      fields[18] = FieldModifiers.withHighlight(
         FieldModifiers.withInputProcessor(
            FieldModifiers.withInputType(
               FieldFactory.defaults
                  .inputField(this.getFieldBuilder(), this.getResources().getString(R.string.document_details_amount_paid), null, "AMOUNT_PAID", false, 10, null),
               decimal
            ),
            new NumericTextValidator()
         ),
         true
      );
      fields[19] = FieldFactory.defaults
         .dateField(this.getFieldBuilder(), this.getResources().getString(R.string.document_details_payment_date), null, "PAYMENT_DATE", 2, null);
      fields[20] = FieldFactory.defaults
         .selectField(this.getFieldBuilder(), this.getResources().getString(R.string.payment_method), null, this.charSequenceFactory.describePaymentMethods(supportedPaymentMethods), "PAYMENT_METHOD", false, 18, null);
      // Read once from the document. Null, "" and whitespace-only values such as "  " all leave
      // slot 21 as null.
      String accountingStatus = details.getAccountingStatus();
      // The accounting status is only shown when the document has one
      fields[21] = accountingStatus == null || StringsKt.isBlank(accountingStatus)
         ? null
         : FieldFactory.defaults
            .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.accounting_status), null, false, null, "ACCOUNTING_STATUS", 14, null);
      fields[22] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.payment_status_title), null, false, null, "PAYMENT_STATUS", 14, null);
      // ArraysKt.toList copies the array element by element, including nulls. When there is no
      // accounting status, index 21 of the list is null rather than the list being shortened to
      // 22.
      List list = ArraysKt.toList(fields);
      return new PurchaseFieldList(list);
   }

   /**
    * Read-only layout: the document data in slots 4 to 17 becomes display fields. The
    * customer/supplier row, the add action and the payment fields (amount paid, payment date,
    * payment method) stay interactive. Only payment methods need options, so the invoice type and
    * currency lists are not parameters here.
    */
   @NonNull
   public final List<FormField> buildPartialFields(@NonNull InvoiceDocument details, @NonNull ArchiveType docType, @NonNull List<String> supportedPaymentMethods) {
      Intrinsics.checkNotNullParameter(details, "details");
      Intrinsics.checkNotNullParameter(docType, "docType");
      Intrinsics.checkNotNullParameter(supportedPaymentMethods, "supportedPaymentMethods");
      boolean isPurchase = docType == ArchiveType.Purchase;
      FormField[] fields = new FormField[23];
      fields[0] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.file_name), null, false, null, "FILE_NAME", 14, null);
      fields[1] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.internal_number), null, false, null, "INTERNAL_NUMBER", 14, null);
      FieldBuilder customerSupplier = FieldFactory.defaults
         .clickableField(this.getFieldBuilder(), this.getResources().getString(isPurchase ? R.string.supplier : R.string.customer), null, "CUSTOMER_SUPPLIER", 2, null);
      // Same arrow icon and text size as in buildFullFields, but no ValueTransform input processor
      // is attached.
      fields[2] = FieldModifiers.withTextSize(
         FieldModifiers.withEndIcon(customerSupplier, R.drawable.ic_baseline_keyboard_arrow_right_24, R.color.btb_primary),
         R.dimen.size_12
      );
      fields[3] = FieldModifiers.withTextColor(
         FieldModifiers.withStartIcon(
            this.getFieldBuilder().createAction(this.getResources().getString(R.string.add_new_supplier), "ADD_NEW_CUSTOMER_SUPPLIER"),
            R.drawable.btb_plus,
            R.color.btb_primary
         ),
         R.color.btb_primary
      );
      // Where buildFullFields uses select, input or date fields, this builder uses display fields
      // with the same keys, so slot positions and keys match across the two layouts.
      fields[4] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.document_details_invoice_type), null, false, null, "INVOICE_TYPE", 14, null);
      fields[5] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.document_number), null, false, null, "INVOICE_NUMBER", 14, null);
      fields[6] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.document_details_invoice_date), null, false, null, "INVOICE_DATE", 14, null);
      fields[7] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.supply_date), null, false, null, "SUPPLY_DATE", 14, null);
      fields[8] = FieldFactory.defaults.displayField(this.getFieldBuilder(), this.getResources().getString(R.string.due_date), null, false, null, "DUE_DATE", 14, null);
      fields[9] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.document_details_amount_excluding_vat), null, false, null, "total_vat_excl", 14, null);
      fields[10] = FieldFactory.defaults.displayField(this.getFieldBuilder(), this.getResources().getString(R.string.total), null, false, null, "total", 14, null);
      fields[11] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.open_balance), null, false, null, "open_balance", 14, null);
      fields[12] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.document_details_currency), null, false, null, "CURRENCY", 14, null);
      fields[13] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.payment_reference), null, false, null, "PAYMENT_REFERENCE", 14, null);
      fields[14] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.po_number), null, false, null, "po_number", 14, null);
      fields[15] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.customer_reference), null, false, null, "CUSTOMER_REFERENCE", 14, null);
      fields[16] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.supplier_reference), null, false, null, "supplier_reference", 14, null);
      fields[17] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.contract_number), null, false, null, "CONTRACT_NUMBER", 14, null);
      // Still an input field with decimal input type, but without the NumericTextValidator or the
      // highlight that buildFullFields adds.
      fields[18] = FieldModifiers.withInputType(
         FieldFactory.defaults
            .inputField(this.getFieldBuilder(), this.getResources().getString(R.string.document_details_amount_paid), null, "AMOUNT_PAID", false, 10, null),
         InputType.Decimal
      );
      fields[19] = FieldFactory.defaults
         .dateField(this.getFieldBuilder(), this.getResources().getString(R.string.document_details_payment_date), null, "PAYMENT_DATE", 2, null);
      // Stays a select field, built from supportedPaymentMethods as in buildFullFields.
      fields[20] = FieldFactory.defaults
         .selectField(this.getFieldBuilder(), this.getResources().getString(R.string.payment_method), null, this.charSequenceFactory.describePaymentMethods(supportedPaymentMethods), "PAYMENT_METHOD", false, 18, null);
      String accountingStatus = details.getAccountingStatus();
      // The accounting status is only shown when the document has one
      fields[21] = accountingStatus == null || StringsKt.isBlank(accountingStatus)
         ? null
         : FieldFactory.defaults
            .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.accounting_status), null, false, null, "ACCOUNTING_STATUS", 14, null);
      fields[22] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.payment_status_title), null, false, null, "PAYMENT_STATUS", 14, null);
      List list = ArraysKt.toList(fields);
      // Same null handling for slot 21 as in buildFullFields, so this list also always has 23
      // entries.
      return new PartialFieldList(list);
   }

   /**
    * Hands the injected appResources to callers of getResources(); every label lookup in this
    * class goes through here.
    */
   @Override
   @NonNull
   public ValueHandler getResources() {
      return this.appResources;
   }

   /**
    * Returns the injected factory. Each field builder above passes this result to
    * FieldFactory.defaults.
    */
   @Override
   @NonNull
   public FieldFactory getFieldBuilder() {
      return this.fieldsFactory;
   }

   @Override
   @NonNull
   public TextFormatter getAmountFormatter() {
      return this.textFormatter;
   }

   /**
    * Builds a new display field keyed "email" on every call. None of the three list builders
    * includes it.
    */
   @NonNull
   public final FieldBuilder getEmailField() {
      return FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.email), null, false, null, "email", 14, null);
   }

   /**
    * Summary layout. Slots 1, 3 and 19 (SENT_ON, CHANNEL, INTEREST_ON_ARREARS) exist only for
    * non-purchase documents. Slots 7 and 21 (SUPPLY_DATE, PAYMENT_METHOD) exist only for
    * purchases. Unlike the other builders, it does not read an accounting status, because no
    * document is passed in.
    */
   @NonNull
   public final List<FormField> buildSummaryFields(@NonNull ArchiveType docType, @NonNull List<String> paymentMethods) {
      Intrinsics.checkNotNullParameter(docType, "docType");
      Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
      // As in the other builders, every archive type other than Purchase takes the non-purchase
      // branch of each conditional slot below.
      boolean isPurchase = docType == ArchiveType.Purchase;
      FormField[] fields = new FormField[23];
      fields[0] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.file_name), null, false, null, "FILE_NAME", 14, null);
      // The null in the purchase case is a placeholder that the filterNotNull step at the end
      // removes.
      fields[1] = !isPurchase
         ? FieldFactory.defaults
            .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.sent_on), null, false, null, "SENT_ON", 14, null)
         : null;
      fields[2] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(isPurchase ? R.string.supplier : R.string.customer), null, false, null, "CUSTOMER_SUPPLIER", 14, null);
      fields[3] = !isPurchase
         ? FieldFactory.defaults
            .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.communication_channel), null, false, null, "CHANNEL", 14, null)
         : null;
      fields[4] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.document_details_invoice_type), null, false, null, "INVOICE_TYPE", 14, null);
      fields[5] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.document_number), null, false, null, "INVOICE_NUMBER", 14, null);
      fields[6] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.document_details_invoice_date), null, false, null, "INVOICE_DATE", 14, null);
      // The reverse of slots 1, 3 and 19: only purchases keep the supply date.
      fields[7] = isPurchase
         ? FieldFactory.defaults
            .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.supply_date), null, false, null, "SUPPLY_DATE", 14, null)
         : null;
      fields[8] = FieldFactory.defaults.displayField(this.getFieldBuilder(), this.getResources().getString(R.string.due_date), null, false, null, "DUE_DATE", 14, null);
      fields[9] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.document_details_amount_excluding_vat), null, false, null, "total_vat_excl", 14, null);
      fields[10] = FieldFactory.defaults.displayField(this.getFieldBuilder(), this.getResources().getString(R.string.total), null, false, null, "total", 14, null);
      fields[11] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.open_balance), null, false, null, "open_balance", 14, null);
      fields[12] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.document_details_currency), null, false, null, "CURRENCY", 14, null);
      fields[13] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.payment_reference), null, false, null, "PAYMENT_REFERENCE", 14, null);
      fields[14] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.po_number), null, false, null, "po_number", 14, null);
      fields[15] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.customer_reference), null, false, null, "CUSTOMER_REFERENCE", 14, null);
      fields[16] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.supplier_reference), null, false, null, "supplier_reference", 14, null);
      fields[17] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.contract_number), null, false, null, "CONTRACT_NUMBER", 14, null);
      // The amount paid is an input field even in the summary, with decimal input type but no
      // validator or highlight.
      fields[18] = FieldModifiers.withInputType(
         FieldFactory.defaults
            .inputField(this.getFieldBuilder(), this.getResources().getString(R.string.document_details_amount_paid), null, "AMOUNT_PAID", false, 10, null),
         InputType.Decimal
      );
      fields[19] = !isPurchase
         ? FieldFactory.defaults
            .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.interest_on_arrears), null, false, null, "INTEREST_ON_ARREARS", 14, null)
         : null;
      fields[20] = FieldFactory.defaults
         .dateField(this.getFieldBuilder(), this.getResources().getString(R.string.document_details_payment_date), null, "PAYMENT_DATE", 2, null);
      // The payment method select is the only place paymentMethods is used. For non-purchase
      // documents the list is accepted but ignored.
      fields[21] = isPurchase
         ? FieldFactory.defaults
            .selectField(this.getFieldBuilder(), this.getResources().getString(R.string.payment_method), null, this.charSequenceFactory.describePaymentMethods(paymentMethods), "PAYMENT_METHOD", false, 18, null)
         : null;
      fields[22] = FieldFactory.defaults
         .displayField(this.getFieldBuilder(), this.getResources().getString(R.string.payment_status_title), null, false, null, "PAYMENT_STATUS", 14, null);
      // Fields that do not apply to this document type are left out
      List list = CollectionsKt.toMutableList(CollectionsKt.filterNotNull(CollectionsKt.listOf(fields)));
      // Worked count: for a purchase, slots 1, 3 and 19 are null, so the list has 23 - 3 = 20
      // fields. For any other type, slots 7 and 21 are null, leaving 21. Because toMutableList is
      // used, the SummaryFieldList can be added to or removed from afterwards.
      return new SummaryFieldList(list);
   }
}
