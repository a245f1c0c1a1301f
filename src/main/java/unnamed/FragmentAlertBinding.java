/*
 * View binding for the alert screen layout: it inflates the layout, looks up the back button, tab
 * layout, loading indicator and view pager by id, and wraps them with the LinearLayout root. Both
 * inflate overloads end in bind, which fails with a NullPointerException naming the first required
 * view it cannot find.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dradenix.billtobox.v2.presentation.widget.AppImageButton;
import com.dradenix.billtobox.v2.presentation.widget.AppTabLayout;

public final class FragmentAlertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppImageButton btnBack;

  @NonNull
  public final AppTabLayout tab;

  @NonNull
  public final LinearProgressIndicator viewLoading;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentAlertBinding(@NonNull LinearLayout rootView, @NonNull AppImageButton btnBack,
      @NonNull AppTabLayout tab, @NonNull LinearProgressIndicator viewLoading,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tab = tab;
    this.viewLoading = viewLoading;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards. parent must be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the missing view.
    int id;
    // Any null lookup breaks out of this block straight to the throw below.
    missingId: {
      id = R.id.btnBack;
      AppImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tab;
      AppTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      LinearProgressIndicator viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentAlertBinding((LinearLayout) rootView, btnBack, tab, viewLoading,
          viewPager);
    }
    // Turns the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
