/*
 * Wraps the inflated view_inout_bounds_marker layout, a LinearLayout root with three TextViews for
 * inbound, month and outbound text, so callers get direct references to them. inflate builds the
 * view tree and passes its root to bind. bind looks up each child by id in turn and throws with
 * the resource name of the first id it cannot find.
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

public final class InoutBoundsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView inboundText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView outboundText;

  public InoutBoundsBinding(@NonNull LinearLayout rootView, @NonNull TextView inboundText,
      @NonNull TextView monthText, @NonNull TextView outboundText) {
    this.rootView = rootView;
    this.inboundText = inboundText;
    this.monthText = monthText;
    this.outboundText = outboundText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InoutBoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InoutBoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root, which bind
    // requires; attaching to parent is done explicitly just after.
    View root = inflater.inflate(R.layout.view_inout_bounds_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InoutBoundsBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, so it names the missing view
    int id;
    // Each lookup that returns null leaves the labeled block, skipping the constructor and
    // reaching the throw with id still set to the missing view.
    missingId: {
      id = R.id.txtInbound;
      TextView inboundText = ViewBindings.findChildViewById(rootView, id);
      if (inboundText == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.txtOutbound;
      TextView outboundText = ViewBindings.findChildViewById(rootView, id);
      if (outboundText == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new InoutBoundsBinding((LinearLayout) rootView, inboundText, monthText, outboundText);
    }
    // getResourceName turns the numeric id into a readable resource name, so the exception names
    // the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
