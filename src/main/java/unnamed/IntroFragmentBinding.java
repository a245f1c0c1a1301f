/*
 * Gives typed access to the views of the btb_intro_fragment layout, whose root must be a
 * RelativeLayout. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * eight child views by id, in declaration order, and builds the binding from them, or throws
 * naming the first id that is missing.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


public final class IntroFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed back by getRoot; bind casts the view it receives to
   * RelativeLayout, so another root type fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final LinearLayout introFragment;

  @NonNull
  public final TextView introInnerConclusion;

  @NonNull
  public final TextView introInnerTitle;

  @NonNull
  public final ImageView primaryImageView;

  @NonNull
  public final ImageView secondaryImageView;

  @NonNull
  public final ImageView tertiaryImageView;

  @NonNull
  public final LinearLayout textsLayout;

  /**
   * Only assigns fields; nothing here checks for null, so the non-null guarantee comes from bind.
   */
  public IntroFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imageContainer, @NonNull LinearLayout introFragment,
      @NonNull TextView introInnerConclusion, @NonNull TextView introInnerTitle,
      @NonNull ImageView primaryImageView, @NonNull ImageView secondaryImageView,
      @NonNull ImageView tertiaryImageView, @NonNull LinearLayout textsLayout) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the layout file are dropped and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root, which bind needs;
    // parent, when given, still provides layout params. Attaching is done separately below, and
    // asking for it with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.btb_intro_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A null lookup breaks out of this labeled block to the code that builds the error message, so
    // the constructor runs only when every view was found.
    missingId: {
      id = R.id.imageContainer;
      RelativeLayout imageContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.intro_fragment;
      LinearLayout introFragment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (introFragment == null) {
        break missingId;
      }

      id = R.id.intro_inner_conclusion;
      TextView introInnerConclusion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (introInnerConclusion == null) {
        break missingId;
      }

      id = R.id.intro_inner_title;
      TextView introInnerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (introInnerTitle == null) {
        break missingId;
      }

      id = R.id.primaryImageView;
      ImageView primaryImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (primaryImageView == null) {
        break missingId;
      }

      id = R.id.secondaryImageView;
      ImageView secondaryImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryImageView == null) {
        break missingId;
      }

      id = R.id.tertiaryImageView;
      ImageView tertiaryImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tertiaryImageView == null) {
        break missingId;
      }

      id = R.id.textsLayout;
      LinearLayout textsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textsLayout == null) {
        break missingId;
      }

      // All eight views are known non-null at this point; only the cast of rootView can still
      // fail.
      return new IntroFragmentBinding((RelativeLayout) rootView, imageContainer, introFragment,
          introInnerConclusion, introInnerTitle, primaryImageView, secondaryImageView,
          tertiaryImageView, textsLayout);
    }
    // Example: if tertiaryImageView is missing, the first six lookups succeed, id holds
    // R.id.tertiaryImageView when the block is left, and the exception message carries that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
