/*
 * Holds the add-IBAN screen's seven views, found by id in the inflated layout, plus a one-bit
 * dirty flag that tracks the view model. Setting the view model sets the flag, notifies property
 * listeners and asks for a rebind. executeBindings then only clears the flag, because no view
 * reads the model through the binding. Every read or write of the flag is synchronized on the
 * binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.customViews.CustomButton;
import com.dradenix.billtobox.customViews.EditTextField;
import com.dradenix.billtobox.customViews.LockableScrollView;
import com.dradenix.billtobox.customViews.MToolbar;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * The implementation of FragmentAddIbanBinding that DataBinderMapperImpl builds for
 * btb_fragment_add_iban. The layout binds no expressions: the screen wires its views itself.
 */
public class BtbFragmentAddIbanBinding extends FragmentAddIbanBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.scrollContainer, 2);
        viewsWithIds.put(R.id.previewContainer, 3);
        viewsWithIds.put(R.id.previewView, 4);
        viewsWithIds.put(R.id.ibanField, 5);
        viewsWithIds.put(R.id.bicField, 6);
        viewsWithIds.put(R.id.btnSave, 7);
    }

    private long dirtyFlags = -1L;

    public BtbFragmentAddIbanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 plus the seven ids mapped above, so this count must grow with any id
        // added to viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private BtbFragmentAddIbanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields the binding watches, so onFieldChange below
        // never has a field to handle.
        super(bindingComponent, root, 0,
                (MToolbar) bindings[1],
                (LockableScrollView) bindings[2],
                (FrameLayout) bindings[3],
                (PDFView) bindings[4],
                (EditTextField) bindings[5],
                (EditTextField) bindings[6],
                (CustomButton) bindings[7]);
        // Clears the plain tag the layout put on the root, then registers this binding on the root
        // view through setRootTag.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the view model's bit. Setting it makes hasPendingBindings true until
            // executeBindings runs, and requestRebind schedules that run.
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
            setViewModel((AddIBANViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AddIBANViewModel viewModel) {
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
            dirtyFlags = 0;
        }
    }
}
