/*
 * RecyclerView holder for an editable IBAN and BIC pair. bind stores the item and subscribes a
 * BindClearAction to the IBAN value when that value is Subscribable. It also fills both fields,
 * enables them unless the item is read-only, and shows the delete button only for deletable items.
 * The text watchers are added once in the constructor. They push each edit back into the current
 * item's IBAN or BIC when that value is Updatable, reading the item through itemOf so that a
 * rebound holder writes to its new item. All subscriptions go into one SubscriptionHolder, and
 * close passes to it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.dradenix.billtobox.databinding.ItemIbanEditableBinding;

@SourceDebugExtension("SMAP\nIBANEditableHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IBANEditableHolder.kt\ncom/dradenix/billtobox/v2/presentation/widget/holders/IBANEditableHolder\n+ 2 TextView.kt\nandroidx/core/widget/TextViewKt\n+ 3 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,57:1\n65#2,16:58\n93#2,3:74\n65#2,16:77\n93#2,3:93\n86#3,2:96\n*S KotlinDebug\n*F\n+ 1 IBANEditableHolder.kt\ncom/dradenix/billtobox/v2/presentation/widget/holders/IBANEditableHolder\n*L\n30#1:58,16\n30#1:74,3\n33#1:77,16\n33#1:93,3\n44#1:96,2\n*E\n")
public final class IBANEditableHolder extends RecyclerView.ViewHolder implements BindableHolder<IbanItem>, ItemBinder, Subscribable.CheckBoxListener {
    /**
     * Receives every subscription made through subscribeTo and addSubscription.
     */
    public final Subscribable.SubscriptionHolder subscriptions;
    public final @NotNull ItemIbanEditableBinding binding;
    /**
     * Null until the first bind; while it is null the watchers find no Updatable and do nothing.
     */
    public @Nullable IbanItem item;
    /**
     * Starts as NoOpClickListener.INSTANCE, so delete clicks before setClickHandler go there.
     */
    public @NotNull
    Function1<? super ClickEvent, Unit> clickListener;

    // Gives the text watchers access to the currently bound item.
    public static final IbanItem itemOf(IBANEditableHolder holder) {
        return holder.item;
    }

    @Override
    public void bind(@NotNull IbanItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        final CharSequence iban = item.getIban();
        // The IBAN value is passed as Subscribable only if it implements that type; otherwise null
        // is passed.
        this.subscribeTo(iban instanceof Subscribable ? (Subscribable) iban : null, new BindClearAction(item, this));
        // setText fires the constructor's watchers, and item was assigned above, so the text is
        // written back into this same item. If the order were reversed, the previous item would
        // receive the new item's text.
        this.binding.edtIBAN.setText(item.getIban());
        this.binding.edtBIC.setText(item.getBic());
        // true ^ isReadOnly() negates the flag, so read-only items get disabled fields.
        this.binding.edtIBAN.setEnabled(true ^ item.isReadOnly());
        this.binding.edtBIC.setEnabled(true ^ item.isReadOnly());
        ViewExtensionsKt.setVisibleOrGone(this.binding.deleteButton, item.isDeletable(), view -> Unit.INSTANCE);
        // The lambda captures this bind's item, but it reads getClickHandler on each click, so a
        // handler set after bind still receives the DeleteClickEvent.
        this.binding.deleteButton.setOnClickListener(view -> this.getClickHandler().invoke(new DeleteClickEvent(item)));
    }

    @NotNull
    public final ItemIbanEditableBinding getBinding() {
        return this.binding;
    }

    @Override
    public void close() {
        this.subscriptions.close();
    }

    @Override
    public @NotNull
    Function1<ClickEvent, Unit> getClickHandler() {
        // The cast only narrows the declared input type: a function that accepts any supertype of
        // ClickEvent also accepts a ClickEvent.
        return (Function1<ClickEvent, Unit>) this.clickListener;
    }

    @Override
    public void setClickHandler(@NotNull Function1<? super ClickEvent, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "<set-?>");
        this.clickListener = clickListener;
    }

    @Override
    public void subscribeTo(@Nullable Subscribable subscribable, @NotNull Function0<Unit> subscription) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        this.subscriptions.subscribeTo(subscribable, subscription);
    }

    @Override
    public void addSubscription(@NotNull Subscribable subscribable, @NotNull Function0<Unit> subscription) {
        Intrinsics.checkNotNullParameter(subscribable, "<this>");
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        this.subscriptions.addSubscription(subscribable, subscription);
    }

    public IBANEditableHolder(@NotNull ViewGroup parent , @NotNull ItemIbanEditableBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        this.subscriptions = new Subscribable.SubscriptionHolder();
        this.clickListener = NoOpClickListener.INSTANCE;
        TextView edtIBAN = this.binding.edtIBAN;
        Intrinsics.checkNotNullExpressionValue(edtIBAN, "edtIBAN");
        // Only afterTextChanged acts; the other two callbacks are empty.
        edtIBAN.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable s) {
                IbanItem item = IBANEditableHolder.itemOf(IBANEditableHolder.this);
                final CharSequence iban = item == null ? null : item.getIban();
                Updatable updatable = (Updatable) (iban instanceof Updatable ? iban : null);
                if (updatable != null) {
                    // In Kotlin's default mask, bit value 2 selects the default for the second
                    // parameter, so the false passed here is replaced by that default. A null
                    // Editable becomes a null string.
                    Updatable.UpdatableDefaults.update$default(updatable, s == null ? null : s.toString(), false, 2, null);
                }
            }

            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
            }
        });
        TextView edtBIC = this.binding.edtBIC;
        Intrinsics.checkNotNullExpressionValue(edtBIC, "edtBIC");
        edtBIC.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable s) {
                IbanItem item = IBANEditableHolder.itemOf(IBANEditableHolder.this);
                final CharSequence bic = item == null ? null : item.getBic();
                Updatable updatable = (Updatable) (bic instanceof Updatable ? bic : null);
                if (updatable != null) {
                    Updatable.UpdatableDefaults.update$default(updatable, s == null ? null : s.toString(), false, 2, null);
                }
            }

            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
            }
        });
        // One EditorActionListener instance serves both fields.
        final EditorActionListener listener = new EditorActionListener();
        this.binding.edtIBAN.setOnEditorActionListener(listener);
        this.binding.edtBIC.setOnEditorActionListener(listener);
    }

    public IBANEditableHolder(ViewGroup parent , ItemIbanEditableBinding binding , int flags , DefaultConstructorMarker marker) {
        // Kotlin default-arguments constructor: when flags has bit value 2 set, binding was
        // omitted and one is created by ViewBindingDelegate.bindingOf from parent and
        // ItemInflater.INSTANCE. For example, flags 2 ignores the binding argument and flags 0
        // uses it.
        this(parent, (flags & 0x2) != 0x0 ? (ItemIbanEditableBinding) ViewBindingDelegate.bindingOf(parent, ItemInflater.INSTANCE) : binding);
    }
}
