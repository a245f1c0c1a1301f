/*
 * Binds a payment status row to its view model: the title and subtitle texts, and the visibility
 * of a progress bar and a loading layout. Setting the view model, invalidating everything, or a
 * change in the model's loading flag each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views that the set bits
 * affect. The loading flag is observed as local field 0, registered during executeBindings and
 * reported back through onFieldChange.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import org.jetbrains.annotations.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class RowBindingImpl extends PaymentStatusItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 marks a loading flag change, 0x2 a new view model and 0x4 a full invalidation. The
   * constructor's invalidateAll replaces this all-bits start value with 0x4.
   */
  public long mDirtyFlags = -1L;

  public RowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public RowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[3]
        , (ProgressBar) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.loadingLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.viewModel is accepted, and its value must be a PaymentStatusItemModel or null,
    // otherwise the cast fails. Any other id returns false.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((PaymentStatusItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PaymentStatusItemModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLiveData((ObservableFlag) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeLiveData(ObservableFlag viewModelLoading, int fieldId) {
    // Only a whole-object change marks the loading bit. Notices for other field ids are reported
    // as not handled.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change that arrives during binding
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelLoadingViewVisibility = 0;
    String viewModelSubtitle = null;
    int viewModelLoadingLayoutVisibility = 0;
    String viewModelTitle = null;
    PaymentStatusItemModel viewModel = this.viewModel;
    Boolean viewModelLoadingGet = null;
    ObservableFlag machineLoadingViewModelLoading = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.loading
          machineLoadingViewModelLoading = viewModel.getLoading();
        }
        // Registering again on every pass moves the observer to the current model's loading flag,
        // or drops it when there is none.
        updateLiveDataRegistration(0, machineLoadingViewModelLoading);


        if (machineLoadingViewModelLoading != null) {
          // read viewModel.loading.get()
          viewModelLoadingGet = machineLoadingViewModelLoading.get();
        }


        // read ViewDataBinding.safeUnbox(viewModel.loading.get())
        boolean viewModelLoadingViewModelLoadingVisibilityBoolean = ViewDataBinding.safeUnbox(viewModelLoadingGet);
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelLoadingViewModelLoadingVisibilityBoolean) {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        }
      }


        // read ViewDataBinding.safeUnbox(viewModel.loading.get()) ? 4 : 0
        viewModelLoadingViewVisibility = ((viewModelLoadingViewModelLoadingVisibilityBoolean) ? (View.INVISIBLE) : (View.VISIBLE));
        // read ViewDataBinding.safeUnbox(viewModel.loading.get()) ? 0 : 4
        viewModelLoadingLayoutVisibility = ((viewModelLoadingViewModelLoadingVisibilityBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
    }
    // A loading change alone (bit 0x1) leaves the texts untouched. Only a new model or a full
    // invalidation reads them again.
    if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel.subtitle
          viewModelSubtitle = viewModel.getSubtitle();
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
    }
    // When loading is true, loadingLayout is shown and progressBar is hidden. When it is false or
    // missing (safeUnbox turns null into false), the reverse happens, so with no view model
    // progressBar is visible and both texts become null.
    if ((dirtyFlags & 0x7L) != 0) {
      this.progressBar.setVisibility(viewModelLoadingViewVisibility);
      this.loadingLayout.setVisibility(viewModelLoadingLayoutVisibility);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.subtitleText.setText(viewModelSubtitle);
      this.titleText.setText(viewModelTitle);
    }
  }
}
