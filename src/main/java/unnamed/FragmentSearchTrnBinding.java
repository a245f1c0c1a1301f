/*
 * Serves as the data-binding base for the btb_fragment_search_trn layout, holding the final views
 * found in it and two bindable variables. Subclasses implement the two setters; the getters here
 * only read the fields. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. Both bind overloads end in ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil's default component.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.customViews.MToolbar;

public abstract class FragmentSearchTrnBinding extends ViewDataBinding {
  /**
   * Returned by getSearchState. Nothing in this class assigns it, so it stays null until
   * setSearchState in a subclass sets it.
   */
  @Bindable
  public SearchTrnViewModel searchState;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Like searchState, this stays null until a subclass's setViewModel assigns it; getViewModel
   * only reads it.
   */
  @Bindable
  public SearchTrnAdapter viewModel;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final MToolbar toolbar;

  @NonNull
  public final TextView emptyText;

  public FragmentSearchTrnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText searchInput, ImageView searchIcon,
      RecyclerView resultsList, MToolbar toolbar, TextView emptyText) {
    // The binding component, root view and local field count go to ViewDataBinding before the view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.resultsList = resultsList;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable SearchTrnAdapter viewModel);

  @Nullable
  public SearchTrnAdapter getViewModel() {
    return viewModel;
  }

  public abstract void setSearchState(@Nullable SearchTrnViewModel searchState);

  @Nullable
  public SearchTrnViewModel getSearchState() {
    return searchState;
  }

  @NonNull
  public static FragmentSearchTrnBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null root and no attaching, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchTrnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the root is used for layout parameters and attached only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchTrnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSearchTrnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.btb_fragment_search_trn, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchTrnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSearchTrnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.btb_fragment_search_trn, null, false, component);
  }

  public static FragmentSearchTrnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchTrnBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id tells ViewDataBinding.bind
    // which binding to produce.
    return (FragmentSearchTrnBinding)ViewDataBinding.bind(component, view, R.layout.btb_fragment_search_trn);
  }
}
