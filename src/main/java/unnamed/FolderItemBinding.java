package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradenix.billtobox.AppResources;

public final class FolderItemBinding implements exc {
  @c68
  public final LinearLayout root;

  @c68
  public final TextView txtFolderName;

  public FolderItemBinding(@c68 LinearLayout root, @c68 TextView txtFolderName) {
    this.root = root;
    this.txtFolderName = txtFolderName;
  }

  @Override
  @c68
  public LinearLayout getRoot() {
    return root;
  }

  @c68
  public static FolderItemBinding inflate(@c68 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @c68
  public static FolderItemBinding inflate(@c68 LayoutInflater inflater,
      @p98 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand, so bind receives the item root
    // rather than the parent.
    View root = inflater.inflate(AppResources.Layout.item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @c68
  public static FolderItemBinding bind(@c68 View rootView) {
    int id;
    // The id is stored before each lookup, so a break leaves the id of the missing view for the
    // error message.
    missingId: {
      id = AppResources.Id.txtFolderName;
      TextView txtFolderName = (TextView) hxc.a(rootView, id);
      if (txtFolderName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FolderItemBinding((LinearLayout) rootView, txtFolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
