/*
 * Gives typed access to the views of one alerts tab, found once by id. bind looks the ids up in a
 * fixed nested order and builds the binding only when every view is found; otherwise it throws
 * with the name of the first missing id. inflate creates the layout unattached, adds it to the
 * parent only on request, and always finishes through bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** The views of one alerts tab (layout fragment_tab_alert). */
public final class FragmentTabAlertBinding implements ViewBinding {
  /**
   * Private, unlike the other fields; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkSelectAll;

  @NonNull
  public final LinearLayout groupBottomBar;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerAlerts;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textSelection;

  private FragmentTabAlertBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkSelectAll,
      @NonNull LinearLayout groupBottomBar, @NonNull LinearLayout layoutEmpty,
      @NonNull RecyclerView recyclerAlerts, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textSelection) {
    this.rootView = rootView;
    this.checkSelectAll = checkSelectAll;
    this.groupBottomBar = groupBottomBar;
    this.layoutEmpty = layoutEmpty;
    this.recyclerAlerts = recyclerAlerts;
    this.swipeRefresh = swipeRefresh;
    this.textSelection = textSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is a separate step below.
    View root = inflater.inflate(com.dradenix.billtobox.R.layout.fragment_tab_alert, parent, false);
    // With a null parent, a request to attach is ignored and the view is bound unattached.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabAlertBinding bind(@NonNull View rootView) {
    // The id variable is reassigned before each lookup, so after a failure it still names the view
    // that was not found.
    int id = com.dradenix.billtobox.R.id.checkSelectAll;
    // findChildViewById is generic, so the view is cast to CheckBox on assignment; a view of
    // another type with this id throws ClassCastException here.
    CheckBox checkSelectAll = ViewBindings.findChildViewById(rootView, id);
    if (checkSelectAll != null) {
      id = com.dradenix.billtobox.R.id.groupBottomBar;
      LinearLayout groupBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (groupBottomBar != null) {
        id = com.dradenix.billtobox.R.id.layoutEmpty;
        LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
        if (layoutEmpty != null) {
          id = com.dradenix.billtobox.R.id.recyclerAlerts;
          RecyclerView recyclerAlerts = ViewBindings.findChildViewById(rootView, id);
          if (recyclerAlerts != null) {
            id = com.dradenix.billtobox.R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh != null) {
              id = com.dradenix.billtobox.R.id.textSelection;
              TextView textSelection = ViewBindings.findChildViewById(rootView, id);
              if (textSelection != null) {
                // Reached only after all six lookups succeed; the root view passed in is cast to
                // LinearLayout.
                return new FragmentTabAlertBinding((LinearLayout) rootView, checkSelectAll,
                    groupBottomBar, layoutEmpty, recyclerAlerts, swipeRefresh, textSelection);
              }
            }
          }
        }
      }
    }
    // getResourceName gives the full name of the id that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
