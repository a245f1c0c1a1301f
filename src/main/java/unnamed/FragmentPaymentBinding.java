package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dradenix.billtobox.v2.presentation.widget.AppButton;
import com.dradenix.billtobox.v2.presentation.widget.AppImageButton;
import com.dradenix.billtobox.v2.presentation.widget.AppTextView;


/**
 * View binding for fragment_payment, with a LinearLayout root and ten required child views. These
 * include buttons, a dim overlay, a loading group with text and a progress indicator, a list and a
 * title. inflate reads the layout and passes the root to bind. bind looks up each child by id in a
 * fixed order and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
public final class FragmentPaymentBinding implements ViewBinding {

    @NonNull
    public final AppImageButton btnBack;

    @NonNull
    public final AppButton btnCancel;

    @NonNull
    public final TextView btnRemoveUnresolvedDocuments;

    @NonNull
    public final AppButton btnPay;

    @NonNull
    public final View dim;

    @NonNull
    public final FrameLayout groupLoading;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final AppTextView txtLoading;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final LinearProgressIndicator viewLoading;

    @NonNull
    public final LinearLayout root;

    /**
     * Stores the views as given. Only bind ensures they are non-null, so calling this directly
     * with nulls bypasses that guarantee.
     */
    public FragmentPaymentBinding(@NonNull LinearLayout root, @NonNull AppImageButton btnBack, @NonNull AppButton btnCancel, @NonNull AppButton btnPay, @NonNull TextView btnRemoveUnresolvedDocuments, @NonNull View dim, @NonNull FrameLayout groupLoading, @NonNull RecyclerView rvList, @NonNull AppTextView txtLoading, @NonNull TextView txtTitle, @NonNull LinearProgressIndicator viewLoading) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.btnPay = btnPay;
        this.btnRemoveUnresolvedDocuments = btnRemoveUnresolvedDocuments;
        this.dim = dim;
        this.groupLoading = groupLoading;
        this.rvList = rvList;
        this.txtLoading = txtLoading;
        this.txtTitle = txtTitle;
        this.viewLoading = viewLoading;
    }

    @NonNull
    public static FragmentPaymentBinding bind(@NonNull View view) {
        // Declared before the lookups because it is assigned inside the combined condition further
        // down, not on its own line.
        View dim;
        // i is reassigned to each id before that id is looked up, so when a lookup fails i still
        // identifies the view that was missing.
        int i = R.id.btnBack;
        AppImageButton btnBack = (AppImageButton) ViewBindings.findChildViewById(view, i);
        if (btnBack != null) {
            i = R.id.btnCancel;
            AppButton btnCancel = (AppButton) ViewBindings.findChildViewById(view, i);
            if (btnCancel != null) {
                i = R.id.btnPay;
                AppButton btnPay = (AppButton) ViewBindings.findChildViewById(view, i);
                if (btnPay != null) {
                    i = R.id.btnRemoveUnresolvedDocuments;
                    TextView btnRemoveUnresolvedDocuments = (TextView) ViewBindings.findChildViewById(view, i);
                    // The dim lookup is folded into this condition. The assignment (i = R.id.dim)
                    // runs only after btnRemoveUnresolvedDocuments is found, so a missing dim is
                    // still reported under its own id. dim is a plain View, so it needs no cast.
                    if (btnRemoveUnresolvedDocuments != null && (dim = ViewBindings.findChildViewById(view, (i = R.id.dim))) != null) {
                        i = R.id.groupLoading;
                        FrameLayout groupLoading = (FrameLayout) ViewBindings.findChildViewById(view, i);
                        if (groupLoading != null) {
                            i = R.id.rvList;
                            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(view, i);
                            if (rvList != null) {
                                i = R.id.txtLoading;
                                AppTextView txtLoading = (AppTextView) ViewBindings.findChildViewById(view, i);
                                if (txtLoading != null) {
                                    i = R.id.txtTitle;
                                    TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (txtTitle != null) {
                                        i = R.id.viewLoading;
                                        LinearProgressIndicator viewLoading = (LinearProgressIndicator) ViewBindings.findChildViewById(view, i);
                                        if (viewLoading != null) {
                                            // The cast assumes the layout root is a LinearLayout.
                                            // The constructor's parameter order (btnPay before
                                            // btnRemoveUnresolvedDocuments) differs from the field
                                            // order, so arguments must follow the parameter list.
                                            return new FragmentPaymentBinding((LinearLayout) view, btnBack, btnCancel, btnPay, btnRemoveUnresolvedDocuments, dim, groupLoading, rvList, txtLoading, txtTitle, viewLoading);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. Example: everything up to rvList is found but
        // txtLoading is not. Then i equals R.id.txtLoading, and the message ends with that
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching, so the root is returned detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always uses attachToRoot false so that inflate returns the layout root itself, and then
        // adds it manually. If attachToParent is true and viewGroup is null, addView throws a
        // NullPointerException.
        View view = layoutInflater.inflate(R.layout.fragment_payment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
