/*
 * Holds the Peppol registration status row: a status and a raw value that start as Checking and
 * UninitializedValue and are replaced by update. Changes reach subscribers through the row's own
 * Subscription only when update is asked to notify.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StatefulField implements GroupStatusSource, Updatable, Subscribable, EnabledItem, RawValueItem {
    public final Subscribable.Subscription subscription;

    @NotNull
    public final String key;

    @NotNull
    public Object value;


    @NotNull
    public GroupStatus state;

    @NotNull
    @Override
    public GroupStatus getStatus() {
        return this.state;
    }

    @NotNull
    @Override
    public String getKey() {
        return this.key;
    }

    @NotNull
    @Override
    public Object getRawValue() {
        return this.value;
    }

    /**
     * The status and the value are copied independently, so a source that implements both
     * interfaces sets both. A null or unrelated value changes nothing, and subscribers are told
     * only if notify is true.
     */
    @Override
    public void update(@Nullable Object newValue, boolean notify) {
        if (newValue instanceof GroupStatusSource) setState(((GroupStatusSource) newValue).getStatus());
        if (newValue instanceof RawValueItem) setValue(((RawValueItem) newValue).getRawValue());
        if (notify) notifyChanged();
    }

    @NotNull
    @Override
    public AutoCloseable subscribe(@NotNull Function0<Unit> subscription) {
        return this.subscription.subscribe(subscription);
    }

    /**
     * The key is fixed to the Peppol status key, and setState runs here so the state is never null
     * after construction.
     */
    public StatefulField() {
        this.subscription = SubscriptionFactory.create();
        this.key = FieldKeys.INSTANCE.getPeppolStatus();
        this.value = UninitializedValue.INSTANCE;
        setState(GroupStatus.Checking);
    }

    public void setValue(@NotNull Object object) {
        this.value = object;
    }

    public void setState(@NotNull GroupStatus groupStatus) {
        this.state = groupStatus;
    }

    @Override
    public void notifyChanged() {
        subscription.notifyChanged();
    }
}
