/*
 * Declares, for the create-invoice screen, one final field per view, filled once by the
 * constructor from the views a subclass has located, plus the view model slot. Subclasses supply
 * the views in the constructor's parameter order and implement setViewModel. Screen code reads the
 * fields directly and gets the model back through getViewModel. Every view field is marked
 * non-null except the fab menu, whose binding comes from an included layout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dradenix.billtobox.activities.createInvoice.views.AttachmentsField;
import com.dradenix.billtobox.activities.createInvoice.views.IbansField;
import com.dradenix.billtobox.activities.createInvoice.views.InfoMultipleField;
import com.dradenix.billtobox.activities.createInvoice.views.InvoiceInlineMultipleField;
import com.dradenix.billtobox.activities.createInvoice.views.VatsField;
import com.dradenix.billtobox.customViews.DateField;
import com.dradenix.billtobox.customViews.DocumentTypeField;
import com.dradenix.billtobox.customViews.DropDownField;
import com.dradenix.billtobox.customViews.EditTextField;
import com.dradenix.billtobox.customViews.SupplierListField;
import com.dradenix.billtobox.v2.presentation.widget.AppImageView;

/**
 * The data binding of btb_fragment_create_invoice: its views, in the order the binding
 * implementation (CreateInvoiceBinding) passes them, and the view model variable. The fab menu is
 * an included layout and may be absent.
 */
public abstract class BtbFragmentCreateInvoiceBinding extends ViewDataBinding {
    @NonNull
    public final AttachmentsField attachmentsField;
    @NonNull
    public final AppImageView backButton;
    @NonNull
    public final ConstraintLayout clInvoiceNumber;
    @NonNull
    public final EditTextField commentsField;
    @NonNull
    public final InfoMultipleField companyInfoField;
    @NonNull
    public final DropDownField currencyField;
    /**
     * Typed as SupplierListField, so the business party is picked from a list widget rather than
     * typed into a plain text field.
     */
    @NonNull
    public final SupplierListField supplierField;
    @NonNull
    public final InfoMultipleField customerInfoField;
    @NonNull
    public final DateField dueDateField;
    /**
     * An editable amount, paired with discountedTotalCurrencyText, which shows its currency beside
     * it.
     */
    @NonNull
    public final AppCompatEditText discountedTotalField;
    /**
     * An editable amount, paired with discountCurrencyText, which shows its currency beside it.
     */
    @NonNull
    public final AppCompatEditText discountField;
    /**
     * The seven FrameLayout fields from here to fSupplierReference are typed only as frames, so
     * code that needs their children must look them up itself.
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
    /**
     * The only nullable view: when the included fab menu is absent this is null, so callers must
     * check it before touching its views.
     */
    @Nullable
    public final FabMenuBinding fabLayout;
    @NonNull
    public final IbansField ibansField;
    @NonNull
    public final ConstraintLayout info;
    @NonNull
    public final DateField documentDateField;
    @NonNull
    public final InvoiceInlineMultipleField servicesField;
    @NonNull
    public final DropDownField invoiceNumberDropdown;
    @NonNull
    public final EditTextField invoiceNumberField;
    @NonNull
    public final DocumentTypeField documentTypeField;
    @NonNull
    public final DropDownField languageField;
    @NonNull
    public final TextView lbAdditionalDetails;
    @NonNull
    public final EditTextField paymentReferenceField;
    @NonNull
    public final ScrollView scrollLayout;
    @NonNull
    public final View separateLine;
    @NonNull
    public final DateField supplyDateField;
    /**
     * Typed as a plain View, unlike toolbar1, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View toolbar;
    @NonNull
    public final LinearLayout toolbar1;
    @NonNull
    public final TextView tvAlreadyAttached;
    @NonNull
    public final TextView tvAttachments;
    @NonNull
    public final TextView tvBankDetails;
    @NonNull
    public final TextView companyNameText;
    @NonNull
    public final TextView tvBusinessNameLabel;
    @NonNull
    public final TextView tvComments;
    @NonNull
    public final TextView tvInvoiceLines;
    @NonNull
    public final TextView tvOpenBalance;
    @NonNull
    public final TextView discountedTotalCurrencyText;
    @NonNull
    public final TextView tvPrepaidAmount;
    @NonNull
    public final TextView discountCurrencyText;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvTotalDiscounts;
    @NonNull
    public final TextView totalDiscountText;
    @NonNull
    public final TextView tvTotalVATExcl;
    @NonNull
    public final TextView subtotalText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final View vCompanyDivider;
    @NonNull
    public final View vCustomerDivider;
    @NonNull
    public final DropDownField vatRegisterDateField;
    @NonNull
    public final VatsField vatsField;

    /** The screen's view model, set through setViewModel. */
    @Nullable
    protected CreateInvoiceViewModel viewModel;

