/*
 * Binds a product catalog row. setData, or setVariable with the item id, stores the product, sets
 * the one dirty bit and requests a rebind. Later, executeBindings takes and clears the bits. When
 * bit 0 is set, it writes the name, description, quantity and joined price into the first four
 * text views. The checkbox and the remaining text views are only handed to the base binding and
 * are never written here. The dirty bits are read and written under the binding's lock, so a
 * product set while a pass runs is kept for the next pass rather than lost.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.customViews.ITextView;
import com.dradenix.billtobox.data.company.ProductCatalog;

/**
 * The implementation of ProductCatalogItemBinding that DataBinderMapperImpl builds for
 * btb_widget_product_catalog_item: the product's name, description, quantity and price (with its
 * currency) in the first four text views.
 */
public class BtbWidgetProductCatalogItemBinding extends ProductCatalogItemBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 14 hold fourteen views, hence the count 15 below. The constructor passes them
        // to the base binding in this slot order.
        viewsWithIds.put(R.id.checkBox, 1);
        viewsWithIds.put(R.id.textView1, 2);
        viewsWithIds.put(R.id.textView2, 3);
        viewsWithIds.put(R.id.textView3, 4);
        viewsWithIds.put(R.id.textView4, 5);
        viewsWithIds.put(R.id.textView5, 6);
        viewsWithIds.put(R.id.textView6, 7);
        viewsWithIds.put(R.id.textView7, 8);
        viewsWithIds.put(R.id.textView8, 9);
        viewsWithIds.put(R.id.textView9, 10);
        viewsWithIds.put(R.id.textView10, 11);
        viewsWithIds.put(R.id.textView11, 12);
        viewsWithIds.put(R.id.textView12, 13);
        viewsWithIds.put(R.id.textView13, 14);
    }

    /** Bit 0: the product changed; starts set so the first executeBindings binds. */
    private long dirtyFlags = -1L;

    public BtbWidgetProductCatalogItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewsWithIds));
    }

    private BtbWidgetProductCatalogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable is tracked by field id and onFieldChange
        // returns false. The row is re-read only when it is invalidated or setData is called
        // again.
        super(bindingComponent, root, 0,
                (AppCompatCheckBox) bindings[1],
                (ITextView) bindings[2], (ITextView) bindings[3], (ITextView) bindings[4],
                (ITextView) bindings[5], (ITextView) bindings[6], (ITextView) bindings[7],
                (ITextView) bindings[8], (ITextView) bindings[9], (ITextView) bindings[10],
                (ITextView) bindings[11], (ITextView) bindings[12], (ITextView) bindings[13],
                (ITextView) bindings[14]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 0 is the only bit this binding uses.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setData((ProductCatalog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable ProductCatalog data) {
        this.mData = data;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Listeners on the item property hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Zeroing the flags as the pass starts makes hasPendingBindings turn false at once; a
            // setData during the pass sets the bit again.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 1L) != 0) {
            final ProductCatalog product = mData;
            // A null product clears all four texts, so a reused view does not keep the previous
            // row's values.
            textView1.setText(product == null ? null : product.getName());
            textView2.setText(product == null ? null : product.getDescription());
            textView3.setText(product == null ? null : product.getQuantity());
            textView4.setText(product == null ? null : joined(product.getPrice(), product.getCurrency()));
        }
    }

    /**
     * ("12.50", "EUR") gives "12.50 EUR". A missing part drops the space: (null, "EUR") gives
     * "EUR", ("12.50", null) gives "12.50", and both null give null.
     */
    private static String joined(@Nullable String first, @Nullable String second) {
        if (first == null) {
            return second;
        }
        return second == null ? first : first + " " + second;
    }
}
