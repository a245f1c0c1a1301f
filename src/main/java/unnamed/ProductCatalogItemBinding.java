package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.dradenix.billtobox.customViews.ITextView;

/**
 * Binding for the btb_widget_product_catalog_item layout. The checkbox and text views are assigned
 * once in the constructor and never change.
 */
public abstract class ProductCatalogItemBinding extends uxc {
  @c68
  public final AppCompatCheckBox checkBox;

  @c68
  public final ITextView textView1;

  @c68
  public final ITextView textView10;

  @c68
  public final ITextView textView11;

  @c68
  public final ITextView textView12;

  @c68
  public final ITextView textView13;

  @c68
  public final ITextView textView2;

  @c68
  public final ITextView textView3;

  @c68
  public final ITextView textView4;

  @c68
  public final ITextView textView5;

  @c68
  public final ITextView textView6;

  @c68
  public final ITextView textView7;

  @c68
  public final ITextView textView8;

  @c68
  public final ITextView textView9;

  /**
   * The currently bound product. It may be null, since setData accepts null.
   */
  @ff0
  public CatalogProduct mData;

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
   * Subclasses implement this; getData only returns mData.
   */
  public abstract void setData(@p98 CatalogProduct data);

  @p98
  public CatalogProduct getData() {
    return mData;
  }

  @c68
  public static ProductCatalogItemBinding inflate(@c68 LayoutInflater inflater) {
    // Uses ej2.i() as the default binding component.
    return inflate(inflater, ej2.i());
  }

  @Deprecated
  @c68
  public static ProductCatalogItemBinding inflate(@c68 LayoutInflater inflater,
      @p98 Object component) {
    // Inflates with no parent and without attaching.
    return (ProductCatalogItemBinding) uxc.U(inflater, com.dradenix.billtobox.AppResources.Layout.btb_widget_product_catalog_item, null, false, component);
  }

  @c68
  public static ProductCatalogItemBinding inflate(@c68 LayoutInflater inflater,
      @p98 ViewGroup root, boolean attachToRoot) {
    // Uses ej2.i() as the default binding component.
    return inflate(inflater, root, attachToRoot, ej2.i());
  }

  @Deprecated
  @c68
  public static ProductCatalogItemBinding inflate(@c68 LayoutInflater inflater,
      @p98 ViewGroup root, boolean attachToRoot, @p98 Object component) {
    // When attachToRoot is true, root receives the inflated view.
    return (ProductCatalogItemBinding) uxc.U(inflater, com.dradenix.billtobox.AppResources.Layout.btb_widget_product_catalog_item, root, attachToRoot, component);
  }

  public static ProductCatalogItemBinding bind(@c68 View view) {
    return bind(view, ej2.i());
  }

  @Deprecated
  public static ProductCatalogItemBinding bind(@c68 View view, @p98 Object component) {
    // Binds an existing view that was inflated from the same layout.
    return (ProductCatalogItemBinding)uxc.k(component, view, com.dradenix.billtobox.AppResources.Layout.btb_widget_product_catalog_item);
  }
}
