/*
 * Binds the five views of the pincode layout (a title, two pincode fields, save and cancel
 * buttons) to the base class and keeps one dirty bit for the view model. The constructor finds the
 * views by id, tags the root and marks the binding dirty. setViewModel stores the model, notifies
 * BR.viewModel listeners and schedules a rebind. executeBindings only clears the flag, so no view
 * changes when the model does.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradenix.billtobox.R;

/**
 * The implementation of FragmentPincodeBinding that DataBinderMapperImpl builds for
 * btb_fragment_pincode. The layout binds no expressions: the screen wires its views itself.
 */
public class BtbFragmentPincodeBinding extends FragmentPincodeBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tvTitle, 1);
        viewsWithIds.put(R.id.etPincode, 2);
        viewsWithIds.put(R.id.etPincodeRepeat, 3);
        viewsWithIds.put(R.id.btnSave, 4);
        viewsWithIds.put(R.id.btnCancel, 5);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 1. While it is
     * nonzero, hasPendingBindings reports true.
     */
    private long dirtyFlags = -1L;

    public BtbFragmentPincodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private BtbFragmentPincodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observed fields, so no local field id ever reaches onFieldChange.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (EditText) bindings[2],
                (EditText) bindings[3],
                (Button) bindings[4],
                (Button) bindings[5]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((PincodeViewModel) variable);
            return true;
        }
        // Any variable id other than viewModel is refused with false.
        return false;
    }

    @Override
    public void setViewModel(@Nullable PincodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock the setters use means hasPendingBindings reads false
            // until the next setter or invalidateAll.
            dirtyFlags = 0;
        }
    }
}
