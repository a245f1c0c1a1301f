/*
 * Binds the invoice form layout's views to typed fields for Android data binding. The first
 * constructor has mapBindings fill a 56-slot array, using the slot numbers in viewIdsByIndex. The
 * second constructor casts each slot and passes it to the superclass, keeping slot 0 as
 * rootLayout. dirtyFlags is read and written under the instance lock and tracks pending work:
 * invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and executeBindings
 * clears it. The view model can be set directly or through setVariable.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradenix.billtobox.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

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
 * Extends the layout's base binding class; this subclass fills the base's view fields and keeps
 * the dirty-flag bookkeeping.
 */
public class CreateInvoiceBinding extends BtbFragmentCreateInvoiceBinding {

    /**
     * Null tells mapBindings that no included layouts are described, so slot 1 is bound separately
     * through FabMenuBinding.bind in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Slot 0 of the mapped array, assigned only after the superclass constructor has run.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports pending work even before executeBindings() first runs.
     */
    public long dirtyFlags = -1L;

    // Maps each view id of the layout to its slot in the bindings array.
    @Nullable
    public static final SparseIntArray viewIdsByIndex = new SparseIntArray();

    static {
        // Filled once when the class loads, before any constructor can pass the map to
        // mapBindings. Each id gets a distinct slot from 1 to 55. The constructor reads those
        // exact indices, so changing a number here means changing the matching cast there.
        viewIdsByIndex.put(R.id.fabMenu, 1);
        viewIdsByIndex.put(R.id.toolbar1, 2);
        viewIdsByIndex.put(R.id.btnBack, 3);
        viewIdsByIndex.put(R.id.toolbar, 4);
        viewIdsByIndex.put(R.id.scrollLayout, 5);
        viewIdsByIndex.put(R.id.info, 6);
        viewIdsByIndex.put(R.id.languageField, 7);
        viewIdsByIndex.put(R.id.currencyField, 8);
        viewIdsByIndex.put(R.id.companyInfoField, 9);
        viewIdsByIndex.put(R.id.vCompanyDivider, 10);
        viewIdsByIndex.put(R.id.customerField, 11);
        viewIdsByIndex.put(R.id.customerInfoField, 12);
        viewIdsByIndex.put(R.id.vCustomerDivider, 13);
        viewIdsByIndex.put(R.id.invoiceTypeField, 14);
        viewIdsByIndex.put(R.id.clInvoiceNumber, 15);
        viewIdsByIndex.put(R.id.invoiceNumberField, 16);
        viewIdsByIndex.put(R.id.invoiceNumberDropdown, 17);
        viewIdsByIndex.put(R.id.fOriginalInvoiceNumber, 18);
        viewIdsByIndex.put(R.id.invoiceDateField, 19);
        viewIdsByIndex.put(R.id.supplyDateField, 20);
        viewIdsByIndex.put(R.id.dueDateField, 21);
        viewIdsByIndex.put(R.id.vatRegisterDateField, 22);
        viewIdsByIndex.put(R.id.fOriginalInvoiceDate, 23);
        viewIdsByIndex.put(R.id.fInterestOnArrears, 24);
        viewIdsByIndex.put(R.id.lbAdditionalDetails, 25);
        viewIdsByIndex.put(R.id.fPONumber, 26);
        viewIdsByIndex.put(R.id.fCustomerReference, 27);
        viewIdsByIndex.put(R.id.fSupplierReference, 28);
        viewIdsByIndex.put(R.id.fContractNumber, 29);
        viewIdsByIndex.put(R.id.tvInvoiceLines, 30);
        viewIdsByIndex.put(R.id.invoiceLinesField, 31);
        viewIdsByIndex.put(R.id.separateLine, 32);
        viewIdsByIndex.put(R.id.tvTotalDiscounts, 33);
        viewIdsByIndex.put(R.id.tvTotalDiscountsValue, 34);
        viewIdsByIndex.put(R.id.tvTotalVATExcl, 35);
        viewIdsByIndex.put(R.id.tvTotalVATExclValue, 36);
        viewIdsByIndex.put(R.id.vatsField, 37);
        viewIdsByIndex.put(R.id.tvTotal, 38);
        viewIdsByIndex.put(R.id.tvTotalValue, 39);
        viewIdsByIndex.put(R.id.tvPrepaidAmount, 40);
        viewIdsByIndex.put(R.id.edtPrepaidAmountValue, 41);
        viewIdsByIndex.put(R.id.tvPrepaidAmountCurrency, 42);
        viewIdsByIndex.put(R.id.tvOpenBalance, 43);
        viewIdsByIndex.put(R.id.edtOpenBalanceValue, 44);
        viewIdsByIndex.put(R.id.tvOpenBalanceCurrency, 45);
        viewIdsByIndex.put(R.id.tvBankDetails, 46);
        viewIdsByIndex.put(R.id.tvBusinessNameLabel, 47);
        viewIdsByIndex.put(R.id.tvBusinessName, 48);
        viewIdsByIndex.put(R.id.ibansField, 49);
        viewIdsByIndex.put(R.id.paymentReferenceField, 50);
        viewIdsByIndex.put(R.id.tvComments, 51);
        viewIdsByIndex.put(R.id.commentsField, 52);
        viewIdsByIndex.put(R.id.tvAttachments, 53);
        viewIdsByIndex.put(R.id.tvAlreadyAttached, 54);
        viewIdsByIndex.put(R.id.attachmentsField, 55);
    }

    public CreateInvoiceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 is the array size: slot 0 for the root plus the highest slot index, 55, from
        // viewIdsByIndex. mapBindings runs before the other constructor's body, so the views are
        // already located when the casts happen.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56, includedLayouts, viewIdsByIndex));
    }

    public CreateInvoiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] allLina) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 55
        // goes first as AttachmentsField, and slot 3 goes second as AppImageView. A slot cast to
        // the wrong type throws ClassCastException here. Slot 1 holds an included layout's view,
        // so it is wrapped by FabMenuBinding.bind, or passed as null when that slot is empty.
        super(bindingComponent, root, 0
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
        this.rootLayout = (ConstraintLayout) allLina[0];
        // Clears the root layout's tag; mapBindings has already read the views by this point.
        this.rootLayout.setTag(null);
        // Associates this binding with root through the data binding library, so it can be found
        // from the view later.
        setRootTag(root);
        // Runs last, so every field is assigned before the dirty mark is set and requestRebind() is reached.
        invalidateAll();
    }

    /**
     * The flag is written under the lock, but requestRebind() runs outside it so the lock is not held during
     * that call.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites every bit rather than adding one: the initial -1, or any earlier value,
            // becomes exactly 2.
            this.dirtyFlags = 2L;
        }
        // Asks the library to schedule a binding pass, which ends in executeBindings.
        requestRebind();
    }

    /**
     * Any nonzero value counts as pending, including the initial -1 and the 2 set by invalidateAll().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so a change callback never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModel) {
        // Only the viewModel variable id is accepted; returning false for any other id tells the
        // caller this binding has no such variable.
        if (BR.viewModel == variableId) {
            // A non-null object of another type throws ClassCastException; null passes through and
            // clears the view model.
            setViewModel((CreateInvoiceViewModel) viewModel);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CreateInvoiceViewModel viewModel) {
        // Stores the reference without touching dirtyFlags or calling requestRebind, so setting a
        // view model alone schedules no rebind.
        this.viewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears all pending bits under the lock without updating any view; hasPendingBindings
            // then returns false until invalidateAll runs again.
            this.dirtyFlags = 0L;
        }
    }
}
