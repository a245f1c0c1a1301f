package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradenix.billtobox.AppResources;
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
 * Binding for the create-invoice layout. It holds 56 view slots: slot 0 is the root and slots 1 to
 * 55 come from viewIdsByIndex. dirtyFlags records whether a rebind is pending.
 */
public class CreateInvoiceBinding extends BaseCreateInvoiceBinding {

    @p98
    public static final uxc.i bindingComponent = null;

    @c68
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so T() reports pending work even before V() first runs.
     */
    public long dirtyFlags = -1L;

    // Maps each view id of the layout to its slot in the bindings array.
    @p98
    public static final SparseIntArray viewIdsByIndex = new SparseIntArray();

    static {
        // Slot 0 is the root layout and has no entry here. Each index must match the allLina index
        // cast to that view's type in the constructor, so changing one means changing both.
        viewIdsByIndex.put(AppResources.Id.fabMenu, 1);
        viewIdsByIndex.put(AppResources.Id.toolbar1, 2);
        viewIdsByIndex.put(AppResources.Id.btnBack, 3);
        viewIdsByIndex.put(AppResources.Id.toolbar, 4);
        viewIdsByIndex.put(AppResources.Id.scrollLayout, 5);
        viewIdsByIndex.put(AppResources.Id.info, 6);
        viewIdsByIndex.put(AppResources.Id.languageField, 7);
        viewIdsByIndex.put(AppResources.Id.currencyField, 8);
        viewIdsByIndex.put(AppResources.Id.companyInfoField, 9);
        viewIdsByIndex.put(AppResources.Id.vCompanyDivider, 10);
        viewIdsByIndex.put(AppResources.Id.customerField, 11);
        viewIdsByIndex.put(AppResources.Id.customerInfoField, 12);
        viewIdsByIndex.put(AppResources.Id.vCustomerDivider, 13);
        viewIdsByIndex.put(AppResources.Id.invoiceTypeField, 14);
        viewIdsByIndex.put(AppResources.Id.clInvoiceNumber, 15);
        viewIdsByIndex.put(AppResources.Id.invoiceNumberField, 16);
        viewIdsByIndex.put(AppResources.Id.invoiceNumberDropdown, 17);
        viewIdsByIndex.put(AppResources.Id.fOriginalInvoiceNumber, 18);
        viewIdsByIndex.put(AppResources.Id.invoiceDateField, 19);
        viewIdsByIndex.put(AppResources.Id.supplyDateField, 20);
        viewIdsByIndex.put(AppResources.Id.dueDateField, 21);
        viewIdsByIndex.put(AppResources.Id.vatRegisterDateField, 22);
        viewIdsByIndex.put(AppResources.Id.fOriginalInvoiceDate, 23);
        viewIdsByIndex.put(AppResources.Id.fInterestOnArrears, 24);
        viewIdsByIndex.put(AppResources.Id.lbAdditionalDetails, 25);
        viewIdsByIndex.put(AppResources.Id.fPONumber, 26);
        viewIdsByIndex.put(AppResources.Id.fCustomerReference, 27);
        viewIdsByIndex.put(AppResources.Id.fSupplierReference, 28);
        viewIdsByIndex.put(AppResources.Id.fContractNumber, 29);
        viewIdsByIndex.put(AppResources.Id.tvInvoiceLines, 30);
        viewIdsByIndex.put(AppResources.Id.invoiceLinesField, 31);
        viewIdsByIndex.put(AppResources.Id.separateLine, 32);
        viewIdsByIndex.put(AppResources.Id.tvTotalDiscounts, 33);
        viewIdsByIndex.put(AppResources.Id.tvTotalDiscountsValue, 34);
        viewIdsByIndex.put(AppResources.Id.tvTotalVATExcl, 35);
        viewIdsByIndex.put(AppResources.Id.tvTotalVATExclValue, 36);
        viewIdsByIndex.put(AppResources.Id.vatsField, 37);
        viewIdsByIndex.put(AppResources.Id.tvTotal, 38);
        viewIdsByIndex.put(AppResources.Id.tvTotalValue, 39);
        viewIdsByIndex.put(AppResources.Id.tvPrepaidAmount, 40);
        viewIdsByIndex.put(AppResources.Id.edtPrepaidAmountValue, 41);
        viewIdsByIndex.put(AppResources.Id.tvPrepaidAmountCurrency, 42);
        viewIdsByIndex.put(AppResources.Id.tvOpenBalance, 43);
        viewIdsByIndex.put(AppResources.Id.edtOpenBalanceValue, 44);
        viewIdsByIndex.put(AppResources.Id.tvOpenBalanceCurrency, 45);
        viewIdsByIndex.put(AppResources.Id.tvBankDetails, 46);
        viewIdsByIndex.put(AppResources.Id.tvBusinessNameLabel, 47);
        viewIdsByIndex.put(AppResources.Id.tvBusinessName, 48);
        viewIdsByIndex.put(AppResources.Id.ibansField, 49);
        viewIdsByIndex.put(AppResources.Id.paymentReferenceField, 50);
        viewIdsByIndex.put(AppResources.Id.tvComments, 51);
        viewIdsByIndex.put(AppResources.Id.commentsField, 52);
        viewIdsByIndex.put(AppResources.Id.tvAttachments, 53);
        viewIdsByIndex.put(AppResources.Id.tvAlreadyAttached, 54);
        viewIdsByIndex.put(AppResources.Id.attachmentsField, 55);
    }

