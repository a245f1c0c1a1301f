package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradenix.billtobox.AppResources;
import com.dradenix.billtobox.v2.presentation.widget.AppCheckBox;

/**
 * Holds the views of the comment item layout. They are looked up once in bind and then read
 * directly.
 */
public final class CommentItemBinding implements exc {
  @c68
  public final RelativeLayout root;

  @c68
  public final ImageView btnDelete;

  @c68
  public final AppCheckBox cbAppendComment;

  @c68
  public final AppCheckBox cbShare;

  @c68
  public final LinearLayout groupOptions;

  @c68
  public final TextView imgAvatar;

  @c68
  public final TextView txtComment;

  @c68
  public final TextView txtDateTime;

  @c68
  public final TextView txtShowMore;

  @c68
  public final TextView txtUserName;

  public CommentItemBinding(@c68 RelativeLayout root, @c68 ImageView btnDelete,
      @c68 AppCheckBox cbAppendComment, @c68 AppCheckBox cbShare,
      @c68 LinearLayout groupOptions, @c68 TextView imgAvatar, @c68 TextView txtComment,
      @c68 TextView txtDateTime, @c68 TextView txtShowMore, @c68 TextView txtUserName) {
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
  @c68
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root receives no layout params from a parent.
   */
  @c68
  public static CommentItemBinding inflate(@c68 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @c68
  public static CommentItemBinding inflate(@c68 LayoutInflater inflater,
      @p98 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand. With attach set to true,
    // LayoutInflater returns the parent rather than the item root, and bind needs the root.
    // Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(AppResources.Layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @c68
  public static CommentItemBinding bind(@c68 View rootView) {
    int id;
    // Each lookup stores its id before it checks the result. A break therefore leaves the id of
    // the first missing view for the error message.
    missingId: {
      id = AppResources.Id.btnDelete;
      ImageView btnDelete = (ImageView) hxc.a(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = AppResources.Id.cbAppendComment;
      AppCheckBox cbAppendComment = (AppCheckBox) hxc.a(rootView, id);
      if (cbAppendComment == null) {
        break missingId;
      }

      id = AppResources.Id.cbShare;
      AppCheckBox cbShare = (AppCheckBox) hxc.a(rootView, id);
      if (cbShare == null) {
        break missingId;
      }

      id = AppResources.Id.groupOptions;
      LinearLayout groupOptions = (LinearLayout) hxc.a(rootView, id);
      if (groupOptions == null) {
        break missingId;
      }

      id = AppResources.Id.imgAvatar;
      TextView imgAvatar = (TextView) hxc.a(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = AppResources.Id.txtComment;
      TextView txtComment = (TextView) hxc.a(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = AppResources.Id.txtDateTime;
      TextView txtDateTime = (TextView) hxc.a(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = AppResources.Id.txtShowMore;
      TextView txtShowMore = (TextView) hxc.a(rootView, id);
      if (txtShowMore == null) {
        break missingId;
      }

      id = AppResources.Id.txtUserName;
      TextView txtUserName = (TextView) hxc.a(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new CommentItemBinding((RelativeLayout) rootView, btnDelete, cbAppendComment, cbShare,
          groupOptions, imgAvatar, txtComment, txtDateTime, txtShowMore, txtUserName);
    }
    // The exception names the full resource name of the missing view, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
