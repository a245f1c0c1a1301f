package unnamed;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dashboard card's holder: it tells its subscribers (the list row that shows it) when its data
 * or its loading state changes.
 */
public abstract class ObservableBase implements Subscribable, LoadingItem, LoadingIndicator {
    private final CopyOnWriteArrayList<Function0<Unit>> subscriptions = new CopyOnWriteArrayList<>();
    private boolean loading;

    @NotNull
    @Override
    public AutoCloseable subscribe(@NotNull Function0<Unit> subscription) {
        subscriptions.add(subscription);
        return () -> subscriptions.remove(subscription);
    }

    @Override
    public void notifyChanged() {
        for (Function0<Unit> subscription : subscriptions) {
            subscription.invoke();
        }
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void setLoading(boolean isLoading) {
        this.loading = isLoading;
        notifyChanged();
    }
}
