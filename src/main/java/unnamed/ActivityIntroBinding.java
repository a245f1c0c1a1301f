/*
 * Holds typed references to the intro screen's views, found by id in one layout. Both inflate
 * overloads end in bind, and a caller can also pass an already inflated root straight to bind.
 * bind looks up each required child in a fixed order and throws on the first one it cannot find,
 * so a binding it returns has every field set. The root must be a LinearLayout, because bind casts
 * it.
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
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.v2.presentation.widget.AppButton;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppButton introButton;

  @NonNull
  public final TextView introExternalConclusion;

  @NonNull
  public final ImageView introLogo;

  @NonNull
  public final ImageView introLogoPlaceHolder;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final FrameLayout topLayout;

  public ActivityIntroBinding(@NonNull LinearLayout rootView, @NonNull AppButton introButton,
      @NonNull TextView introExternalConclusion, @NonNull ImageView introLogo,
      @NonNull ImageView introLogoPlaceHolder, @NonNull LinearLayout layoutDots,
      @NonNull ViewPager pager, @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.introButton = introButton;
    this.introExternalConclusion = introExternalConclusion;
    this.introLogo = introLogo;
    this.introLogoPlaceHolder = introLogoPlaceHolder;
    this.layoutDots = layoutDots;
    this.pager = pager;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout; this is the same object the constructor
    // received.
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the view detached and without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the view is added at most once, by the addView below; here
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.btb_activity_intro_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still holds the failing id, so
    // a single throw at the end can report it.
    missingId: {
      id = R.id.intro_button;
      AppButton introButton = ViewBindings.findChildViewById(rootView, id);
      if (introButton == null) {
        break missingId;
      }

      id = R.id.intro_external_conclusion;
      TextView introExternalConclusion = ViewBindings.findChildViewById(rootView, id);
      if (introExternalConclusion == null) {
        break missingId;
      }

      id = R.id.introLogo;
      ImageView introLogo = ViewBindings.findChildViewById(rootView, id);
      if (introLogo == null) {
        break missingId;
      }

      id = R.id.introLogoPlaceHolder;
      ImageView introLogoPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (introLogoPlaceHolder == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.topLayout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityIntroBinding((LinearLayout) rootView, introButton,
          introExternalConclusion, introLogo, introLogoPlaceHolder, layoutDots, pager, topLayout);
    }
    // Turns the numeric id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
