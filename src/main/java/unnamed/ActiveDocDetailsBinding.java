/*
 * Gives typed access to the views of the fragment_active_doc_details layout. Either inflate
 * overload inflates the layout and hands its root to bind. bind looks up eight child views by id
 * in a fixed order and returns a binding holding them. It throws on the first id it cannot find,
 * so a binding made by bind never holds a null view.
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
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.dradenix.billtobox.v2.presentation.widget.AppImageButton;

public final class ActiveDocDetailsBinding implements ViewBinding {
  /**
   * The inflated layout's root, also returned by getRoot; bind casts whatever view it is given to
   * LinearLayout, so the layout must have a LinearLayout root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppImageButton btnBack;

  @NonNull
  public final AppImageButton btnDelete;

  @NonNull
  public final AppImageButton btnView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearProgressIndicator viewLoading;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the given views without checking them; calling bind is the path that guarantees each
   * one is non-null.
   */
  public ActiveDocDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppImageButton btnBack, @NonNull AppImageButton btnDelete,
      @NonNull AppImageButton btnView, @NonNull TabLayout tab, @NonNull LinearLayout toolbar,
      @NonNull TextView txtTitle, @NonNull LinearProgressIndicator viewLoading,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnView = btnView;
    this.tab = tab;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.viewLoading = viewLoading;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveDocDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not applied, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveDocDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, while a non-null parent still supplies layout params; the root is then added by hand
    // only when asked. Passing attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_active_doc_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveDocDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // error code with id still set; only when all eight lookups succeed does control reach the
    // constructor.
    missingId: {
      id = R.id.btnBack;
      AppImageButton btnBack = (AppImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppImageButton btnDelete = (AppImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnView;
      AppImageButton btnView = (AppImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      LinearProgressIndicator viewLoading = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActiveDocDetailsBinding((LinearLayout) rootView, btnBack, btnDelete, btnView, tab,
          toolbar, txtTitle, viewLoading, viewPager);
    }
    // Example: if btnView is absent, btnBack and btnDelete are found, id still holds R.id.btnView
    // when the break fires, and the message names that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
