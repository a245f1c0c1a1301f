/*
 * Data-binding holder for the bulk payment document item layout: it keeps a typed reference to
 * each view with an id and exposes the bound IbanViewModel. Every static factory ends in
 * ViewDataBinding.bind or inflateInternal with the same layout resource. The factories without a
 * component argument pass DataBindingUtil's default component. Setting the model is left to the
 * concrete subclass.
 */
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

public abstract class BulkDocumentItemBinding extends ViewDataBinding {
    @NonNull
    public final AppButton submitButton;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final FrameLayout groupIban;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final Spinner spinner;

    /**
     * spinnerImageView, like groupIban, has an id but no binding expression; amountText is the
     * TextView that shows the chosen IBAN.
     */
    @NonNull
    public final ImageView spinnerImageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView countText;
    @Bindable
    public IbanViewModel model;
    /**
     * The view arguments come from the inflated layout and are stored as they are.
     * _localFieldCount tells the base class how many observable local fields it tracks.
     */
    public BulkDocumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppButton submitButton, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, FrameLayout groupIban, ImageView iconView, Spinner spinner, ImageView spinnerImageView, TextView titleText, TextView subtitleText, TextView amountText, TextView dateText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.groupIban = groupIban;
        this.iconView = iconView;
        this.spinner = spinner;
        this.spinnerImageView = spinnerImageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.countText = countText;
    }


    /**
     * Binds to an existing view tree, which must come from btb_widget_payment_bulk_document_item,
     * using the default binding component.
     */
    public static BulkDocumentItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BulkDocumentItemBinding bindWithComponent(@NonNull View view, @MaybeNull Object component) {
        // The cast relies on this layout resource producing a binding of this type.
        return (BulkDocumentItemBinding)ViewDataBinding.bind(component, view, R.layout.btb_widget_payment_bulk_document_item);
    }

    @NonNull
    public static BulkDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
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
        // Passes a null parent with attachToRoot false, so the root view is inflated detached and
        // its layout params are not resolved against a parent.
        return (BulkDocumentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.btb_widget_payment_bulk_document_item, null, false, component);
    }

    /**
     * Abstract because the class itself never writes model; the concrete subclass decides how the
     * value reaches the field and the views.
     */
    public abstract void setViewModel(@MaybeNull IbanViewModel model);

    @MaybeNull
    public IbanViewModel getModel() {
        return this.model;
    }
}
