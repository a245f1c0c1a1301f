package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The data binding of btb_fragment_pincode (setting or changing the PIN): the title, the PIN and
 * its repeat, the save and cancel buttons and the view model variable. BtbFragmentPincodeBinding
 * is the implementation.
 */
public abstract class FragmentPincodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final EditText etPincode;
    @NonNull
    public final EditText etPincodeRepeat;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final Button btnCancel;

    @Nullable
    protected PincodeViewModel viewModel;

    protected FragmentPincodeBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvTitle, EditText etPincode, EditText etPincodeRepeat, Button btnSave, Button btnCancel) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.etPincode = etPincode;
        this.etPincodeRepeat = etPincodeRepeat;
        this.btnSave = btnSave;
        this.btnCancel = btnCancel;
    }

    @Nullable
    public PincodeViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable PincodeViewModel viewModel);
}
