/*
 * Data-binding class for the bulk header account item layout: it exposes the layout's text view
 * and a bindable item. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id, and overloads without a component argument use
 * DataBindingUtil's default component.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradenix.billtobox.customViews.ITextView;
import androidx.databinding.Bindable;

public abstract class BulkHeaderAccountItemBinding extends ViewDataBinding {
  @NonNull
  public final ITextView textView;

  @Bindable
  public BulkHeaderAccountModel item;

  /**
   * All arguments except textView go straight to the ViewDataBinding constructor.
   */
  public BulkHeaderAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ITextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setItem(@Nullable BulkHeaderAccountModel item);

  @Nullable
  public BulkHeaderAccountModel getItem() {
    return item;
  }

  @NonNull
  public static BulkHeaderAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BulkHeaderAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BulkHeaderAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding created for this layout extends this type; otherwise it
    // throws ClassCastException.
    return (BulkHeaderAccountItemBinding)ViewDataBinding.inflateInternal(inflater,
        com.dradenix.billtobox.R.layout.btb_widget_payment_bulk_header_account_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BulkHeaderAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BulkHeaderAccountItemBinding)ViewDataBinding.inflateInternal(inflater,
        com.dradenix.billtobox.R.layout.btb_widget_payment_bulk_header_account_item, null, false, component);
  }

  public static BulkHeaderAccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BulkHeaderAccountItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one, and the cast has the same
    // requirement as in inflate.
    return (BulkHeaderAccountItemBinding)ViewDataBinding.bind(component, view,
        com.dradenix.billtobox.R.layout.btb_widget_payment_bulk_header_account_item);
  }
}
