/*
 * Abstract data-binding class for the layout btb_widget_payment_bulk_profile_item. It holds a
 * submit button, an icon, a divider and a bindable SelectableItemViewModel. Each bind and inflate
 * overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id,
 * and casts the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dradenix.billtobox.v2.presentation.widget.AppButton;


public abstract class PaymentBulkProfileItemBinding extends ViewDataBinding {

    @NonNull
    public final AppButton btnSubmit;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final View viewDivider;

    @Bindable
    public SelectableItemViewModel viewModel;

    /**
     * The int argument is passed to ViewDataBinding unchanged; the views are stored as given, without null
     * checks.
     */
    public PaymentBulkProfileItemBinding(Object obj, View view, int i, AppButton btnSubmit, ImageView imgIcon, View viewDivider) {
        super(obj, view, i);
        this.btnSubmit = btnSubmit;
        this.imgIcon = imgIcon;
        this.viewDivider = viewDivider;
    }

    public static PaymentBulkProfileItemBinding bind(@NonNull View view) {
        // Uses DataBindingUtil.getDefaultComponent() as the extra argument to bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentBulkProfileItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id picks the binding that ViewDataBinding builds for the view. The cast holds
        // only if that binding extends this class.
        return (PaymentBulkProfileItemBinding) ViewDataBinding.bind(obj, view, R.layout.btb_widget_payment_bulk_profile_item);
    }

    @NonNull
    public static PaymentBulkProfileItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses DataBindingUtil.getDefaultComponent() as the extra argument to inflate.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaymentBulkProfileItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with attach false returns the inflated root detached, for the caller to
        // place in the hierarchy.
        return (PaymentBulkProfileItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.btb_widget_payment_bulk_profile_item, null, false, obj);
    }

    @NonNull
    public static PaymentBulkProfileItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaymentBulkProfileItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // The parent and attach flag go to ViewDataBinding.U as they are; it does the attaching.
        return (PaymentBulkProfileItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.btb_widget_payment_bulk_profile_item, viewGroup, attachToParent, obj);
    }

    @Nullable
    public SelectableItemViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Abstract, so a concrete binding defines how the model is stored and how the views refresh.
     */
    public abstract void setViewModel(@Nullable SelectableItemViewModel viewModel);
}
