/*
 * View binding for the toolbar layout: it inflates the layout, looks up twenty-three required
 * child views by id, and exposes them as final fields alongside the RelativeLayout root. The root
 * also fills the container field, so container needs no lookup. Lookups run in a fixed order, and
 * the first missing view stops binding with a NullPointerException naming its resource id. A view
 * of the wrong class fails on assignment instead.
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

import androidx.appcompat.widget.AppCompatImageButton;


public final class MtoolbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final ImageView companyListButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView copyHereButton;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final LinearLayout deselectContainer;

  @NonNull
  public final ImageView deselectIcon;

  @NonNull
  public final TextView deselectLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final ImageView galleryPickerButton;

  @NonNull
  public final AppCompatImageButton iconImageView;

  @NonNull
  public final TextView moveHereButton;

  @NonNull
  public final ImageView optionsButton;

  @NonNull
  public final ImageView previewImageView;

  @NonNull
  public final ImageView profileButton;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final LinearLayout startButtonLayout;

  @NonNull
  public final ImageView switchAppButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores the views exactly as given. Only bind guarantees that none of them is null and that
   * container is the root.
   */
  public MtoolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout buttonsLayout, @NonNull TextView cancelTextView,
      @NonNull ImageView companyListButton, @NonNull RelativeLayout container,
      @NonNull TextView copyHereButton, @NonNull ImageView deleteImageView,
      @NonNull LinearLayout deselectContainer, @NonNull ImageView deselectIcon,
      @NonNull TextView deselectLabel, @NonNull View divider, @NonNull TextView doneButton,
      @NonNull ImageView galleryPickerButton, @NonNull AppCompatImageButton iconImageView,
      @NonNull TextView moveHereButton, @NonNull ImageView optionsButton,
      @NonNull ImageView previewImageView, @NonNull ImageView profileButton,
      @NonNull TextView resetButton, @NonNull TextView saveButton,
      @NonNull ImageView settingsButton, @NonNull LinearLayout startButtonLayout,
      @NonNull ImageView switchAppButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonsLayout = buttonsLayout;
    this.cancelTextView = cancelTextView;
    this.companyListButton = companyListButton;
    this.container = container;
    this.copyHereButton = copyHereButton;
    this.deleteImageView = deleteImageView;
    this.deselectContainer = deselectContainer;
    this.deselectIcon = deselectIcon;
    this.deselectLabel = deselectLabel;
    this.divider = divider;
    this.doneButton = doneButton;
    this.galleryPickerButton = galleryPickerButton;
    this.iconImageView = iconImageView;
    this.moveHereButton = moveHereButton;
    this.optionsButton = optionsButton;
    this.previewImageView = previewImageView;
    this.profileButton = profileButton;
    this.resetButton = resetButton;
    this.saveButton = saveButton;
    this.settingsButton = settingsButton;
    this.startButtonLayout = startButtonLayout;
    this.switchAppButton = switchAppButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that is held in container.
    return rootView;
  }

  @NonNull
  public static MtoolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the toolbar detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtoolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The toolbar layout is always inflated unattached, and attaching is done by the addView
    // below. This way bind still receives the toolbar root rather than the parent.
    View root = inflater.inflate(R.layout.btb_mtoolbar, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtoolbarBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id that failed.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path; only a full set of
    // views reaches the return.
    missingId: {
      id = R.id.backButton;
      // Lookups follow field order, so when several views are missing the earliest one here is
      // reported; for example, deleteImageView is reported before titleTextView.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      // Each lookup searches the descendants of the root but not the root itself.
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.companyListButton;
      ImageView companyListButton = ViewBindings.findChildViewById(rootView, id);
      if (companyListButton == null) {
        break missingId;
      }

      // The root is cast here without an id lookup. If the layout root is not a RelativeLayout,
      // this throws ClassCastException before any later lookup runs.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.copyHereButton;
      TextView copyHereButton = ViewBindings.findChildViewById(rootView, id);
      if (copyHereButton == null) {
        break missingId;
      }

      id = R.id.deleteImageView;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.deselectContainer;
      // deselectContainer, deselectIcon and deselectLabel are three separate required ids. The
      // icon and label are searched from the toolbar root, not from inside the container.
      LinearLayout deselectContainer = ViewBindings.findChildViewById(rootView, id);
      if (deselectContainer == null) {
        break missingId;
      }

      id = R.id.deselectIcon;
      ImageView deselectIcon = ViewBindings.findChildViewById(rootView, id);
      if (deselectIcon == null) {
        break missingId;
      }

      id = R.id.deselectLabel;
      TextView deselectLabel = ViewBindings.findChildViewById(rootView, id);
      if (deselectLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      // Looked up by id even though its only requirement is being a View, so a layout without this
      // id still fails binding.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.doneButton;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.galleryPickerButton;
      ImageView galleryPickerButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryPickerButton == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageButton iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.moveHereButton;
      TextView moveHereButton = ViewBindings.findChildViewById(rootView, id);
      if (moveHereButton == null) {
        break missingId;
      }

      id = R.id.optionsButton;
      ImageView optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.previewImageView;
      ImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewImageView == null) {
        break missingId;
      }

      id = R.id.profileButton;
      ImageView profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      id = R.id.resetButton;
      TextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      ImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      // The id constant is spelled startButtonlayout with a lowercase l, while the field is
      // startButtonLayout; the layout must keep that id spelling.
      id = R.id.startButtonlayout;
      LinearLayout startButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (startButtonLayout == null) {
        break missingId;
      }

      id = R.id.switchAppButton;
      ImageView switchAppButton = ViewBindings.findChildViewById(rootView, id);
      if (switchAppButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast again here and passed twice, as rootView and as container.
      return new MtoolbarBinding((RelativeLayout) rootView, backButton, buttonsLayout,
          cancelTextView, companyListButton, container, copyHereButton, deleteImageView,
          deselectContainer, deselectIcon, deselectLabel, divider, doneButton, galleryPickerButton,
          iconImageView, moveHereButton, optionsButton, previewImageView, profileButton,
          resetButton, saveButton, settingsButton, startButtonLayout, switchAppButton,
          titleTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view; later ones are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
