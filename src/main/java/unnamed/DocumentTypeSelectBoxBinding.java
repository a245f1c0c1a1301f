/*
 * Holds the views of the document type chip layout: inflate builds the layout and hands its root
 * to bind, which finds the label child and uses the root itself as both root and container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dradenix.billtobox.R;

/** The views of one document type chip (layout btb_document_type_select_box). */
public final class DocumentTypeSelectBoxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView label;

  private DocumentTypeSelectBoxBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.container = container;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentTypeSelectBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and then calling addView gives the same result as attaching during
    // inflation; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.btb_document_type_select_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentTypeSelectBoxBinding bind(@NonNull View rootView) {
    TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
    if (label == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.label));
    }
    // The layout's root must itself be a FrameLayout, or this cast throws; rootView and container
    // end up as the same object.
    FrameLayout container = (FrameLayout) rootView;
    return new DocumentTypeSelectBoxBinding(container, container, label);
  }
}
