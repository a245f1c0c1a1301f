package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dradenix.billtobox.R;

public final class ProfileActivityBinding implements exc {
  @c68
  public final FrameLayout rootView;

  @c68
  public final FrameLayout container;

  @c68
  public final FrameLayout frameRoot;

  public ProfileActivityBinding(@c68 FrameLayout rootView,
      @c68 FrameLayout container,
      @c68 FrameLayout frameRoot) {
    this.rootView = rootView;
    this.container = container;
    this.frameRoot = frameRoot;
  }

  @Override
  @c68
  public FrameLayout getRoot() {
    return rootView;
  }

  @c68
  public static ProfileActivityBinding inflate(@c68 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @c68
  public static ProfileActivityBinding inflate(@c68 LayoutInflater inflater,
      @p98 ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so bind always receives the layout's own root before any
    // addView.
    View root = inflater.inflate(R.layout.btb_activity_profile, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @c68
  public static ProfileActivityBinding bind(@c68 View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) hxc.a(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root itself serves as frameRoot, so rootView and frameRoot are the same view.
      FrameLayout frameRoot = (FrameLayout) rootView;

      return new ProfileActivityBinding((FrameLayout) rootView, container, frameRoot);
    }
    // Only the container lookup can fail, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
