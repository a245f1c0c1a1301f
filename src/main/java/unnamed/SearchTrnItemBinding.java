/*
 * Data-binding base for the transaction search item layout, exposing its three text views and a
 * bindable TrnLookupItem view model. The parameterless bind and inflate entry points pass
 * DataBindingUtil's default component to their component-taking variants, which cast
 * ViewDataBinding's result for btb_widget_search_trn_item to this type. The concrete subclass
 * provides setViewModel.
 */
package unnamed;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SearchTrnItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @Bindable
    public TrnLookupItem viewModel;

    public SearchTrnItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText,
            TextView thirdText) {
        // The first three arguments go to ViewDataBinding unchanged; the text views are kept for
        // direct access.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static SearchTrnItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchTrnItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's binding was created for btb_widget_search_trn_item.
        return (SearchTrnItemBinding) ViewDataBinding.bind(component, view, R.layout.btb_widget_search_trn_item);
    }

    @NonNull
    public static SearchTrnItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchTrnItemBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflateWithGroupAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchTrnItemBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, parent must be non-null for the inflated root to be
        // attached to it.
        return (SearchTrnItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.btb_widget_search_trn_item, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static SearchTrnItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root is detached.
        return (SearchTrnItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.btb_widget_search_trn_item, null, false, component);
    }

    @Nullable
    public TrnLookupItem getViewModel() {
        // Null until a view model has been set.
        return viewModel;
    }

    public abstract void setViewModel(@Nullable TrnLookupItem trnLookupItem);
}
