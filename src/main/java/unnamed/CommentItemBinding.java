/*
 * Holds typed references to the views of the comment list item layout: a RelativeLayout root with
 * a delete button, two AppCheckBox options, an options group and several text views. inflate
 * builds the layout and hands the root to bind. bind looks up each required child by ID and fails
 * fast if any is missing. Callers either inflate a fresh layout or bind an already inflated view,
 * then read the public fields directly.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradenix.billtobox.v2.presentation.widget.AppCheckBox;

public final class CommentItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final AppCheckBox cbAppendComment;

  @NonNull
  public final AppCheckBox cbShare;

  @NonNull
  public final LinearLayout groupOptions;

  @NonNull
  public final TextView imgAvatar;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtShowMore;

  @NonNull
  public final TextView txtUserName;

  public CommentItemBinding(@NonNull RelativeLayout root, @NonNull ImageView btnDelete,
      @NonNull AppCheckBox cbAppendComment, @NonNull AppCheckBox cbShare,
      @NonNull LinearLayout groupOptions, @NonNull TextView imgAvatar, @NonNull TextView txtComment,
      @NonNull TextView txtDateTime, @NonNull TextView txtShowMore, @NonNull TextView txtUserName) {
    this.root = root;
    this.btnDelete = btnDelete;
    this.cbAppendComment = cbAppendComment;
    this.cbShare = cbShare;
    this.groupOptions = groupOptions;
    this.imgAvatar = imgAvatar;
    this.txtComment = txtComment;
    this.txtDateTime = txtDateTime;
    this.txtShowMore = txtShowMore;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root rather than the
    // parent, which is what bind needs; the view is added by hand below instead.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the first missing view; lookups run in field order and stop at the first
    // miss.
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cbAppendComment;
      AppCheckBox cbAppendComment = (AppCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAppendComment == null) {
        break missingId;
      }

      id = R.id.cbShare;
      AppCheckBox cbShare = (AppCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbShare == null) {
        break missingId;
      }

      id = R.id.groupOptions;
      LinearLayout groupOptions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupOptions == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      TextView imgAvatar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtShowMore;
      TextView txtShowMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShowMore == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new CommentItemBinding((RelativeLayout) rootView, btnDelete, cbAppendComment, cbShare,
          groupOptions, imgAvatar, txtComment, txtDateTime, txtShowMore, txtUserName);
    }
    // Resolves the missing ID to its resource name, of the form package:id/entry, so the error
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