    public CreateInvoiceBinding(@p98 bj2 invoiceTypeField, @c68 View listener) {
        // 56 is the array size: the root in slot 0 plus the highest mapped index, 55, plus one.
        // Adding a view means raising it.
        this(invoiceTypeField, listener, uxc.Y(invoiceTypeField, listener, 56, bindingComponent, viewIdsByIndex));
    }

    public CreateInvoiceBinding(bj2 invoiceTypeField, View attachmentsField, Object[] allLina) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException. Slot 1 may be null; FabMenuBinding.bind is called only when it is
        // present, and null is passed otherwise.
        super(invoiceTypeField, attachmentsField, 0
                ,
                (AttachmentsField) allLina[55],
                (AppImageView) allLina[3],
                (ConstraintLayout) allLina[15],
                (EditTextField) allLina[52],
                (InfoMultipleField) allLina[9],
                (DropDownField) allLina[8],
                (SupplierListField) allLina[11],
                (InfoMultipleField) allLina[12],
                (DateField) allLina[21],
                (AppCompatEditText) allLina[44],
                (AppCompatEditText) allLina[41],
                (FrameLayout) allLina[29],
                (FrameLayout) allLina[27],
                (FrameLayout) allLina[24],
                (FrameLayout) allLina[23],
                (FrameLayout) allLina[18],
                (FrameLayout) allLina[26],
                (FrameLayout) allLina[28],
                allLina[1] != null ? FabMenuBinding.bind((View) allLina[1]) : null,
                (IbansField) allLina[49],
                (ConstraintLayout) allLina[6],
                (DateField) allLina[19],
                (InvoiceInlineMultipleField) allLina[31],
                (DropDownField) allLina[17],
                (EditTextField) allLina[16],
                (DocumentTypeField) allLina[14],
                (DropDownField) allLina[7],
                (TextView) allLina[25],
                (EditTextField) allLina[50],
                (ScrollView) allLina[5],
                (View) allLina[32],
                (DateField) allLina[20],
                (View) allLina[4],
                (LinearLayout) allLina[2],
                (TextView) allLina[54],
                (TextView) allLina[53],
                (TextView) allLina[46],
                (TextView) allLina[48],
                (TextView) allLina[47],
                (TextView) allLina[51],
                (TextView) allLina[30],
                (TextView) allLina[43],
                (TextView) allLina[45],
                (TextView) allLina[40],
                (TextView) allLina[42],
                (TextView) allLina[38],
                (TextView) allLina[33],
                (TextView) allLina[34],
                (TextView) allLina[35],
                (TextView) allLina[36],
                (TextView) allLina[39],
                (View) allLina[10],
                (View) allLina[13],
                (DropDownField) allLina[22],
                (VatsField) allLina[37]
        );
        // Slot 0 is always the root, which the map never lists.
        this.rootLayout = (ConstraintLayout) allLina[0];
        // The root's tag is reset to null once the view has been taken from the array.
        this.rootLayout.setTag(null);
        z0(attachmentsField);
        // Runs last, so every field is assigned before the dirty mark is set and n0() is reached.
        V();
    }

    /**
     * The flag is written under the lock, but n0() runs outside it so the lock is not held during
     * that call.
     */
    @Override
    public void V() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        n0();
    }

    /**
     * Any nonzero value counts as pending, including the initial -1 and the 2 set by V().
     */
    @Override
    public boolean T() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean a0(int localeField, Object viewModel, int isPrepaidAmount) {
        return false;
    }

    @Override
    public boolean S0(int variableId, @p98 Object viewModel) {
        if (BindingVariables.viewModel == variableId) {
            setViewModel((CreateInvoiceViewModel) viewModel);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@p98 CreateInvoiceViewModel totalVats) {
        this.viewModel = totalVats;
    }

    @Override
    public void n() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
