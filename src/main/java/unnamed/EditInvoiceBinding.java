/*
 * Holds typed references to the views of the edit-invoice layout, plus the view model they are
 * bound to, as an abstract base that the binding implementation subclass completes. The subclass
 * hands every view to the protected constructor, which stores each one in a final public field, so
 * screen code reaches views directly rather than looking them up by id. The view model sits in a
 * protected field that the subclass's setViewModel is left to fill; getViewModel reads that field
 * back. Every view field is assigned once, during construction, and never changes afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.dradenix.billtobox.activities.createInvoice.views.AttachmentsField;
import com.dradenix.billtobox.activities.createInvoice.views.IbansField;
import com.dradenix.billtobox.activities.createInvoice.views.InfoMultipleField;
import com.dradenix.billtobox.activities.createInvoice.views.InvoiceInlineMultipleField;
import com.dradenix.billtobox.activities.createInvoice.views.VatsField;
import com.dradenix.billtobox.customViews.AddDocumentMenu;
import com.dradenix.billtobox.customViews.DateField;
import com.dradenix.billtobox.customViews.DocumentTypeField;
import com.dradenix.billtobox.customViews.DropDownField;
import com.dradenix.billtobox.customViews.EditTextField;
import com.dradenix.billtobox.customViews.SupplierListField;

/**
 * The data binding of btb_fragment_edit_invoice (the edit-invoice screen): its views, in the order
 * the binding implementation (BtbFragmentEditInvoiceBinding) passes them, and the view model variable.
 */
public abstract class EditInvoiceBinding extends ViewDataBinding {
    /**
     * Each view field is marked non-null for callers, yet the constructor does not check its
     * arguments, so that promise holds only if the subclass passes real views.
     */
    @NonNull
    public final AttachmentsField attachmentContainerView;
    @NonNull
    public final SupplierListField btoDocumentDetailInput;
    @NonNull
    public final EditTextField commentsField;
    @NonNull
    public final InfoMultipleField companyInfoField;
    @NonNull
    public final TextView companyNameView;
    @NonNull
    public final DropDownField currencyField;
    @NonNull
    public final InfoMultipleField customerInfoField;
    /**
     * There are three DateField fields (document date, due date, supply date), and nothing in
     * their types tells them apart; only the constructor order maps each one to its view.
     */
    @NonNull
    public final DateField dateDocumentDatePickerField;
    @NonNull
    public final InvoiceInlineMultipleField documentDetailsRecyclerView;
    @NonNull
    public final DocumentTypeField documentTypeField;
    @NonNull
    public final DateField dueDateDatePickerField;
    /**
     * The FrameLayout fields from fContractNumber through fSupplierReference all share one type,
     * so the same order rule as the date fields applies to them.
     */
    @NonNull
    public final FrameLayout fContractNumber;
    @NonNull
    public final FrameLayout fCustomerReference;
    @NonNull
    public final FrameLayout fInterestOnArrears;
    @NonNull
    public final FrameLayout fOriginalInvoiceDate;
    @NonNull
    public final FrameLayout fOriginalInvoiceNumber;
    @NonNull
    public final FrameLayout fPONumber;
    @NonNull
    public final FrameLayout fSupplierReference;
    @NonNull
    public final AddDocumentMenu floatingButton;
    /**
     * These totals are plain TextView fields, so their shown text is read or set directly on the
     * widget.
     */
    @NonNull
    public final TextView grandTotalDiscountField;
    @NonNull
    public final TextView grandTotalField;
    @NonNull
    public final TextView grandTotalSubtotalIexField;
    @NonNull
    public final DropDownField invoiceNumberDropdown;
    @NonNull
    public final EditTextField invoiceNumberField;
    @NonNull
    public final DropDownField languageField;
    /**
     * openBalanceField and prepaidField are plain AppCompatEditText widgets rather than the app's
     * EditTextField, so their text is handled directly on the widget.
     */
    @NonNull
    public final AppCompatEditText openBalanceField;
    @NonNull
    public final TextView openBalanceFieldCurrencyLabel;
    @NonNull
    public final EditTextField paymentReferenceField;
    @NonNull
    public final AppCompatEditText prepaidField;
    @NonNull
    public final IbansField rib;
    @NonNull
    public final DateField supplyDateField;
    @NonNull
    public final DropDownField vatRegisterDateField;
    @NonNull
    public final TextView vatTotalFieldCurrencyLabel;
    @NonNull
    public final VatsField vatsField;

