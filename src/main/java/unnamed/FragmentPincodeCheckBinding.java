package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The data binding of btb_fragment_pincode_check (the unlock screen): the PIN field, its confirm
 * button, the logout link and the view model variable. BtbFragmentPincodeCheckBinding is the
 * implementation.
 */
public abstract class FragmentPincodeCheckBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPincode;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final TextView tvLogout;

    @Nullable
    protected PincodeCheckViewModel viewModel;

    protected FragmentPincodeCheckBinding(Object bindingComponent, View root, int localFieldCount,
            EditText etPincode, Button btnConfirm, TextView tvLogout) {
        super(bindingComponent, root, localFieldCount);
        this.etPincode = etPincode;
        this.btnConfirm = btnConfirm;
        this.tvLogout = tvLogout;
    }

    @Nullable
    public PincodeCheckViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable PincodeCheckViewModel viewModel);
}
