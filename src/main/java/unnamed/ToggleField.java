/*
 * Holds an on/off switch and a size level for a form row, updated through update and keyed by
 * FieldKeys.getEditVatSummary(). Boolean data sets checked and LevelSource data sets size; the two
 * checks are independent, so data of any other type changes neither. The setters never notify.
 * Listeners hear of changes only when update runs with shouldNotify true or notifyChanged is
 * called directly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ToggleField implements Checkable, Updatable, Subscribable, LevelSource, EnabledItem, SummaryField {
    /**
     * checked starts false and size starts 0, as nothing else assigns them before the first
     * update.
     */
    public boolean checked;
    public int size;
    public final Subscribable.Subscription delegate = SubscriptionFactory.create();
    @NotNull
    public final String key;

    @Override
    @NotNull
    public String getKey() {
        return this.key;
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    public void setChecked(boolean newValue) {
        this.checked = newValue;
    }

    @Override
    public int getSize() {
        return this.size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public void update(@Nullable Object data, boolean shouldNotify) {
        if (data instanceof Boolean) {
            this.setChecked((Boolean) data);
        }

        // Not an else branch, so a value that is both Boolean and LevelSource would set both,
        // though no Boolean can be a LevelSource.
        if (data instanceof LevelSource) {
            this.setSize(((LevelSource) data).getSize());
        }

        if (shouldNotify) {
            this.notifyChanged();
        }

    }

    @Override
    @NotNull
    public AutoCloseable subscribe(@NotNull Function0<Unit> subscription) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        return this.delegate.subscribe(subscription);
    }

    @Override
    public void notifyChanged() {
        this.delegate.notifyChanged();
    }

    public ToggleField() {
        // The key is read from FieldKeys once, when the toggle is constructed.
        this.key = FieldKeys.INSTANCE.getEditVatSummary();
    }
}
