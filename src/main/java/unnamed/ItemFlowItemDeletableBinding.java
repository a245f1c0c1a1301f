/*
 * View binding for a list-item layout that holds a text label and a close icon, giving typed
 * access to the root linear layout and both child views. Both inflate overloads build the view and
 * hand the root to bind, which looks up each child by id and throws if one is missing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.v2.presentation.widget.AppLinearLayout;

public final class ItemFlowItemDeletableBinding implements ViewBinding {
  @NonNull
  public final AppLinearLayout rootView;

  @NonNull
  public final AppCompatImageView lbClose;

  @NonNull
  public final TextView txtItem;

  public ItemFlowItemDeletableBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppCompatImageView lbClose, @NonNull TextView txtItem) {
    this.rootView = rootView;
    this.lbClose = lbClose;
    this.txtItem = txtItem;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowItemDeletableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowItemDeletableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view itself, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_flow_item_deletable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an AppLinearLayout, because the constructor call below casts it.
   */
  @NonNull
  public static ItemFlowItemDeletableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that it always names the view currently being searched
      // for.
      id = R.id.lbClose;
      AppCompatImageView lbClose = ViewBindings.findChildViewById(rootView, id);
      if (lbClose == null) {
        break missingId;
      }

      id = R.id.txtItem;
      TextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      return new ItemFlowItemDeletableBinding((AppLinearLayout) rootView, lbClose, txtItem);
    }
    // id still holds the lookup that failed, so the message names that resource; for example, it
    // names the close icon id when lbClose is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
