/*
 * Holds an ordered list of DescriptionText actions together with an enabled flag and a
 * change-notification channel. The overridden Object-typed lookups and removal pass only
 * DescriptionText arguments on to typed helpers, which call the ArrayList versions directly; any
 * other argument is treated as absent. update sets the flag from an incoming value and can then
 * notify subscribers through the subscription delegate.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.dradenix.billtobox.v2.domain.model.DescriptionText;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionList extends ArrayList<DescriptionText> implements Subscribable, Enableable2, Updatable {
    public boolean enabled = true;
    /**
     * Each list creates its own delegate, and every notification and subscription goes through it.
     */
    public final Subscribable.Subscription $$delegate_2 = SubscriptionFactory.create();

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    @Override
    public void notifyChanged() {
        this.$$delegate_2.notifyChanged();
    }

    @Override
    public void update(@Nullable Object value, boolean notifyOnUpdate) {
        // An Enableable2 value copies its flag and a Boolean sets it directly; any other value, or
        // null, leaves the flag as it was.
        if (value instanceof Enableable2) {
            setEnabled(((Enableable2) value).isEnabled());
        }
        if (value instanceof Boolean) {
            setEnabled((Boolean) value);
        }
        // Subscribers are notified whenever notifyOnUpdate is true, even if the flag did not
        // change.
        if (notifyOnUpdate) {
            notifyChanged();
        }
    }

    @Override
    @NotNull
    public AutoCloseable subscribe(@NotNull Function0<Unit> subscription) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        return this.$$delegate_2.subscribe(subscription);
    }

    public boolean containsAction(DescriptionText descriptionText) {
        // Calls the ArrayList method through super; calling the overridden contains here would
        // loop back into this helper.
        return super.contains(descriptionText);
    }

    public int count() {
        return super.size();
    }

    public int indexOfAction(DescriptionText descriptionText) {
        return super.indexOf(descriptionText);
    }

    public int lastIndexOfAction(DescriptionText descriptionText) {
        return super.lastIndexOf(descriptionText);
    }

    public boolean removeAction(DescriptionText descriptionText) {
        return super.remove(descriptionText);
    }

    public DescriptionText removeActionAt(int i) {
        return super.remove(i);
    }

    @Override
    public final boolean contains(Object item) {
        if (item instanceof DescriptionText) {
            return containsAction((DescriptionText) item);
        }
        return false;
    }

    @Override
    public final int indexOf(Object item) {
        if (item instanceof DescriptionText) {
            return indexOfAction((DescriptionText) item);
        }
        return -1;
    }

    /**
     * Removes by position, unlike remove(Object), which removes the first equal item.
     */
    public final DescriptionText removeAt(int index) {
        return removeActionAt(index);
    }

    @Override
    public final int lastIndexOf(Object item) {
        if (item instanceof DescriptionText) {
            return lastIndexOfAction((DescriptionText) item);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object item) {
        if (item instanceof DescriptionText) {
            return removeAction((DescriptionText) item);
        }
        return false;
    }

    @Override
    public final int size() {
        return count();
    }
}
