package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradenix.billtobox.R;

/**
 * Binding for the payment status item layout. Every static factory inflates or binds that one
 * layout, and the view fields are fixed at construction.
 */
public abstract class PaymentStatusItemBinding extends uxc {

    @c68
    public final ConstraintLayout rootLayout;

    @c68
    public final ProgressBar progressBar;

    @c68
    public final TextView titleText;

    @c68
    public final TextView subtitleText;

    /**
     * Stays null until setViewModel is called, so getViewModel can return null.
     */
    @ff0
    public PaymentStatusItemModel viewModel;

    public PaymentStatusItemBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ProgressBar progressBar,
                                    TextView textView, TextView textView2) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.progressBar = progressBar;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    /**
     * Binds a view that is already inflated. The cast throws ClassCastException if the layout does
     * not yield this binding type.
     */
    public static PaymentStatusItemBinding bind(@c68 View view) {
        return bindWithComponent(view, ej2.i());
    }

    @Deprecated
    public static PaymentStatusItemBinding bindWithComponent(@c68 View view, @p98 Object obj) {
        return (PaymentStatusItemBinding) uxc.k(obj, view, R.layout.btb_widget_payment_status_item);
    }

    @c68
    public static PaymentStatusItemBinding inflate(@c68 LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, ej2.i());
    }

    @c68
    public static PaymentStatusItemBinding inflateAttached(@c68 LayoutInflater layoutInflater, @p98 ViewGroup viewGroup, boolean z) {
        return inflateAttachedWithComponent(layoutInflater, viewGroup, z, ej2.i());
    }

    @Deprecated
    @c68
    public static PaymentStatusItemBinding inflateAttachedWithComponent(@c68 LayoutInflater layoutInflater, @p98 ViewGroup viewGroup, boolean z, @p98 Object obj) {
        return (PaymentStatusItemBinding) uxc.U(layoutInflater, R.layout.btb_widget_payment_status_item, viewGroup, z, obj);
    }

    @Deprecated
    @c68
    public static PaymentStatusItemBinding inflateWithComponent(@c68 LayoutInflater layoutInflater, @p98 Object obj) {
        // Passes no parent and false, so the returned root is detached and the caller must add it.
        return (PaymentStatusItemBinding) uxc.U(layoutInflater, R.layout.btb_widget_payment_status_item, null, false, obj);
    }

    @p98
    public PaymentStatusItemModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@p98 PaymentStatusItemModel model);
}
