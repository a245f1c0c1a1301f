/*
 * Binds an IBAN list item layout to an IbanViewModel. Four observable fields of the model (IBAN
 * text, spinner items, submit visibility and body visibility) are registered under local ids 0–3,
 * and a change to any of them sets one bit in dirtyFlags. Setting the model sets bit 0x10 and
 * invalidateAll sets bit 0x20. executeBindings then snapshots and clears the bits under a lock and
 * pushes only the affected values into the views. Clicks and spinner selections come back through
 * PositionClickListener and SpinnerSelectionListener callbacks, which forward them by source id to
 * the current model and do nothing when it is null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import org.jetbrains.annotations.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.v2.presentation.widget.AppButton;

import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public class IbanItemBinding extends BulkDocumentItemBinding implements SpinnerSelectionListener.Callback, PositionClickListener.PositionCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views found by id rather than by binding tag; the mapped values are their slots in the
     * bindings array: groupIban goes to 11 (the FrameLayout) and spinnerImageView to 12 (the
     * ImageView).
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.groupIban, 11);
        sViewsWithIds.put(R.id.spinnerImageView, 12);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // data
    @Nullable
    public final View.OnClickListener secondaryClickListener;

    @Nullable
    public final View.OnClickListener addButtonClickListener;

    @Nullable
    public final AdapterViewBindingAdapter.OnItemSelected spinnerItemListener;

    /**
     * Bit set of pending updates: 0x1 IBAN, 0x2 spinner items, 0x4 submit visibility, 0x8 body
     * visibility, 0x10 model replaced, 0x20 full rebind. It starts at -1, which invalidateAll in
     * the constructor replaces with 0x20. Every access is guarded by synchronized(this).
     */
    public long dirtyFlags = -1L;

    public IbanItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of slots mapBindings fills, indices 0–12, as the other constructor
        // reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public IbanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can register, matching local ids 0–3
        // in updateRegistration and onFieldChange.
        super(bindingComponent, root, 4,
                (AppButton) bindings[10], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[4],
                (FrameLayout) bindings[11], (ImageView) bindings[1], (Spinner) bindings[6],
                (ImageView) bindings[12], (TextView) bindings[8], (TextView) bindings[3],
                (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[2]);

        // Clears the tags mapBindings used to find these views; slots 11 and 12 were found by id,
        // so their tags are left alone.
        this.submitButton.setTag(null);
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spinner.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);

        setRootTag(root);

        // listeners
        secondaryClickListener = new PositionClickListener(this, 2);

        // The second argument is the source id passed back to onPositionClick: 3 goes to
        // onAddIbanClick and 2 to onHeaderClick. executeBindings attaches these listeners to the
        // submit button and the header layout.
        addButtonClickListener = new PositionClickListener(this, 3);

        // Id 1 reaches onItemSelected, which forwards the selected position without checking the
        // id.
        spinnerItemListener = new SpinnerSelectionListener(this, 1);

        // Marks everything dirty (0x20), so the first executeBindings sets the listeners, the
        // button text and all model values.
        invalidateAll();
    }

    /**
     * Handles local id 0, the IBAN field. Only BR._all, the id an ObservableField sends when its
     * value is set, marks bit 0x1; any other property id returns false and leaves the flags
     * unchanged.
     */
    public final boolean onIbanChanged(ObservableField<String> ibanObjectObservableField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 2, which executeBindings registers to getSubmitVisible; bit 0x4 recomputes
     * the submit button's visibility.
     */
    public final boolean onLoadingChanged(ObservableField<Boolean> loadingObjectObservableField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 3, which executeBindings registers to getBodyVisible; bit 0x8 recomputes
     * the body layout's visibility.
     */
    public final boolean onFlagChanged(ObservableField<Boolean> flagObjectObservableField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 1, the spinner item list; bit 0x2 rebinds the spinner data.
     */
    public final boolean onItemsChanged(ObservableField<List<SpinnerItem>> spinnerItemsObjectObservableField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x20 alone, which only sets up listeners
            // and the button text.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 is part of every mask executeBindings tests, so this
            // bit alone refreshes all views and reattaches the listeners.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean fieldChanged = false;

        // Only the viewModel variable is accepted; a non-null value of another type throws
        // ClassCastException at the cast, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((IbanViewModel) variable);
            fieldChanged = true;
        }

        return fieldChanged;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local id given to updateRegistration to its field type and handler; an unknown
        // id returns false.
        switch (localFieldId) {
            case 0: {
                return onIbanChanged((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onItemsChanged((ObservableField<List<SpinnerItem>>) object, fieldId);
            }
            case 2: {
                return onLoadingChanged((ObservableField<Boolean>) object, fieldId);
            }
            case 3: {
                return onFlagChanged((ObservableField<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Snapshots and clears the flags under the lock, so bits set by field changes during this
        // pass stay for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        IbanViewModel viewModel = model;
        String headerCount;
        String headerSubTitle;
        String ibanObject;
        int ibanVisibilityInt;
        List<SpinnerItem> spinnerItems;
        int pageVisibilityInt;
        String headerDate;
        int submitVisibilityInt;
        String headerTitle;

        // 0x3f covers all six pending bits. Each branch below reads only the model values its mask
        // needs and leaves the rest null or 0; those defaults never reach a view, because the view
        // updates test the same masks.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Title, subtitle, date and count are plain getters, not observables, so they refresh
            // only when the model is replaced (0x10) or everything is invalidated (0x20). A null
            // model yields null texts.
            if (((dirtyFlags & 0x30L) != 0) && viewModel != null) {
                headerCount = viewModel.getCount();
                headerSubTitle = viewModel.getSubtitle();
                headerTitle = viewModel.getTitle();
                headerDate = viewModel.getDate();
            } else {
                headerCount = null;
                headerSubTitle = null;
                headerTitle = null;
                headerDate = null;
            }
            // 0x31 means an IBAN change, a new model or a full rebind. For example, when only the
            // IBAN field changes the flags are 0x1: this block runs, but the header block (0x30)
            // does not.
            if (((dirtyFlags & 0x31L) != 0)) {
                ObservableField<String> observableField = null;
                if (viewModel != null) {
                    observableField = viewModel.getIban();
                }
                // Re-registers local id 0 on the current model's field, so a field from a replaced
                // model no longer notifies this binding; a null field drops the registration.
                updateRegistration(0, observableField);

                ibanObject = null;
                if (observableField != null) {
                    ibanObject = observableField.get();
                }

                boolean ibanEmpty = false;
                if (ibanObject != null) {
                    ibanEmpty = ibanObject.isEmpty();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (ibanEmpty) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // an empty IBAN hides its views, a missing one does not
                ibanVisibilityInt = ibanEmpty ? View.GONE : View.VISIBLE;
            } else {
                ibanObject = null;
                ibanVisibilityInt = 0;
            }
            if (((dirtyFlags & 0x32L) != 0)) {
                ObservableField<List<SpinnerItem>> observableSpinnerItems = null;
                if (viewModel != null) {
                    observableSpinnerItems = viewModel.getSpinnerItems();
                }
                updateRegistration(1, observableSpinnerItems);

                spinnerItems = null;
                if (observableSpinnerItems != null) {
                    spinnerItems = observableSpinnerItems.get();
                }
            } else {
                spinnerItems = null;
            }
            if (((dirtyFlags & 0x34L) != 0)) {
                ObservableField<Boolean> submitVisibility = null;
                if (viewModel != null) {
                    submitVisibility = viewModel.getSubmitVisible();
                }
                updateRegistration(2, submitVisibility);

                // safeUnbox turns a null field or a null value into false, so a model without this
                // value hides the submit button (GONE).
                boolean submitVisible = ViewDataBinding.safeUnbox(submitVisibility != null ? submitVisibility.get() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (submitVisible) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                submitVisibilityInt = submitVisible ? View.VISIBLE : View.GONE;
            } else {
                submitVisibilityInt = 0;
            }
            if (((dirtyFlags & 0x38L) != 0)) {
                ObservableField<Boolean> isPageVisible = null;
                if (viewModel != null) {
                    isPageVisible = viewModel.getBodyVisible();
                }
                updateRegistration(3, isPageVisible);

                // The same rule holds for the body: null becomes false, which hides bodyLayout.
                boolean pageVisibility = ViewDataBinding.safeUnbox(isPageVisible != null ? isPageVisible.get() : null);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (pageVisibility) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                pageVisibilityInt = pageVisibility ? View.VISIBLE : View.GONE;
            } else {
                pageVisibilityInt = 0;
            }
        } else {
            headerCount = null;
            headerSubTitle = null;
            spinnerItems = null;
            headerTitle = null;
            ibanObject = null;
            headerDate = null;
            pageVisibilityInt = 0;
            submitVisibilityInt = 0;
            ibanVisibilityInt = 0;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full rebind (0x20): the listeners and the button's string resource do
            // not depend on the model, so replacing the model does not reattach them.
            this.submitButton.setOnClickListener(addButtonClickListener);
            TextViewBindingAdapter.setText(this.submitButton,
                    this.submitButton.getResources().getString(R.string.add_iban));
            this.headerLayout.setOnClickListener(secondaryClickListener);
            // Only the item-selected callback is set; the nothing-selected callback and the
            // attribute-change listener are passed as null.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, spinnerItemListener, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.submitButton.setVisibility(submitVisibilityInt);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.bodyLayout.setVisibility(pageVisibilityInt);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.iconView.setVisibility(ibanVisibilityInt);
            // amountText shows the IBAN string, and the icon takes the same visibility.
            TextViewBindingAdapter.setText(this.amountText, ibanObject);
            this.amountText.setVisibility(ibanVisibilityInt);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Gets null when the model, its item field or the field's value is null.
            BindingAdapterKt.bindSpinnerData(this.spinner, spinnerItems);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, headerTitle);
            TextViewBindingAdapter.setText(this.subtitleText, headerSubTitle);
            TextViewBindingAdapter.setText(this.dateText, headerDate);
            TextViewBindingAdapter.setText(this.countText, headerCount);
        }
    }

    @Override
    public void setViewModel(@Nullable IbanViewModel viewModel) {
        // Sets only 0x10, which every model-dependent mask includes but the listener setup block
        // does not. It then notifies BR.viewModel observers and schedules executeBindings.
        this.model = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onPositionClick(int sourceId, View callbackArg_0) {
        boolean viewModelNotNull = false;
        switch (sourceId) {
            case 2: {

                // Reads the model at click time, so a click after a model change goes to the new
                // model. Source ids other than 2 and 3, and a null model, are ignored.
                IbanViewModel viewModel = model;
                //  viewModel != null
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {

                    viewModel.onHeaderClick(callbackArg_0);
                }
                break;
            }
            case 3: {

                IbanViewModel viewModel = model;
                //  viewModel != null
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {

                    viewModel.onAddIbanClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public final void onItemSelected(int sourceId, AdapterView radioGroup, View callbackArg_0, int callbackArg_1,
                                     long callbackArg_2) {

        // sourceId is not checked; only the selected position (the fourth argument) is passed to
        // onSpinnerItemSelected, and a null model ignores the selection.
        IbanViewModel viewModel = this.model;
        //  viewModel != null
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {

            viewModel.onSpinnerItemSelected(callbackArg_1);
        }
    }
}
