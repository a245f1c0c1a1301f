package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradenix.billtobox.customViews.CustomButton;
import com.dradenix.billtobox.customViews.EditTextField;
import com.dradenix.billtobox.customViews.LockableScrollView;
import com.dradenix.billtobox.customViews.MToolbar;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * The data binding of btb_fragment_add_iban (adding a supplier's IBAN while seeing the document):
 * the toolbar, the scrolling page with the document's preview, the IBAN and BIC fields, the save
 * button and the view model variable. BtbFragmentAddIbanBinding is the implementation.
 */
public abstract class FragmentAddIbanBinding extends ViewDataBinding {
    @NonNull
    public final MToolbar toolbar;
    @NonNull
    public final LockableScrollView scrollContainer;
    @NonNull
    public final FrameLayout previewContainer;
    @NonNull
    public final PDFView previewView;
    @NonNull
    public final EditTextField ibanField;
    @NonNull
    public final EditTextField bicField;
    @NonNull
    public final CustomButton btnSave;

    @Nullable
    protected AddIBANViewModel viewModel;

    protected FragmentAddIbanBinding(Object bindingComponent, View root, int localFieldCount,
            MToolbar toolbar, LockableScrollView scrollContainer, FrameLayout previewContainer, PDFView previewView,
            EditTextField ibanField, EditTextField bicField, CustomButton btnSave) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.scrollContainer = scrollContainer;
        this.previewContainer = previewContainer;
        this.previewView = previewView;
        this.ibanField = ibanField;
        this.bicField = bicField;
        this.btnSave = btnSave;
    }

    @Nullable
    public AddIBANViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable AddIBANViewModel viewModel);
}
