/*
 * Gives typed access to the views of the btb_widget_payment_status_item layout: a loading
 * container, a progress bar, a title and a subtitle text view, plus a bindable view model. Each
 * static factory either inflates that layout or binds an already inflated view through
 * ViewDataBinding with that layout id. The plain variants supply DataBindingUtil's default
 * component. setViewModel is abstract, so a concrete subclass decides how a new model reaches the
 * views.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradenix.billtobox.R;

public abstract class PaymentStatusItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout loadingLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * getViewModel returns this field as is; it is null until a model is assigned.
     */
    @Bindable
    public PaymentStatusItemModel viewModel;

    /**
     * obj and i go to ViewDataBinding untouched, and the four views are stored in the order given.
     */
    public PaymentStatusItemBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ProgressBar progressBar,
                                    TextView textView, TextView textView2) {
        super(obj, view, i);
        this.loadingLayout = constraintLayout;
        this.progressBar = progressBar;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public static PaymentStatusItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentStatusItemBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view was inflated from btb_widget_payment_status_item.
        return (PaymentStatusItemBinding) ViewDataBinding.bind(obj, view, R.layout.btb_widget_payment_status_item);
    }

    @NonNull
    public static PaymentStatusItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentStatusItemBinding inflateAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateAttachedWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaymentStatusItemBinding inflateAttachedWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (PaymentStatusItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.btb_widget_payment_status_item, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static PaymentStatusItemBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent and no attachment, the returned root is not yet in any view hierarchy.
        return (PaymentStatusItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.btb_widget_payment_status_item, null, false, obj);
    }

    @Nullable
    public PaymentStatusItemModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable PaymentStatusItemModel model);
}
