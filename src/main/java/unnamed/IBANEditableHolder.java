package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

@a5b("SMAP\nIBANEditableHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IBANEditableHolder.kt\ncom/dradenix/billtobox/v2/presentation/widget/holders/IBANEditableHolder\n+ 2 TextView.kt\nandroidx/core/widget/TextViewKt\n+ 3 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,57:1\n65#2,16:58\n93#2,3:74\n65#2,16:77\n93#2,3:93\n86#3,2:96\n*S KotlinDebug\n*F\n+ 1 IBANEditableHolder.kt\ncom/dradenix/billtobox/v2/presentation/widget/holders/IBANEditableHolder\n*L\n30#1:58,16\n30#1:74,3\n33#1:77,16\n33#1:93,3\n44#1:96,2\n*E\n")
public final class IBANEditableHolder extends RecyclerView.ViewHolder implements BindableHolder<IbanItem>, ItemBinder, Subscribable.CheckBoxListener {
    public final Subscribable.SubscriptionHolder subscriptions;
    public final @w68 ItemIbanEditableBinding binding;
    /**
     * This is null until the first bind, and the text watchers check for that.
     */
    public @o98 IbanItem item;
    public @w68
    lu4<? super ClickEvent, lic> clickListener;

    // Gives the text watchers access to the currently bound item.
    public static final IbanItem itemOf(IBANEditableHolder holder) {
        return holder.item;
    }

    @Override
    public void bind(@w68 IbanItem item) {
        t76.p(item, "item");
        // The item must be assigned before the setText calls below. Those calls trigger the
        // watchers, which look up the item through itemOf, so the text has to go into this item
        // and not the previous one.
        this.item = item;
        final CharSequence iban = item.getIban();
        // Null is passed when the IBAN value is not Subscribable.
        this.subscribeNullable(iban instanceof Subscribable ? (Subscribable) iban : null, new BindClearAction(item, this));
        // Setting the text runs afterTextChanged, so the same text is written back into the item's
        // Updatable IBAN and BIC values.
        this.binding.edtIBAN.setText(item.getIban());
        this.binding.edtBIC.setText(item.getBic());
        // Read-only items disable both fields. The expression "true ^ x" is simply the negation of
        // x.
        this.binding.edtIBAN.setEnabled(true ^ item.isReadOnly());
        this.binding.edtBIC.setEnabled(true ^ item.isReadOnly());
        ViewExtKt.setVisibleOrGone(this.binding.deleteButton, item.isDeletable(), null, 2, null);
        // The lambda captures the item given to this bind, so the delete event carries the item
        // shown when the click happens.
        this.binding.deleteButton.setOnClickListener(view -> this.getClickListener().invoke(new DeleteClickEvent(item)));
    }

    @w68
    public final ItemIbanEditableBinding getBinding() {
        return this.binding;
    }

    @Override
    public void close() {
        this.subscriptions.close();
    }

    @Override
    public @w68
    lu4<ClickEvent, lic> getClickListener() {
        // The cast narrows the stored listener, which is declared to accept any supertype of
        // ClickEvent.
        return (lu4<ClickEvent, lic>) this.clickListener;
    }

    @Override
    public void setClickListener(@w68 lu4<? super ClickEvent, lic> clickListener) {
        t76.p(clickListener, "<set-?>");
        this.clickListener = clickListener;
    }

    @Override
    public void subscribeNullable(@o98 Subscribable subscribable, @w68 ju4<lic> subscription) {
        t76.p(subscription, "subscription");
        this.subscriptions.subscribeNullable(subscribable, subscription);
    }

    @Override
    public void subscribe(@w68 Subscribable subscribable, @w68 ju4<lic> subscription) {
        t76.p(subscribable, "<this>");
        t76.p(subscription, "subscription");
        this.subscriptions.subscribe(subscribable, subscription);
    }

    /**
     * Watchers and the editor-action listener are attached once per holder, not per bind, so
     * rebinding does not stack listeners.
     */
    public IBANEditableHolder(@w68 ViewGroup parent , @w68 ItemIbanEditableBinding binding) {
        super(binding.getRoot());
        t76.p(parent, "parent");
        t76.p(binding, "binding");
        this.binding = binding;
        this.subscriptions = SubscriptionFactory.create();
        // Until setClickListener is called, clicks are accepted and ignored.
        this.clickListener = NoOpAction.INSTANCE;
        TextView edtIBAN = this.binding.edtIBAN;
        t76.o(edtIBAN, "edtIBAN");
        edtIBAN.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(@o98 Editable s) {
                // The item is read when the event fires, so one watcher serves whichever item is
                // bound. Nothing is written before the first bind or when the field is not
                // Updatable.
                IbanItem item = IBANEditableHolder.itemOf(IBANEditableHolder.this);
                final CharSequence iban = item == null ? null : item.getIban();
                Updatable updatable = (Updatable) (iban instanceof Updatable ? iban : null);
                if (updatable != null) {
                    Updatable.Defaults.defaultUpdate(updatable, s == null ? null : s.toString(), false, 2, null);
                }
            }

            @Override
            public void beforeTextChanged(@o98 CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@o98 CharSequence s, int start, int before, int count) {
            }
        });
        TextView edtBIC = this.binding.edtBIC;
        t76.o(edtBIC, "edtBIC");
        edtBIC.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(@o98 Editable s) {
                IbanItem item = IBANEditableHolder.itemOf(IBANEditableHolder.this);
                final CharSequence bic = item == null ? null : item.getBic();
                Updatable updatable = (Updatable) (bic instanceof Updatable ? bic : null);
                if (updatable != null) {
                    Updatable.Defaults.defaultUpdate(updatable, s == null ? null : s.toString(), false, 2, null);
                }
            }

            @Override
            public void beforeTextChanged(@o98 CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@o98 CharSequence s, int start, int before, int count) {
            }
        });
        // One listener instance is shared by both fields.
        final EditorActionListener listener = new EditorActionListener();
        this.binding.edtIBAN.setOnEditorActionListener(listener);
        this.binding.edtBIC.setOnEditorActionListener(listener);
    }

    public IBANEditableHolder(ViewGroup parent , ItemIbanEditableBinding binding , int flags , lp2 marker) {
        // When bit 0x2 of flags is set, the given binding is ignored and a new one is inflated for
        // parent. Marker is not used.
        this(parent, (flags & 0x2) != 0x0 ? ViewBindingDelegate.inflate(parent, ItemInflater.INSTANCE) : binding);
    }
}
