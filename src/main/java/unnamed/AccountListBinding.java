/*
 * Binds the fragment_account_list layout, whose root is a SwipeRefreshLayout holding a
 * RecyclerView with id rvList. inflate creates the view tree and bind looks up the child, so a
 * binding always refers to views of one inflated layout.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradenix.billtobox.R;

public final class AccountListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * The same object as swipeRefresh, because the root layout itself is the refresh container.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public AccountListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.rvList = rvList;
  }

  @NonNull
  public static AccountListBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given root is not a SwipeRefreshLayout.
    SwipeRefreshLayout rootView2 = (SwipeRefreshLayout) rootView;

    int id = R.id.rvList;
    RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
    if (rvList == null) {
      // The resource name of the missing id goes into the exception message, so the failing view
      // can be identified.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AccountListBinding((SwipeRefreshLayout) rootView, rootView2, rvList);
  }

  @NonNull
  public static AccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the new root rather than the parent, which
    // bind needs; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }
}
