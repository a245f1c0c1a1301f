/*
 * Binds the pincode-check layout's field, confirm button and logout text to the base class and
 * keeps a single dirty bit. The constructor maps views by id, tags the root and calls
 * invalidateAll. Setting the view model stores it, notifies BR.viewModel listeners and requests a
 * rebind. executeBindings only resets the flag, so no view reads the model.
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
 * The implementation of FragmentPincodeCheckBinding that DataBinderMapperImpl builds for
 * btb_fragment_pincode_check. The layout binds no expressions: the screen wires its views itself.
 */
public class BtbFragmentPincodeCheckBinding extends FragmentPincodeCheckBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.etPincode, 1);
        viewsWithIds.put(R.id.btnConfirm, 2);
        viewsWithIds.put(R.id.tvLogout, 3);
    }

    /**
     * Every bit is set until invalidateAll in the constructor sets it to 1. Any nonzero value
     * counts as a pending binding.
     */
    private long dirtyFlags = -1L;

    public BtbFragmentPincodeCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private BtbFragmentPincodeCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the observed-field count leaves onFieldChange with nothing to react to.
        super(bindingComponent, root, 0,
                (EditText) bindings[1],
                (Button) bindings[2],
                (TextView) bindings[3]);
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
            // The cast throws ClassCastException if a non-null object of another type arrives
            // under the viewModel id.
            setViewModel((PincodeCheckViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PincodeCheckViewModel viewModel) {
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
            // Reset under the lock, so a setter running at the same time marks the flag again
            // rather than being lost.
            dirtyFlags = 0;
        }
    }
}
