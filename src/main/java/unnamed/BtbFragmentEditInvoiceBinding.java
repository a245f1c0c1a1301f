/*
 * Binds btb_fragment_edit_invoice's 34 id-mapped views to the typed fields of EditInvoiceBinding.
 * mapBindings first collects the views into a 35-slot array. The constructor then casts slot 1 to
 * 34, in order, into the superclass's parameters and keeps slot 0 aside. No view expression reads
 * the view model, so setViewModel only stores it. Dirty-flag handling exists only so the binding
 * reports and clears its one initial pass. All flag access is synchronized on the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.dradenix.billtobox.R;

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
 * Binding implementation for btb_fragment_edit_invoice, as the data-binding compiler writes it: slot 0
 * is the root and the other slots come from viewIdsByIndex.
 */
public class BtbFragmentEditInvoiceBinding extends EditInvoiceBinding {

    /**
     * Null tells mapBindings there are no included layouts, so every slot holds a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids map to slots 1 to 34 in order. Each slot number is also the index cast in the
     * constructor, so moving an entry here means reordering the casts as well.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.attachmentContainerView, 1);
        sViewsWithIds.put(R.id.btoDocumentDetailInput, 2);
        sViewsWithIds.put(R.id.commentsField, 3);
        sViewsWithIds.put(R.id.companyInfoField, 4);
        sViewsWithIds.put(R.id.companyNameView, 5);
        sViewsWithIds.put(R.id.currencyField, 6);
        sViewsWithIds.put(R.id.customerInfoField, 7);
        sViewsWithIds.put(R.id.dateDocumentDatePickerField, 8);
        sViewsWithIds.put(R.id.documentDetailsRecyclerView, 9);
        sViewsWithIds.put(R.id.documentTypeField, 10);
        sViewsWithIds.put(R.id.dueDateDatePickerField, 11);
        sViewsWithIds.put(R.id.fContractNumber, 12);
        sViewsWithIds.put(R.id.fCustomerReference, 13);
        sViewsWithIds.put(R.id.fInterestOnArrears, 14);
        sViewsWithIds.put(R.id.fOriginalInvoiceDate, 15);
        sViewsWithIds.put(R.id.fOriginalInvoiceNumber, 16);
        sViewsWithIds.put(R.id.fPONumber, 17);
        sViewsWithIds.put(R.id.fSupplierReference, 18);
        sViewsWithIds.put(R.id.floatingButton, 19);
        sViewsWithIds.put(R.id.grandTotalDiscountField, 20);
        sViewsWithIds.put(R.id.grandTotalField, 21);
        sViewsWithIds.put(R.id.grandTotalSubtotalIexField, 22);
        sViewsWithIds.put(R.id.invoiceNumberDropdown, 23);
        sViewsWithIds.put(R.id.invoiceNumberField, 24);
        sViewsWithIds.put(R.id.languageField, 25);
        sViewsWithIds.put(R.id.openBalanceField, 26);
        sViewsWithIds.put(R.id.openBalanceFieldCurrencyLabel, 27);
        sViewsWithIds.put(R.id.paymentReferenceField, 28);
        sViewsWithIds.put(R.id.prepaidField, 29);
        sViewsWithIds.put(R.id.rib, 30);
        sViewsWithIds.put(R.id.supplyDateField, 31);
        sViewsWithIds.put(R.id.vatRegisterDateField, 32);
        sViewsWithIds.put(R.id.vatTotalFieldCurrencyLabel, 33);
        sViewsWithIds.put(R.id.vatsField, 34);
    }

    @NonNull
    private final View mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single bit
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public BtbFragmentEditInvoiceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: slot 0 plus the 34 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private BtbFragmentEditInvoiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not the layout order. Slot 19, for
        // example, is the floating button typed as AddDocumentMenu, and slots 26 and 29 are
        // editable AppCompatEditText amounts.
        super(bindingComponent, root, 0,
                (AttachmentsField) bindings[1],
                (SupplierListField) bindings[2],
                (EditTextField) bindings[3],
                (InfoMultipleField) bindings[4],
                (TextView) bindings[5],
                (DropDownField) bindings[6],
                (InfoMultipleField) bindings[7],
                (DateField) bindings[8],
                (InvoiceInlineMultipleField) bindings[9],
                (DocumentTypeField) bindings[10],
                (DateField) bindings[11],
                (FrameLayout) bindings[12],
                (FrameLayout) bindings[13],
                (FrameLayout) bindings[14],
                (FrameLayout) bindings[15],
                (FrameLayout) bindings[16],
                (FrameLayout) bindings[17],
                (FrameLayout) bindings[18],
                (AddDocumentMenu) bindings[19],
                (TextView) bindings[20],
                (TextView) bindings[21],
                (TextView) bindings[22],
                (DropDownField) bindings[23],
                (EditTextField) bindings[24],
                (DropDownField) bindings[25],
                (AppCompatEditText) bindings[26],
                (TextView) bindings[27],
                (EditTextField) bindings[28],
                (AppCompatEditText) bindings[29],
                (IbansField) bindings[30],
                (DateField) bindings[31],
                (DropDownField) bindings[32],
                (TextView) bindings[33],
                (VatsField) bindings[34]
        );
        // Slot 0 is kept as mboundView0, and its layout tag is cleared before the binding is
        // registered on the root.
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is ever set. After the first executeBindings clears it,
            // hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((EditInvoiceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EditInvoiceViewModel viewModel) {
        // Only stores the model: it sets no dirty bit and requests no rebind, since
        // executeBindings reads nothing from it.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, with a local field count of 0, so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass: no view is updated from the model.
            mDirtyFlags = 0;
        }
    }
}
