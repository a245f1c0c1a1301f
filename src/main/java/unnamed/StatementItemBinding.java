/*
 * Data-binding base for the statement item layout, exposing its three ITextView children and a
 * bindable StatementItemViewModel. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with
 * R.layout.btb_widget_transactions_statements_statement_item. Overloads that take no component
 * pass DataBindingUtil's default component instead. A subclass supplies setViewModel, while
 * getViewModel reads mViewModel.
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

import com.dradenix.billtobox.customViews.ITextView;

public abstract class StatementItemBinding extends ViewDataBinding {
  @NonNull
  public final ITextView amountText;

  @NonNull
  public final ITextView subtitleText;

  @NonNull
  public final ITextView titleText;

  /**
   * Read by getViewModel; it stays null until a subclass assigns it.
   */
  @Bindable
  public StatementItemViewModel mViewModel;

  public StatementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ITextView amountText, ITextView subtitleText, ITextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  
  public static StatementItemBinding bind(@NonNull View view) {
    // Uses the shared default component from DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  public static StatementItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the statement item layout ID along with the view so that ViewDataBinding creates the
    // binding for that layout; the result is then cast to this type.
    return (StatementItemBinding)ViewDataBinding.bind(component, view, R.layout.btb_widget_transactions_statements_statement_item);
  }

  
  @NonNull
  public static StatementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  
  @NonNull
  public static StatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  @NonNull
  public static StatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the statement item layout into root, attaching only when
    // attachToRoot is true, and returns the binding for it.
    return (StatementItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.btb_widget_transactions_statements_statement_item, root, attachToRoot, component);
  }

  
  @Deprecated
  @NonNull
  public static StatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the root's layout
    // attributes are not applied to any container.
    return (StatementItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.btb_widget_transactions_statements_statement_item, null, false, component);
  }

  public abstract void setViewModel(@Nullable StatementItemViewModel viewModel);

  
  @Nullable
  public StatementItemViewModel getViewModel() {
    return mViewModel;
  }
}