    /** The screen's view model, set through setViewModel. */
    @Nullable
    protected EditInvoiceViewModel viewModel;

    /**
     * The parameters after localFieldCount match the field order exactly, and the subclass must
     * keep that order: neighbouring parameters of the same type (two InfoMultipleField, several
     * DropDownField, FrameLayout or DateField) would still compile if swapped, but would bind the
     * wrong view.
     */
    protected EditInvoiceBinding(Object bindingComponent, View root, int localFieldCount,
            AttachmentsField attachmentContainerView,
            SupplierListField btoDocumentDetailInput,
            EditTextField commentsField,
            InfoMultipleField companyInfoField,
            TextView companyNameView,
            DropDownField currencyField,
            InfoMultipleField customerInfoField,
            DateField dateDocumentDatePickerField,
            InvoiceInlineMultipleField documentDetailsRecyclerView,
            DocumentTypeField documentTypeField,
            DateField dueDateDatePickerField,
            FrameLayout fContractNumber,
            FrameLayout fCustomerReference,
            FrameLayout fInterestOnArrears,
            FrameLayout fOriginalInvoiceDate,
            FrameLayout fOriginalInvoiceNumber,
            FrameLayout fPONumber,
            FrameLayout fSupplierReference,
            AddDocumentMenu floatingButton,
            TextView grandTotalDiscountField,
            TextView grandTotalField,
            TextView grandTotalSubtotalIexField,
            DropDownField invoiceNumberDropdown,
            EditTextField invoiceNumberField,
            DropDownField languageField,
            AppCompatEditText openBalanceField,
            TextView openBalanceFieldCurrencyLabel,
            EditTextField paymentReferenceField,
            AppCompatEditText prepaidField,
            IbansField rib,
            DateField supplyDateField,
            DropDownField vatRegisterDateField,
            TextView vatTotalFieldCurrencyLabel,
            VatsField vatsField) {
        // Java requires this call to come first; it passes the binding component, the root view
        // and the count of locally observed fields on to ViewDataBinding before any field is set.
        super(bindingComponent, root, localFieldCount);
        // Each argument is stored as given, with no copy or check, and because the fields are
        // final this is the only place they can be written.
        this.attachmentContainerView = attachmentContainerView;
        this.btoDocumentDetailInput = btoDocumentDetailInput;
        this.commentsField = commentsField;
        this.companyInfoField = companyInfoField;
        this.companyNameView = companyNameView;
        this.currencyField = currencyField;
        this.customerInfoField = customerInfoField;
        this.dateDocumentDatePickerField = dateDocumentDatePickerField;
        this.documentDetailsRecyclerView = documentDetailsRecyclerView;
        this.documentTypeField = documentTypeField;
        this.dueDateDatePickerField = dueDateDatePickerField;
        this.fContractNumber = fContractNumber;
        this.fCustomerReference = fCustomerReference;
        this.fInterestOnArrears = fInterestOnArrears;
        this.fOriginalInvoiceDate = fOriginalInvoiceDate;
        this.fOriginalInvoiceNumber = fOriginalInvoiceNumber;
        this.fPONumber = fPONumber;
        this.fSupplierReference = fSupplierReference;
        this.floatingButton = floatingButton;
        this.grandTotalDiscountField = grandTotalDiscountField;
        this.grandTotalField = grandTotalField;
        this.grandTotalSubtotalIexField = grandTotalSubtotalIexField;
        this.invoiceNumberDropdown = invoiceNumberDropdown;
        this.invoiceNumberField = invoiceNumberField;
        this.languageField = languageField;
        this.openBalanceField = openBalanceField;
        this.openBalanceFieldCurrencyLabel = openBalanceFieldCurrencyLabel;
        this.paymentReferenceField = paymentReferenceField;
        this.prepaidField = prepaidField;
        this.rib = rib;
        this.supplyDateField = supplyDateField;
        this.vatRegisterDateField = vatRegisterDateField;
        this.vatTotalFieldCurrencyLabel = vatTotalFieldCurrencyLabel;
        this.vatsField = vatsField;
    }

    /**
     * How a new view model reaches the views is left to the subclass; a null argument is allowed
     * by the annotation.
     */
    public abstract void setViewModel(@Nullable EditInvoiceViewModel viewModel);

    @Nullable
    public EditInvoiceViewModel getViewModel() {
        // Returns whatever is in the field now, which is null until a view model has been stored
        // there.
        return viewModel;
    }
}
