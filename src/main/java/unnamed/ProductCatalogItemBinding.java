/*
 * Data binding for the btb_widget_product_catalog_item layout, holding a checkbox, thirteen text
 * views and the bound ProductCatalog. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Pushing a new item
 * into the views is left to a subclass through setData.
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

import androidx.appcompat.widget.AppCompatCheckBox;

import com.dradenix.billtobox.customViews.ITextView;
import com.dradenix.billtobox.data.company.ProductCatalog;

public abstract class ProductCatalogItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ITextView textView1;

  @NonNull
  public final ITextView textView10;

  @NonNull
  public final ITextView textView11;

  @NonNull
  public final ITextView textView12;

  @NonNull
  public final ITextView textView13;

  @NonNull
  public final ITextView textView2;

  @NonNull
  public final ITextView textView3;

  @NonNull
  public final ITextView textView4;

  @NonNull
  public final ITextView textView5;

  @NonNull
  public final ITextView textView6;

  @NonNull
  public final ITextView textView7;

  @NonNull
  public final ITextView textView8;

  @NonNull
  public final ITextView textView9;

  /**
   * Returned by getData and may be null.
   */
  @Bindable
  public ProductCatalog mData;

  /**
   * Parameters run from textView1 to textView13 in numeric order, unlike the field declarations,
   * so positional callers must follow this order.
   */
  public ProductCatalogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, ITextView textView1, ITextView textView2, ITextView textView3,
      ITextView textView4, ITextView textView5, ITextView textView6, ITextView textView7,
      ITextView textView8, ITextView textView9, ITextView textView10, ITextView textView11,
      ITextView textView12, ITextView textView13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
  }

  /**
   * Abstract here; each concrete binding decides how a new item, possibly null, reaches the views.
   */
  public abstract void setData(@Nullable ProductCatalog data);

  @Nullable
  public ProductCatalog getData() {
    // Returns mData as is, which is null until a value is stored.
    return mData;
  }

  @NonNull
  public static ProductCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent() as the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root stands alone.
    return (ProductCatalogItemBinding) ViewDataBinding.inflateInternal(inflater, com.dradenix.billtobox.R.layout.btb_widget_product_catalog_item, null, false, component);
  }

  @NonNull
  public static ProductCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the two-argument form, this one can attach the root to the given parent.
    return (ProductCatalogItemBinding) ViewDataBinding.inflateInternal(inflater, com.dradenix.billtobox.R.layout.btb_widget_product_catalog_item, root, attachToRoot, component);
  }

  public static ProductCatalogItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCatalogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding from ViewDataBinding.bind to this type.
    return (ProductCatalogItemBinding)ViewDataBinding.bind(component, view, com.dradenix.billtobox.R.layout.btb_widget_product_catalog_item);
  }
}
