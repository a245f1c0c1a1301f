/*
 * View binding for a list item that shows a text and a close icon inside an AppLinearLayout root.
 * inflate builds the view tree and hands it to bind. bind looks up both children by id and throws,
 * naming the missing view's resource, if either one is absent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.dradenix.billtobox.v2.presentation.widget.AppLinearLayout;

public final class ItemOriginalInvoiceNumberBinding implements ViewBinding {
  @NonNull
  public final AppLinearLayout root;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView itemText;

  public ItemOriginalInvoiceNumberBinding(@NonNull AppLinearLayout root,
      @NonNull AppCompatImageView closeButton, @NonNull TextView itemText) {
    this.root = root;
    this.closeButton = closeButton;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOriginalInvoiceNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labelled block with id still holding the view that was not
    // found, so the exception after the block reports exactly that id.
    missingId: {
      id = R.id.lbClose;
      AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.txtItem;
      TextView itemText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The root view is cast without a check, so a layout whose root is not an AppLinearLayout
      // fails with ClassCastException.
      return new ItemOriginalInvoiceNumberBinding((AppLinearLayout) rootView, closeButton,
          itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemOriginalInvoiceNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are derived from a container and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginalInvoiceNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand afterwards. The parent,
    // when given, still supplies layout params, but it must be non-null whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.item_original_invoice_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
