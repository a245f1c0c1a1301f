package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.databinding.BtbItemFieldValueBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The plain row of ItemViewTypes (the bank account's activity list): a ListItem's name (an
 * activity's title) over its values (its date), one a line; a ConfigurableField its name over its
 * value; any other field shows its text. A tap sends an ItemClickEvent.
 */
public final class FormFieldHolder extends RecyclerView.ViewHolder implements BindableHolder<FormField>, ItemBinder {
    @NonNull
    public final BtbItemFieldValueBinding binding;
    @NonNull
    private Function1<? super ClickEvent, Unit> clickHandler = NoOpItemClickListener.INSTANCE;

    public FormFieldHolder(@NonNull ViewGroup parent, @NonNull BtbItemFieldValueBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    // Bit 2 of mask: binding was omitted and is inflated into parent.
    public FormFieldHolder(@NonNull ViewGroup parent, @Nullable BtbItemFieldValueBinding binding, int mask, @Nullable DefaultConstructorMarker marker) {
        this(parent, (mask & 2) != 0 ? BtbItemFieldValueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
    }

    /** The row's item's changes (an activity's title, once its transfer is loaded), while the row shows it. */
    private final Subscribable.SubscriptionHolder subscriptions = new Subscribable.SubscriptionHolder();

    @Override
    public void bind(@NonNull FormField item) {
        subscriptions.close();
        if (item instanceof Subscribable && item instanceof ListItem) {
            subscriptions.subscribeTo((Subscribable) item, () -> { itemView.post(() -> showName((ListItem) item)); return Unit.INSTANCE; });
        } else if (item instanceof Subscribable) {
            // a row of its own text (a form's picked VAT rate or unit): shown anew once it changes
            subscriptions.subscribeTo((Subscribable) item, () -> { itemView.post(() -> binding.value.setText(valueOf(item))); return Unit.INSTANCE; });
        }
        ListItem listItem = item instanceof ListItem ? (ListItem) item : null;
        // a form's picked row (ConfigurableField): its name over its value, the field's end icon (the
        // drop-down arrow) at the value's end
        ConfigurableField field = item instanceof ConfigurableField ? (ConfigurableField) item : null;
        CharSequence name = listItem != null ? listItem.getName() : field != null ? field.getName() : "";
        binding.labelContainer.setVisibility(TextUtils.isEmpty(name) ? android.view.View.GONE : android.view.View.VISIBLE);
        binding.label.setText(name);
        binding.value.setText(listItem != null ? TextUtils.join("\n", listItem.getValues()) : valueOf(item));
        FieldIcon endIcon = field != null ? field.getEndIcon() : null;
        binding.value.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, endIcon != null ? endIcon.getIcon() : 0, 0);
        itemView.setOnClickListener(view -> clickHandler.invoke(new ItemClickEvent(item, view)));
    }

    /** What the value line shows: a ConfigurableField's value, any other field's text. */
    private static CharSequence valueOf(@NonNull FormField item) {
        return item instanceof ConfigurableField ? ((ConfigurableField) item).getValue() : item.toString();
    }

    private void showName(@NonNull ListItem item) {
        binding.labelContainer.setVisibility(TextUtils.isEmpty(item.getName()) ? android.view.View.GONE : android.view.View.VISIBLE);
        binding.label.setText(item.getName());
        binding.value.setText(TextUtils.join("\n", item.getValues()));
    }

    @NonNull
    @Override
    public Function1<ClickEvent, Unit> getClickHandler() {
        return (Function1<ClickEvent, Unit>) clickHandler;
    }

    @Override
    public void setClickHandler(@NonNull Function1<? super ClickEvent, Unit> clickHandler) {
        this.clickHandler = clickHandler;
    }
}