    /**
     * The parameter order is the contract with subclasses. Each passes its views in exactly this
     * sequence, so adding, removing or reordering a parameter means changing every subclass call
     * at the same position. localFieldCount goes to ViewDataBinding as the number of observable
     * fields the subclass will watch.
     */
    protected BtbFragmentCreateInvoiceBinding(Object bindingComponent, View root, int localFieldCount,
            AttachmentsField attachmentsField,
            AppImageView backButton,
            ConstraintLayout clInvoiceNumber,
            EditTextField commentsField,
            InfoMultipleField companyInfoField,
            DropDownField currencyField,
            SupplierListField supplierField,
            InfoMultipleField customerInfoField,
            DateField dueDateField,
            AppCompatEditText discountedTotalField,
            AppCompatEditText discountField,
            FrameLayout fContractNumber,
            FrameLayout fCustomerReference,
            FrameLayout fInterestOnArrears,
            FrameLayout fOriginalInvoiceDate,
            FrameLayout fOriginalInvoiceNumber,
            FrameLayout fPONumber,
            FrameLayout fSupplierReference,
            FabMenuBinding fabLayout,
            IbansField ibansField,
            ConstraintLayout info,
            DateField documentDateField,
            InvoiceInlineMultipleField servicesField,
            DropDownField invoiceNumberDropdown,
            EditTextField invoiceNumberField,
            DocumentTypeField documentTypeField,
            DropDownField languageField,
            TextView lbAdditionalDetails,
            EditTextField paymentReferenceField,
            ScrollView scrollLayout,
            View separateLine,
            DateField supplyDateField,
            View toolbar,
            LinearLayout toolbar1,
            TextView tvAlreadyAttached,
            TextView tvAttachments,
            TextView tvBankDetails,
            TextView companyNameText,
            TextView tvBusinessNameLabel,
            TextView tvComments,
            TextView tvInvoiceLines,
            TextView tvOpenBalance,
            TextView discountedTotalCurrencyText,
            TextView tvPrepaidAmount,
            TextView discountCurrencyText,
            TextView tvTotal,
            TextView tvTotalDiscounts,
            TextView totalDiscountText,
            TextView tvTotalVATExcl,
            TextView subtotalText,
            TextView totalText,
            View vCompanyDivider,
            View vCustomerDivider,
            DropDownField vatRegisterDateField,
            VatsField vatsField) {
        // The superclass must be set up first. The assignments below only copy references into
        // final fields, so each view is fixed for the binding's lifetime and cannot be swapped
        // later.
        super(bindingComponent, root, localFieldCount);
        // Each parameter lands in the field of the same name. A mismatch here would compile as
        // long as the types agree, so paired views of one type, such as the info fields or date
        // fields, must be assigned with care.
        this.attachmentsField = attachmentsField;
        this.backButton = backButton;
        this.clInvoiceNumber = clInvoiceNumber;
        this.commentsField = commentsField;
        this.companyInfoField = companyInfoField;
        this.currencyField = currencyField;
        this.supplierField = supplierField;
        this.customerInfoField = customerInfoField;
        this.dueDateField = dueDateField;
        this.discountedTotalField = discountedTotalField;
        this.discountField = discountField;
        this.fContractNumber = fContractNumber;
        this.fCustomerReference = fCustomerReference;
        this.fInterestOnArrears = fInterestOnArrears;
        this.fOriginalInvoiceDate = fOriginalInvoiceDate;
        this.fOriginalInvoiceNumber = fOriginalInvoiceNumber;
        this.fPONumber = fPONumber;
        this.fSupplierReference = fSupplierReference;
        // May be null; the assignment does no check, so the null simply passes through to the
        // field.
        this.fabLayout = fabLayout;
        this.ibansField = ibansField;
        this.info = info;
        // The document date field comes after info, out of the alphabetical run of the surrounding
        // names, because it follows the parameter order rather than the field names.
        this.documentDateField = documentDateField;
        this.servicesField = servicesField;
        this.invoiceNumberDropdown = invoiceNumberDropdown;
        this.invoiceNumberField = invoiceNumberField;
        this.documentTypeField = documentTypeField;
        this.languageField = languageField;
        this.lbAdditionalDetails = lbAdditionalDetails;
        this.paymentReferenceField = paymentReferenceField;
        this.scrollLayout = scrollLayout;
        this.separateLine = separateLine;
        this.supplyDateField = supplyDateField;
        this.toolbar = toolbar;
        this.toolbar1 = toolbar1;
        this.tvAlreadyAttached = tvAlreadyAttached;
        this.tvAttachments = tvAttachments;
        this.tvBankDetails = tvBankDetails;
        this.companyNameText = companyNameText;
        this.tvBusinessNameLabel = tvBusinessNameLabel;
        this.tvComments = tvComments;
        this.tvInvoiceLines = tvInvoiceLines;
        this.tvOpenBalance = tvOpenBalance;
        this.discountedTotalCurrencyText = discountedTotalCurrencyText;
        this.tvPrepaidAmount = tvPrepaidAmount;
        this.discountCurrencyText = discountCurrencyText;
        this.tvTotal = tvTotal;
        this.tvTotalDiscounts = tvTotalDiscounts;
        this.totalDiscountText = totalDiscountText;
        this.tvTotalVATExcl = tvTotalVATExcl;
        this.subtotalText = subtotalText;
        this.totalText = totalText;
        this.vCompanyDivider = vCompanyDivider;
        this.vCustomerDivider = vCustomerDivider;
        this.vatRegisterDateField = vatRegisterDateField;
        this.vatsField = vatsField;
    }

    /**
     * Implementations decide whether storing the model also marks bindings dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable CreateInvoiceViewModel viewModel);

    /**
     * Returns whatever the last setViewModel call stored, or null before any call.
     */
    @Nullable
    public CreateInvoiceViewModel getViewModel() {
        return viewModel;
    }
}
