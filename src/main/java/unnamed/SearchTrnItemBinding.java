package unnamed;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradenix.billtobox.AppResources;

/**
 * Binding for the btb_widget_search_trn_item layout. It holds the three text views and the
 * TrnLookupItem view model that subclasses bind into them.
 */
public abstract class SearchTrnItemBinding extends DataBindingBase {
    @NonNullElement
    public final TextView firstText;

    @NonNullElement
    public final TextView secondText;

    @NonNullElement
    public final TextView thirdText;

    @BindableProperty
    public TrnLookupItem viewModel;

    public SearchTrnItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText,
            TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static SearchTrnItemBinding bind(@NonNullElement View view) {
        // Uses the default binding component. The casts below hold only for views of the
        // btb_widget_search_trn_item layout.
        return bindWithComponent(view, BindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static SearchTrnItemBinding bindWithComponent(@NonNullElement View view, @NullableElement Object component) {
        return (SearchTrnItemBinding) DataBindingBase.bindTo(component, view, R.layout.btb_widget_search_trn_item);
    }

    @NonNullElement
    public static SearchTrnItemBinding inflate(@NonNullElement LayoutInflater inflater) {
        return inflateWithComponent(inflater, BindingDefaults.getDefaultComponent());
    }

    @NonNullElement
    public static SearchTrnItemBinding inflateWithGroup(@NonNullElement LayoutInflater inflater, @NullableElement ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent, so parent must then be
        // non-null.
        return inflateWithGroupAndComponent(inflater, parent, attachToParent, BindingDefaults.getDefaultComponent());
    }

    @Deprecated
    @NonNullElement
    public static SearchTrnItemBinding inflateWithGroupAndComponent(@NonNullElement LayoutInflater inflater, @NullableElement ViewGroup parent,
            boolean attachToParent, @NullableElement Object component) {
        return (SearchTrnItemBinding) DataBindingBase.inflateInternal(inflater, R.layout.btb_widget_search_trn_item, parent, attachToParent, component);
    }

    @Deprecated
    @NonNullElement
    public static SearchTrnItemBinding inflateWithComponent(@NonNullElement LayoutInflater inflater, @NullableElement Object component) {
        // Inflates without a parent, so the root is never attached and gets no layout params from
        // one.
        return (SearchTrnItemBinding) DataBindingBase.inflateInternal(inflater, R.layout.btb_widget_search_trn_item, null, false, component);
    }

    @NullableElement
    public TrnLookupItem getViewModel() {
        // Null until a model has been set.
        return viewModel;
    }

    /**
     * Subclasses store the model and refresh the bound views.
     */
    public abstract void setViewModel(@NullableElement TrnLookupItem trnLookupItem);
}
