/*
 * Shows one deleted document in a recycle-bin list and reports checkbox and more-button clicks as
 * ClickEvent objects through a replaceable click handler. bind hides each label group whose value
 * is blank, fills the texts and sets the click listeners. When the row item is Subscribable, bind
 * also registers a callback that keeps the checkbox in step with the item's checked flag.
 * Subscriptions go through signalBags, which close closes; the handler starts as the no-op
 * listener until setClickHandler sets a real one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

@SourceDebugExtension("SMAP\nRecycleBinHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RecycleBinHolder.kt\ncom/example/docapp/v2/presentation/widget/holders/RecycleBinHolder\n+ 2 StandardExt.kt\ncom/example/docapp/v2/domain/extension/StandardExtKt\n*L\n1#1,57:1\n86#2,2:58\n*S KotlinDebug\n*F\n+ 1 RecycleBinHolder.kt\ncom/example/docapp/v2/presentation/widget/holders/RecycleBinHolder\n*L\n51#1:58,2\n*E\n")
public final class RecycleBinHolder extends RecyclerView.ViewHolder implements BindableHolder<SelectableRow>, ItemBinder, Subscribable.CheckBoxListener {

    @NotNull
    public final ItemRecycleBinBinding binding;

    /**
     * Created per holder in the constructor; every subscription call delegates to it.
     */
    public final Subscribable.SubscriptionHolder signalBags;

    /**
     * Starts as NoOpSelectionListener.INSTANCE, so clicks before setClickHandler are dropped.
     */
    @NotNull
    public Function1<? super ClickEvent, Unit> listener;

    public RecycleBinHolder(
            @NotNull ViewGroup parent,
            @NotNull ItemRecycleBinBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        this.signalBags = new Subscribable.SubscriptionHolder();
        this.listener = NoOpSelectionListener.INSTANCE;
    }

    // Inflates the binding when the mask marks it as left out
    public RecycleBinHolder(
            ViewGroup viewGroup, ItemRecycleBinBinding itemRecycleBinBinding, int i,
            DefaultConstructorMarker defaultConstructorMarker) {
        // With bit 2 set in the mask, for example i = 2 (2 & 2 = 2), the binding is inflated into
        // viewGroup through RecycleBinBindingInflater; with i = 0 the given binding is used.
        this(
                viewGroup,
                (i & 2) != 0
                        ? (ItemRecycleBinBinding) ViewBindingDelegate.bindingOf(viewGroup, RecycleBinBindingInflater.INSTANCE)
                        : itemRecycleBinBinding);
    }

    @Override
    @NotNull
    public Function1<ClickEvent, Unit> getClickHandler() {
        // The unchecked cast narrows the stored handler's type for the interface's getter.
        return (Function1<ClickEvent, Unit>) this.listener;
    }

    @Override
    public void setClickHandler(@NotNull Function1<? super ClickEvent, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.listener = function1;
    }

    @NotNull
    public final ItemRecycleBinBinding getBinding() {
        return this.binding;
    }

    /**
     * Closes the subscriptions only; this holder has no swipe view to detach.
     */
    @Override
    public void close() {
        this.signalBags.close();
    }

    @Override
    public void addSubscription(
            @NotNull Subscribable subscribable,
            @NotNull Function0<Unit> subscription) {
        Intrinsics.checkNotNullParameter(subscribable, "<this>");
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        this.signalBags.addSubscription(subscribable, subscription);
    }

    @Override
    public void subscribeTo(@Nullable Subscribable subscribable,
            @NotNull Function0<Unit> subscription) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        this.signalBags.subscribeTo(subscribable, subscription);
    }

    /**
     * Sends a CheckCmd with the item and the checkbox state as read when the click listener runs.
     */
    public static final void onCheckedClick(
            RecycleBinHolder this$0, SelectableRow item, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        this$0.getClickHandler().invoke(new CheckCmd(item, this$0.binding.checkbox.isChecked()));
    }

    /**
     * Sends an ItemAction for the item, with the FieldKeys more key and the clicked view.
     */
    public static final void onInfoClick(
            RecycleBinHolder this$0, SelectableRow item, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        this$0.getClickHandler()
                .invoke(new ItemAction(item, FieldKeys.INSTANCE.getMore(), view));
    }

    /**
     * The click lambdas capture this item, so a rebind replaces the listeners left by the previous
     * row.
     */
    @Override
    public void bind(@NotNull SelectableRow item) {
        Intrinsics.checkNotNullParameter(item, "item");
        LinearLayout linearLayout = this.binding.supplierGroup;
        // Each group is shown only when StringsKt.isBlank returns false for the value it displays.
        boolean supplierBlank = StringsKt.isBlank(item.getSupplierName());
        // Example: a supplier name of three spaces is blank, so supplierGroup is gone. The third
        // argument is an action that does nothing.
        ViewExtensionsKt.setVisibleOrGone(linearLayout, !supplierBlank, v -> Unit.INSTANCE);
        LinearLayout linearLayout2 = this.binding.deletedByGroup;
        // true ^ isBlank is the same negation as !supplierBlank above.
        ViewExtensionsKt.setVisibleOrGone(linearLayout2, true ^ StringsKt.isBlank(item.getDeletedBy()), v -> Unit.INSTANCE);
        LinearLayout linearLayout3 = this.binding.deletedDateGroup;
        ViewExtensionsKt.setVisibleOrGone(linearLayout3, true ^ StringsKt.isBlank(item.getDeletedDate()), v -> Unit.INSTANCE);
        LinearLayout linearLayout4 = this.binding.documentDateGroup;
        ViewExtensionsKt.setVisibleOrGone(linearLayout4, true ^ StringsKt.isBlank(item.getDocumentDate()), v -> Unit.INSTANCE);
        LinearLayout linearLayout5 = this.binding.documentTypeGroup;
        ViewExtensionsKt.setVisibleOrGone(linearLayout5, true ^ StringsKt.isBlank(item.getDocumentType()), v -> Unit.INSTANCE);
        LinearLayout linearLayout6 = this.binding.deletedReasonGroup;
        ViewExtensionsKt.setVisibleOrGone(linearLayout6, true ^ StringsKt.isBlank(item.getDeleteReason()), v -> Unit.INSTANCE);
        // Capitalizes the label's current text rather than a fresh resource string, so repeated
        // binds apply capitalizeWords again to text that is already capitalized.
        TextView textView = this.binding.lbDocumentDate;
        textView.setText(StandardExtKt.capitalizeWords(textView.getText().toString()));
        TextView textView2 = this.binding.txtDeletedBy;
        // Texts are set even for groups hidden above, so a hidden group still holds the current,
        // blank value.
        textView2.setText(item.getDeletedBy());
        TextView textView3 = this.binding.txtDateDeleted;
        textView3.setText(item.getDeletedDate());
        TextView textView4 = this.binding.txtDocumentDate;
        textView4.setText(item.getDocumentDate());
        TextView textView5 = this.binding.txtDocumentType;
        textView5.setText(item.getDocumentType());
        TextView textView6 = this.binding.txtDeleteReason;
        textView6.setText(item.getDeleteReason());
        this.binding.txtSupplierName.setText(item.getSupplierName());
        this.binding.txtDocumentNumber.setText(item.getDocumentNumber());
        // Each bind replaces both click listeners with lambdas bound to this item.
        this.binding.checkbox.setOnClickListener(v -> onCheckedClick(this, item, v));
        this.binding.btnMore.setOnClickListener(v -> onInfoClick(this, item, v));
        boolean z2 = item instanceof Subscribable;
        // An item that is not Subscribable yields null, which subscribeTo takes as a nullable
        // argument.
        Object subscribable = item;
        if (!z2) {
            subscribable = null;
        }
        Subscribable subscribable2 = (Subscribable) subscribable;
        // Keeps the checkbox in step with the item's checked state
        final class CheckedStateSync extends Lambda implements Function0 {
            CheckedStateSync() {
                super(0);
            }

            /**
             * Calls setChecked only when the view differs from the item, so an unchanged item
             * leaves the checkbox untouched. A programmatic setChecked is not a click, so no
             * CheckCmd is sent back.
             */
            public final void run() {
                if (RecycleBinHolder.this.getBinding().checkbox.isChecked() != item.isChecked()) {
                    RecycleBinHolder.this.getBinding().checkbox.setChecked(item.isChecked());
                }
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        // Unlike ArchiveAdapter.ItemHolder, this registers through subscribeTo, which accepts the
        // possibly null item.
        subscribeTo(subscribable2, new CheckedStateSync());
    }

}
