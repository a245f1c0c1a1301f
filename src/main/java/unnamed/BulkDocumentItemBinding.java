package unnamed;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradenix.billtobox.v2.presentation.widget.AppButton;
import androidx.databinding.Bindable;

/**
 * All twelve view fields are final and are assigned once, in the constructor.
 */
public abstract class BulkDocumentItemBinding extends ViewDataBinding {
    @NonNull
    public final AppButton bodyLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout headerLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final Spinner spinner;

    /**
     * amountText holds an ImageView and statusIcon a TextView. The declared types, not the names,
     * decide which calls apply to them.
     */
    @NonNull
    public final ImageView amountText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusIcon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;
    @Bindable
    public SubmitButtonUiModel model;
    public BulkDocumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppButton bodyLayout, ConstraintLayout container, ConstraintLayout contentLayout, FrameLayout headerLayout, ImageView iconView, Spinner spinner, ImageView amountText, TextView countText, TextView dateText, TextView statusIcon, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyLayout = bodyLayout;
        this.container = container;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.spinner = spinner;
        this.amountText = amountText;
        this.countText = countText;
        this.dateText = dateText;
        this.statusIcon = statusIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }


    public static BulkDocumentItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BulkDocumentItemBinding bindWithComponent(@NonNull View view, @MaybeNull Object component) {
        // The cast succeeds only if the binding created for this layout is a
        // BulkDocumentItemBinding.
        return (BulkDocumentItemBinding)ViewDataBinding.bind(component, view, R.layout.btb_widget_payment_bulk_document_item);
    }

    @NonNull
    public static BulkDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The non-deprecated entry points pass the default component through to the deprecated
        // overloads.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BulkDocumentItemBinding inflateWithParent(@NonNull LayoutInflater inflater, @MaybeNull ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BulkDocumentItemBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @MaybeNull ViewGroup root, boolean attachToRoot, @MaybeNull Object component) {
        return (BulkDocumentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.btb_widget_payment_bulk_document_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BulkDocumentItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @MaybeNull Object component) {
        // This is the same as inflateWithParentAndComponent with no parent and attachToRoot false.
        return (BulkDocumentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.btb_widget_payment_bulk_document_item, null, false, component);
    }

    /**
     * Storing the model and triggering a rebind are left to the subclass; getModel only reads the
     * field.
     */
    public abstract void setModel(@MaybeNull SubmitButtonUiModel model);

    @MaybeNull
    public SubmitButtonUiModel getModel() {
        return this.model;
    }
}
