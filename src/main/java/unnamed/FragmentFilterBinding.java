/*
 * Binds the btb_fragment_filter layout, a RelativeLayout root under which bind finds a toolbar,
 * back and save buttons, an image view, a FrameLayout and four filter buttons. bind looks the
 * children up one by one inside a labeled block. The first missing view breaks out, and its id
 * becomes the exception message; full success returns the binding from inside the block. inflate
 * always inflates unattached, then optionally adds the root to the parent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.customViews.CustomButtonSmall;
import com.dradenix.billtobox.v2.presentation.widget.AppImageButton;
import com.dradenix.billtobox.v2.presentation.widget.AppTextView;

public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  public final CustomButtonSmall blackAndWhite;

  @NonNull
  public final AppImageButton btnBack;

  @NonNull
  public final AppTextView btnSave;

  @NonNull
  public final CustomButtonSmall colorFilterButton;

  /**
   * Holds the same object as rootLayout; getRoot returns this one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CustomButtonSmall grayscaleButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomButtonSmall noFilterButton;

  /**
   * Not the root: a FrameLayout child whose id is R.id.rootView, distinct from the rootView field.
   */
  @NonNull
  public final FrameLayout rootView2;

  @NonNull
  public final LinearLayout toolbar;

  public FragmentFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButtonSmall blackAndWhite, @NonNull AppImageButton btnBack,
      @NonNull AppTextView btnSave, @NonNull CustomButtonSmall colorFilterButton,
      @NonNull RelativeLayout rootLayout, @NonNull CustomButtonSmall grayscaleButton,
      @NonNull ImageView imageView, @NonNull CustomButtonSmall noFilterButton,
      @NonNull FrameLayout rootView2, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.blackAndWhite = blackAndWhite;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.colorFilterButton = colorFilterButton;
    this.rootLayout = rootLayout;
    this.grayscaleButton = grayscaleButton;
    this.imageView = imageView;
    this.noFilterButton = noFilterButton;
    this.rootView2 = rootView2;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still names the view that was not found.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing:
      // blackAndWhite is checked first and toolbar last.
      id = R.id.blackAndWhite;
      CustomButtonSmall blackAndWhite = ViewBindings.findChildViewById(rootView, id);
      if (blackAndWhite == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.colorFilterButton;
      CustomButtonSmall colorFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (colorFilterButton == null) {
        break missingId;
      }

      // rootLayout is the root cast rather than looked up, so it cannot be reported missing. A
      // root of another type throws ClassCastException here, but only after the four preceding
      // lookups succeed.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.grayscaleButton;
      CustomButtonSmall grayscaleButton = ViewBindings.findChildViewById(rootView, id);
      if (grayscaleButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.noFilterButton;
      CustomButtonSmall noFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (noFilterButton == null) {
        break missingId;
      }

      id = R.id.rootView;
      FrameLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentFilterBinding((RelativeLayout) rootView, blackAndWhite, btnBack, btnSave,
          colorFilterButton, rootLayout, grayscaleButton, imageView, noFilterButton, rootView2,
          toolbar);
    }
    // Reached only by a break, with id holding the missing view's id; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, which bind needs; when
    // attachToParent is true, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.btb_fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
