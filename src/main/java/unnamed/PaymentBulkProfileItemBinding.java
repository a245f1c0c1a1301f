package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dradenix.billtobox.v2.presentation.widget.AppButton;

import com.dradenix.billtobox.AppResources;

/**
 * Abstract binding for the bulk payment profile item layout; a subclass supplies setViewModel.
 */
public abstract class PaymentBulkProfileItemBinding extends uxc {

    @c68
    public final AppButton btnSubmit;

    @c68
    public final ImageView imgIcon;

    @c68
    public final View viewDivider;

    @ff0
    public PaymentBulkProfileItem viewModel;

    /**
     * The int argument is passed to uxc unchanged; the views are stored as given, without null
     * checks.
     */
    public PaymentBulkProfileItemBinding(Object obj, View view, int i, AppButton btnSubmit, ImageView imgIcon, View viewDivider) {
        super(obj, view, i);
        this.btnSubmit = btnSubmit;
        this.imgIcon = imgIcon;
        this.viewDivider = viewDivider;
    }

    public static PaymentBulkProfileItemBinding bind(@c68 View view) {
        // Uses ej2.i() as the extra argument to bind.
        return bind(view, ej2.i());
    }

    @Deprecated
    public static PaymentBulkProfileItemBinding bind(@c68 View view, @p98 Object obj) {
        return (PaymentBulkProfileItemBinding) uxc.k(obj, view, AppResources.Layout.btb_widget_payment_bulk_profile_item);
    }

    @c68
    public static PaymentBulkProfileItemBinding inflate(@c68 LayoutInflater layoutInflater) {
        // Uses ej2.i() as the extra argument to inflate.
        return inflate(layoutInflater, ej2.i());
    }

    @Deprecated
    @c68
    public static PaymentBulkProfileItemBinding inflate(@c68 LayoutInflater layoutInflater, @p98 Object obj) {
        // Inflates with no parent and never attaches, so the caller must add the root view itself.
        return (PaymentBulkProfileItemBinding) uxc.U(layoutInflater, AppResources.Layout.btb_widget_payment_bulk_profile_item, null, false, obj);
    }

    @c68
    public static PaymentBulkProfileItemBinding inflate(@c68 LayoutInflater layoutInflater, @p98 ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, ej2.i());
    }

    @Deprecated
    @c68
    public static PaymentBulkProfileItemBinding inflate(@c68 LayoutInflater layoutInflater, @p98 ViewGroup viewGroup, boolean attachToParent, @p98 Object obj) {
        // The parent and attach flag go to uxc.U as they are; it does the attaching.
        return (PaymentBulkProfileItemBinding) uxc.U(layoutInflater, AppResources.Layout.btb_widget_payment_bulk_profile_item, viewGroup, attachToParent, obj);
    }

    @p98
    public PaymentBulkProfileItem getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@p98 PaymentBulkProfileItem viewModel);
}
