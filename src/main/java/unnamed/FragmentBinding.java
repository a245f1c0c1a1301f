/*
 * Abstract data binding for the btb_widget_payment_bulk_header_document_item layout that exposes
 * its title and subtitle text views and a bindable view model. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass must
 * implement setViewModel.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradenix.billtobox.R;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    /**
     * Public and not final; getViewModel returns whatever was last stored here, and null until a
     * value is assigned.
     */
    @Bindable
    public ViewModel viewModel;

    @NonNull
    public final TextView subtitle;

    /**
     * The binding component, root view and local field count go straight to ViewDataBinding, and
     * the two text views are kept as final fields.
     */
    public FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setViewModel(@Nullable ViewModel viewModel);

    @Nullable
    public ViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent, @Nullable Object component) {
        // The cast assumes the layout's binding is a FragmentBinding; a mismatch throws
        // ClassCastException.
        return (FragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.btb_widget_payment_bulk_header_document_item, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.btb_widget_payment_bulk_header_document_item, null, false, component);
    }

    public static FragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBinding) ViewDataBinding.bind(component, view,
                R.layout.btb_widget_payment_bulk_header_document_item);
    }
}
