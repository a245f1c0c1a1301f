package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradenix.billtobox.AppResources;
import com.dradenix.billtobox.customViews.ITextView;

/**
 * Data binding for the statement item layout. Subclasses implement setViewModel.
 */
public abstract class StatementItemBinding extends uxc {
  @c68
  public final ITextView amountText;

  @c68
  public final ITextView subtitleText;

  @c68
  public final ITextView titleText;

  @ff0
  public StatementItemViewModel mViewModel;

  public StatementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ITextView amountText, ITextView subtitleText, ITextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  
  public static StatementItemBinding bind(@c68 View view) {
    // Uses the shared default component from ej2.i().
    return bind(view, ej2.i());
  }

  
  @Deprecated
  public static StatementItemBinding bind(@c68 View view, @p98 Object component) {
    // The cast requires the view to come from the statement item layout.
    return (StatementItemBinding)uxc.k(component, view, AppResources.Layout.btb_widget_transactions_statements_statement_item);
  }

  
  @c68
  public static StatementItemBinding inflate(@c68 LayoutInflater inflater) {
    return inflate(inflater, ej2.i());
  }

  
  @c68
  public static StatementItemBinding inflate(@c68 LayoutInflater inflater,
      @p98 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, ej2.i());
  }

  
  @Deprecated
  @c68
  public static StatementItemBinding inflate(@c68 LayoutInflater inflater,
      @p98 ViewGroup root, boolean attachToRoot, @p98 Object component) {
    return (StatementItemBinding)uxc.U(inflater, AppResources.Layout.btb_widget_transactions_statements_statement_item, root, attachToRoot, component);
  }

  
  @Deprecated
  @c68
  public static StatementItemBinding inflate(@c68 LayoutInflater inflater,
      @p98 Object component) {
    // With a null root and attachToRoot false, the returned view is detached, so the caller must
    // add it to a parent.
    return (StatementItemBinding)uxc.U(inflater, AppResources.Layout.btb_widget_transactions_statements_statement_item, null, false, component);
  }

  public abstract void setViewModel(@p98 StatementItemViewModel viewModel);

  
  @p98
  public StatementItemViewModel getViewModel() {
    // Returns mViewModel as it stands, which is null until it has been assigned.
    return mViewModel;
  }
}
