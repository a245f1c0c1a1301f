/*
 * Builds a typed holder for the district_court layout. inflate creates the layout, adds it to the
 * parent only when asked, and hands the root to bind. bind looks up the drop-down, title and text
 * views by id, in that order. The first view not found makes bind throw a NullPointerException
 * that names its resource id, so a returned binding always holds all three views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.customViews.DropDownField;

/**
 * Binds the district_court layout (included as lDistrictCourt in the add/edit customer and supplier
 * screens): its root and the district court drop-down.
 */
public final class DistrictCourtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropDownField districtCourt;

  /** The group's title. */
  @NonNull
  public final TextView titleView;

  /** The selected court's number. */
  @NonNull
  public final TextView textView;

  private DistrictCourtBinding(@NonNull LinearLayout rootView, @NonNull DropDownField districtCourt,
      @NonNull TextView titleView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.districtCourt = districtCourt;
    this.titleView = titleView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistrictCourtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so inflate returns the layout's own root rather
    // than the parent, and bind searches that root; with attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.district_court, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistrictCourtBinding bind(@NonNull View rootView) {
    // id is set again before each lookup, so after a failed lookup it holds the id that was
    // missing. For example, a found drop-down and an absent title make the message name titleView.
    int id = R.id.districtCourt;
    DropDownField districtCourt = ViewBindings.findChildViewById(rootView, id);
    if (districtCourt != null) {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView != null) {
        id = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
          // A root that is not a LinearLayout throws ClassCastException here.
          return new DistrictCourtBinding((LinearLayout) rootView, districtCourt, titleView, textView);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
