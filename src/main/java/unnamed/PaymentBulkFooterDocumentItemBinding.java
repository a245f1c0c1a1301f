/*
 * Data-binding base for the bulk-payment footer layout, exposing three TextViews and a bindable
 * view model. setViewModel is abstract and is implemented by a subclass. The factory methods
 * inflate or bind the layout. Each shorter overload fills in DataBindingUtil's default component
 * and delegates to a fuller one that calls into ViewDataBinding.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradenix.billtobox.R;
import androidx.databinding.Bindable;

public abstract class PaymentBulkFooterDocumentItemBinding extends ViewDataBinding {
  /**
   * Backing field returned by getViewModel; assigning it is left to the subclass's setViewModel.
   */
  @Bindable
  public FooterDocumentItemViewModel mViewModel;

  @NonNull
  public final TextView totalAmountView;

  @NonNull
  public final TextView taxAmountView;

  @NonNull
  public final TextView grandTotalView;

  public PaymentBulkFooterDocumentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView totalAmountView, TextView taxAmountView,
      TextView grandTotalView) {
    // The binding component, root view and local field count go to ViewDataBinding unchanged,
    // before the three views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.totalAmountView = totalAmountView;
    this.taxAmountView = taxAmountView;
    this.grandTotalView = grandTotalView;
  }

  public abstract void setViewModel(@Nullable FooterDocumentItemViewModel viewModel);

  @Nullable
  public FooterDocumentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PaymentBulkFooterDocumentItemBinding inflateItem(
      @NonNull LayoutInflater inflater) {
    return inflateItem(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentBulkFooterDocumentItemBinding inflateItem(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateItem(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentBulkFooterDocumentItemBinding inflateItem(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the footer layout and returns the binding mapped to that layout id;
    // the cast relies on that mapping being this type.
    return (PaymentBulkFooterDocumentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.btb_widget_payment_bulk_footer_document_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PaymentBulkFooterDocumentItemBinding inflateItem(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent supplies layout params for the
    // root.
    return (PaymentBulkFooterDocumentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.btb_widget_payment_bulk_footer_document_item, null, false, component);
  }

  public static PaymentBulkFooterDocumentItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentBulkFooterDocumentItemBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind maps an already inflated view to the binding for the footer layout id through the given
    // component, and the result is cast to this class.
    return (PaymentBulkFooterDocumentItemBinding) bind(component, view, R.layout.btb_widget_payment_bulk_footer_document_item);
  }
}
