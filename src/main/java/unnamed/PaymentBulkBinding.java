package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dradenix.billtobox.customViews.CustomButton;
import com.dradenix.billtobox.customViews.MToolbar;
import com.dradenix.billtobox.v2.presentation.widget.AppButton;
import com.dradenix.billtobox.v2.presentation.widget.AppTextView;

/**
 * The data binding of btb_fragment_payment_bulk (paying several purchase documents at once): the
 * toolbar, the list of documents and paying accounts, and the bottom bar with the pay button, the
 * button that removes the documents in error and the cancel text; the view model and list adapter
 * variables. ActivityDetailsBinding is the implementation.
 */
public abstract class PaymentBulkBinding extends ViewDataBinding {
    @NonNull
    public final AppButton appButton;
    @NonNull
    public final CustomButton customButton;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final MToolbar toolbar;
    @NonNull
    public final AppTextView textView;

    @Nullable
    protected PaymentBulkViewModel viewModel;
    @Nullable
    protected PaymentBulkAdapter item;

    protected PaymentBulkBinding(Object bindingComponent, View root, int localFieldCount,
            AppButton appButton, CustomButton customButton, ConstraintLayout clBottom, MToolbar toolbar,
            AppTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.appButton = appButton;
        this.customButton = customButton;
        this.clBottom = clBottom;
        this.toolbar = toolbar;
        this.textView = textView;
    }

    @Nullable
    public PaymentBulkViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable PaymentBulkViewModel viewModel);

    @Nullable
    public PaymentBulkAdapter getItem() {
        return item;
    }

    public abstract void setItem(@Nullable PaymentBulkAdapter item);
}
