package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradenix.billtobox.AppResources;

/**
 * Binding for the intro layout. Every field is a view that bind found by id, so none is null.
 */
public final class IntroFragmentBinding implements exc {
  @c68
  public final RelativeLayout rootView;

  @c68
  public final RelativeLayout imageContainer;

  @c68
  public final LinearLayout introFragment;

  @c68
  public final TextView introInnerConclusion;

  @c68
  public final TextView introInnerTitle;

  @c68
  public final ImageView primaryImageView;

  @c68
  public final ImageView secondaryImageView;

  @c68
  public final ImageView tertiaryImageView;

  @c68
  public final LinearLayout textsLayout;

  public IntroFragmentBinding(@c68 RelativeLayout rootView,
      @c68 RelativeLayout imageContainer, @c68 LinearLayout introFragment,
      @c68 TextView introInnerConclusion, @c68 TextView introInnerTitle,
      @c68 ImageView primaryImageView, @c68 ImageView secondaryImageView,
      @c68 ImageView tertiaryImageView, @c68 LinearLayout textsLayout) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.introFragment = introFragment;
    this.introInnerConclusion = introInnerConclusion;
    this.introInnerTitle = introInnerTitle;
    this.primaryImageView = primaryImageView;
    this.secondaryImageView = secondaryImageView;
    this.tertiaryImageView = tertiaryImageView;
    this.textsLayout = textsLayout;
  }

  @Override
  @c68
  public RelativeLayout getRoot() {
    return rootView;
  }

  @c68
  public static IntroFragmentBinding inflate(@c68 LayoutInflater inflater) {
    // There is no parent here, so layout params from the layout's root tag are not applied.
    return inflate(inflater, null, false);
  }

  @c68
  public static IntroFragmentBinding inflate(@c68 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only supplies layout params.
    // Attaching happens below, and bind sees the same root either way.
    View root = inflater.inflate(AppResources.Layout.btb_intro_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @c68
  public static IntroFragmentBinding bind(@c68 View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this block with id still set to the view that is missing.
    // Only a run in which every view is found reaches the return.
    missingId: {
      id = AppResources.Id.imageContainer;
      RelativeLayout imageContainer = (RelativeLayout) hxc.a(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = AppResources.Id.intro_fragment;
      LinearLayout introFragment = (LinearLayout) hxc.a(rootView, id);
      if (introFragment == null) {
        break missingId;
      }

      id = AppResources.Id.intro_inner_conclusion;
      TextView introInnerConclusion = (TextView) hxc.a(rootView, id);
      if (introInnerConclusion == null) {
        break missingId;
      }

      id = AppResources.Id.intro_inner_title;
      TextView introInnerTitle = (TextView) hxc.a(rootView, id);
      if (introInnerTitle == null) {
        break missingId;
      }

      id = AppResources.Id.primaryImageView;
      ImageView primaryImageView = (ImageView) hxc.a(rootView, id);
      if (primaryImageView == null) {
        break missingId;
      }

      id = AppResources.Id.secondaryImageView;
      ImageView secondaryImageView = (ImageView) hxc.a(rootView, id);
      if (secondaryImageView == null) {
        break missingId;
      }

      id = AppResources.Id.tertiaryImageView;
      ImageView tertiaryImageView = (ImageView) hxc.a(rootView, id);
      if (tertiaryImageView == null) {
        break missingId;
      }

      id = AppResources.Id.textsLayout;
      LinearLayout textsLayout = (LinearLayout) hxc.a(rootView, id);
      if (textsLayout == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new IntroFragmentBinding((RelativeLayout) rootView, imageContainer, introFragment,
          introInnerConclusion, introInnerTitle, primaryImageView, secondaryImageView,
          tertiaryImageView, textsLayout);
    }
    // This is reached only when a lookup returned null. The message uses the id's resource name,
    // not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
