/*
 * Data binding for a selectable item row. It shows a SelectableItemViewModel's selected state as
 * the button text, the button's selected flag and the root background, and loads the icon URL into
 * the image view. Button clicks go through PositionClickListener to onPositionClick, which
 * forwards them to the view model. mDirtyFlags records what changed: bit 1 means the selected
 * observable changed, bit 2 means the view model was replaced, and bit 4 means a full invalidate.
 * executeBindings copies and clears the flags under the lock, then updates only the views those
 * bits affect.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.v2.presentation.widget.AppButton;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class SelectableButtonBindingImpl extends PaymentBulkProfileItemBinding implements PositionClickListener.PositionCallback {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// vSeparate is placed at index 3 of the bindings array that mapBindings fills, matching
		// the cast in the second constructor.
		sViewsWithIds.put(R.id.vSeparate, 3);
	}

	@NonNull
	public final ConstraintLayout mboundView0;

	@Nullable
	public final View.OnClickListener mCallback;

	public long mDirtyFlags;

	public SelectableButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 4 is the size of the bindings array, covering indexes 0 through 3 used below.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	public SelectableButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (AppButton) bindings[2], (ImageView) bindings[1], (View) bindings[3]);

		// Set before invalidateAll, which then replaces it with the full-invalidate bit, so the
		// first executeBindings updates every view.
		this.mDirtyFlags = -1L;
		this.btnSubmit.setTag(null);
		this.imgIcon.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// The listener is created once and only attached to the button when a full rebind runs.
		this.mCallback = new PositionClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only the viewModel variable is accepted. Any other id returns false so the caller knows
		// it was not set.
		if (BR.viewModel == variableId) {
			setViewModel((SelectableItemViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public final void onPositionClick(int position, View view) {
		SelectableItemViewModel viewModel = this.viewModel;

		// Clicks are ignored while no view model is bound.
		if ((viewModel != null ? 1 : 0) != 0) {
			viewModel.onClick(view);
		}
	}

	@Override
	public boolean onFieldChange(int index, Object object, int id) {
		// Index 0 is the registration slot used for the selected observable in executeBindings.
		switch (index) {
			case 0:
				return onChangeViewModelSelected((ObservableField<Boolean>) object, id);
		}
		return false;
	}

	// Setters
	@Override
	public void setViewModel(@Nullable SelectableItemViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}
		this.notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	// Listeners
	public final boolean onChangeViewModelSelected(ObservableField<Boolean> viewModelSelected, int fieldId) {
		// Only a change to the whole observable marks bit 1. Other field ids are reported as not
		// handled.
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		String viewModelBtSelectedGetValueString = null;
		SelectableItemViewModel viewModel = this.viewModel;

		boolean viewModelSelectedGetValue = false;
		String viewModelIconUrl = null;
		// Any of bits 1, 2 or 4 recomputes the text, selected state and background. The icon URL
		// is only read when bit 2 or 4 is set.
		if ((dirtyFlags & 7L) != 0) {
			if ((dirtyFlags & 6L) != 0) {
				if (viewModel != null) {
					viewModelIconUrl = viewModel.getIconUrl();
				}
			}

			ObservableField<Boolean> viewModelSelected = null;
			if (viewModel != null)
				viewModelSelected = viewModel.getSelected();

			// Moves the change listener to the current view model's observable, or drops it when
			// there is none, so toggling selected triggers onFieldChange.
			this.updateRegistration(0, viewModelSelected);

			Boolean viewModelSelectedGetValue1 = null;
			if (viewModelSelected != null)
				viewModelSelectedGetValue1 = viewModelSelected.get();

			// safeUnbox turns a null Boolean into false, so a missing view model or value shows
			// the unselected text and white background.
			viewModelSelectedGetValue = ViewDataBinding.safeUnbox(viewModelSelectedGetValue1);
			if ((dirtyFlags & 7L) != 0) {
				if (viewModelSelectedGetValue) {
					dirtyFlags |= 16L | 64L;
				} else {
					dirtyFlags |= 8L | 32L;
				}
			}

			// For example, if only bit 1 is set and selected became true, the button reads the
			// selected string, is marked selected and gets the bordered background, while the icon
			// is left as it was.
			viewModelBtSelectedGetValueString = this.btnSubmit.getResources().getString(
					(viewModelSelectedGetValue) ? R.string.selected : R.string.select);
		}

		Drawable androidDrawableDrawable = null;
		if ((dirtyFlags & 7L) != 0) {
			androidDrawableDrawable = AppCompatResources.getDrawable(mboundView0.getContext(), (!viewModelSelectedGetValue) ?
					R.drawable.btb_rounded_corners_white :
					R.drawable.btb_rounded_corner_with_blueberry_border);
		}

		// The click listener is attached only on a full invalidate, which happens at construction.
		if ((4L & dirtyFlags) != 0) {
			this.btnSubmit.setOnClickListener(mCallback);
		}

		if ((dirtyFlags & 7L) != 0) {
			TextViewBindingAdapter.setText(this.btnSubmit, viewModelBtSelectedGetValueString);
			this.btnSubmit.setSelected(viewModelSelectedGetValue);
			ViewBindingAdapter.setBackground(mboundView0, androidDrawableDrawable);
		}

		if ((dirtyFlags & 6L) != 0) {
			BindingAdapterKt.bindImageUrl(this.imgIcon, viewModelIconUrl);
		}
	}
}
