package unnamed;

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

import com.dradenix.billtobox.AppResources;

/**
 * Binding for the payment screen; every view field is required and set once in bind.
 */
public final class FragmentPaymentBinding implements exc {

    @c68
    public final AppImageButton btnBack;

    @c68
    public final AppButton btnCancel;

    @c68
    public final TextView btnRemoveUnresolvedDocuments;

    @c68
    public final AppButton btnPay;

    @c68
    public final View dim;

    @c68
    public final FrameLayout groupLoading;

    @c68
    public final RecyclerView rvList;

    @c68
    public final AppTextView txtLoading;

    @c68
    public final TextView txtTitle;

    @c68
    public final LinearProgressIndicator viewLoading;

    @c68
    public final LinearLayout root;

    /**
     * The parameter order differs from the field order; btnPay comes before
     * btnRemoveUnresolvedDocuments.
     */
    public FragmentPaymentBinding(@c68 LinearLayout root, @c68 AppImageButton btnBack, @c68 AppButton btnCancel, @c68 AppButton btnPay, @c68 TextView btnRemoveUnresolvedDocuments, @c68 View dim, @c68 FrameLayout groupLoading, @c68 RecyclerView rvList, @c68 AppTextView txtLoading, @c68 TextView txtTitle, @c68 LinearProgressIndicator viewLoading) {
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

    @c68
    public static FragmentPaymentBinding bind(@c68 View view) {
        // Declared up front because it is assigned inside the condition below.
        View dim;
        // i is reassigned before each lookup, so when a lookup fails, i holds the ID of that
        // missing view.
        int i = AppResources.Id.btnBack;
        AppImageButton btnBack = (AppImageButton) hxc.a(view, i);
        if (btnBack != null) {
            i = AppResources.Id.btnCancel;
            AppButton btnCancel = (AppButton) hxc.a(view, i);
            if (btnCancel != null) {
                i = AppResources.Id.btnPay;
                AppButton btnPay = (AppButton) hxc.a(view, i);
                if (btnPay != null) {
                    i = AppResources.Id.btnRemoveUnresolvedDocuments;
                    TextView btnRemoveUnresolvedDocuments = (TextView) hxc.a(view, i);
                    // dim is taken as a plain View, and i is set inside the condition so that a
                    // missing dim is still named in the error.
                    if (btnRemoveUnresolvedDocuments != null && (dim = hxc.a(view, (i = AppResources.Id.dim))) != null) {
                        i = AppResources.Id.groupLoading;
                        FrameLayout groupLoading = (FrameLayout) hxc.a(view, i);
                        if (groupLoading != null) {
                            i = AppResources.Id.rvList;
                            RecyclerView rvList = (RecyclerView) hxc.a(view, i);
                            if (rvList != null) {
                                i = AppResources.Id.txtLoading;
                                AppTextView txtLoading = (AppTextView) hxc.a(view, i);
                                if (txtLoading != null) {
                                    i = AppResources.Id.txtTitle;
                                    TextView txtTitle = (TextView) hxc.a(view, i);
                                    if (txtTitle != null) {
                                        i = AppResources.Id.viewLoading;
                                        LinearProgressIndicator viewLoading = (LinearProgressIndicator) hxc.a(view, i);
                                        if (viewLoading != null) {
                                            // The root is cast to LinearLayout; a layout whose top
                                            // view is another type throws ClassCastException here.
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
        // Reached only when a lookup returns null, and the message names the first view that was
        // not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @c68
    public static FragmentPaymentBinding inflate(@c68 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @c68
    public static FragmentPaymentBinding inflate(@c68 LayoutInflater layoutInflater, @p98 ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false so that bind gets the inflated root and not the
        // parent; attaching happens below.
        View view = layoutInflater.inflate(AppResources.Layout.fragment_payment, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @c68
    public LinearLayout getRoot() {
        return this.root;
    }
}
