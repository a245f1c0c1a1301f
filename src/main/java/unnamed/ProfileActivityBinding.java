/*
 * Binds the btb_activity_profile layout. inflate builds the view tree, bind looks up the required
 * container child, and the result holds the root together with that child.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dradenix.billtobox.R;

public final class ProfileActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout frameRoot;

  public ProfileActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container,
      @NonNull FrameLayout frameRoot) {
    this.rootView = rootView;
    this.container = container;
    this.frameRoot = frameRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so inflate returns the layout's own root rather than the parent,
    // which is what bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.btb_activity_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        // Leaves the labeled block, so the missing view's id falls through to the exception below.
        break missingId;
      }

      // The root itself serves as frameRoot, so rootView and frameRoot are the same object. A root
      // that is not a FrameLayout throws ClassCastException.
      FrameLayout frameRoot = (FrameLayout) rootView;

      return new ProfileActivityBinding((FrameLayout) rootView, container, frameRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
