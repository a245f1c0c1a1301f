package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.dradenix.billtobox.AppResources;
import com.dradenix.billtobox.v2.presentation.widget.AppLinearLayout;

public final class ItemOriginalInvoiceNumberBinding implements exc {
  @c68
  public final AppLinearLayout root;

  @c68
  public final AppCompatImageView closeButton;

  @c68
  public final TextView itemText;

  public ItemOriginalInvoiceNumberBinding(@c68 AppLinearLayout root,
      @c68 AppCompatImageView closeButton, @c68 TextView itemText) {
    this.root = root;
    this.closeButton = closeButton;
    this.itemText = itemText;
  }

  @Override
  @c68
  public AppLinearLayout getRoot() {
    return root;
  }

  @c68
  public static ItemOriginalInvoiceNumberBinding bind(@c68 View rootView) {
    int id;
    // Each id is set before its lookup, so a missing view is reported by the resource name of the
    // id that failed.
    missingId: {
      id = AppResources.Id.lbClose;
      AppCompatImageView closeButton = (AppCompatImageView) hxc.a(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = AppResources.Id.txtItem;
      TextView itemText = (TextView) hxc.a(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // rootView must be an AppLinearLayout, or the cast throws ClassCastException.
      return new ItemOriginalInvoiceNumberBinding((AppLinearLayout) rootView, closeButton,
          itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @c68
  public static ItemOriginalInvoiceNumberBinding inflate(@c68 LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @c68
  public static ItemOriginalInvoiceNumberBinding inflate(@c68 LayoutInflater inflater,
      @p98 ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that parent still supplies layout params, and the view
    // is added below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.item_original_invoice_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
