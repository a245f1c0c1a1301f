/*
 * Abstract data-binding base for the company search layout. inflate and bind both go through the
 * default binding component and the layout id, and cast the result to this type. The constructor
 * fills the five view fields once. vm and adapter stay null until the subclass setters run, and
 * the getters only read the stored fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.R;

/**
 * Data binding for layout btb_fragment_search_company (the company search screen): its views, and
 * the view model and results adapter the fragment sets as its variables.
 */
public abstract class SearchCompanyBinding extends ViewDataBinding {
  /**
   * Final and non-null: each is taken once from the inflated layout and never replaced.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView resultsList;

  /**
   * Read by getVm. Only the abstract setVm, implemented by the subclass, changes it.
   */
  @Bindable
  protected SearchCompanyViewModel vm;

  @Bindable
  protected CompanyAdapter adapter;

  /**
   * The three leading arguments go unchanged to ViewDataBinding. The rest are the layout's views
   * in field order.
   */
  protected SearchCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView titleText, EditText searchInput, TextView emptyText,
      RecyclerView resultsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.searchInput = searchInput;
    this.emptyText = emptyText;
    this.resultsList = resultsList;
  }

  public abstract void setVm(@Nullable SearchCompanyViewModel vm);

  @Nullable
  public SearchCompanyViewModel getVm() {
    return vm;
  }

  public abstract void setAdapter(@Nullable CompanyAdapter adapter);

  @Nullable
  public CompanyAdapter getAdapter() {
    return adapter;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static SearchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (SearchCompanyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.btb_fragment_search_company, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchCompanyBinding bind(@NonNull View view) {
    // The view must already hold the btb_fragment_search_company layout for this bind to match.
    return (SearchCompanyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.btb_fragment_search_company);
  }
}
