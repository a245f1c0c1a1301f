/*
 * Publishes an ArchiveSource snapshot that matches the repo's current flow type through a
 * MutableState and keeps it up to date. The constructor subscribes to the repo's cache store, so
 * each store notification rebuilds the snapshot. When the state becomes active, onActive also
 * rebuilds it if there is no value yet or the flow type has moved. archiveType records the type
 * used for the last snapshot, and hasChanged compares against it. close releases the store
 * subscription.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;

public final class SettingsWatcher implements AutoCloseable {
    @NonNull
    public final MutableState<ArchiveSource> changeNotifier;

    @Nullable
    public AutoCloseable subscription;

    @NonNull
    public final SettingsRepo settingsRepo;

    @Nullable
    public ArchiveType archiveType;

    public SettingsWatcher(@NonNull SettingsRepo settingsRepo) {
        Intrinsics.checkNotNullParameter(settingsRepo, "settingsRepo");
        this.settingsRepo = settingsRepo;
        // Anonymous subclass that hooks activation; it calls super first, then refreshes only when
        // the published value is stale.
        this.changeNotifier = new MutableState<ArchiveSource>() {
            @Override
            public void onActive() {
                super.onActive();
                if (SettingsWatcher.isChanged(SettingsWatcher.this)) {
                    SettingsWatcher.refreshAll(SettingsWatcher.this);
                }
            }
        };
        Subscribable cacheStore = settingsRepo.getCacheStore();
        AutoCloseable autoCloseable = this.subscription;
        if (autoCloseable != null) {
            try {
                autoCloseable.close();
            } catch (Exception exception) {
                throw rethrowUnchecked(exception);
            }
        }
        // Adapts refreshAll to a Kotlin Function0 so the cache store can call it; invoke returns
        // Unit as Function0 expects.
        class RefreshAction extends Lambda implements kotlin.jvm.functions.Function0 {
            public RefreshAction() {
                super(0);
            }

            public final void refresh() {
                SettingsWatcher.refreshAll(SettingsWatcher.this);
            }

            @Override
            public Object invoke() {
                refresh();
                return Unit.INSTANCE;
            }
        }
        // The handle is kept so close can end the subscription.
        this.subscription = cacheStore.subscribe(new RefreshAction());
    }

    public static final void refreshAll(SettingsWatcher watcher) {
        watcher.refreshState();
    }

    public static final boolean isChanged(SettingsWatcher watcher) {
        return watcher.hasChanged();
    }

    public final ArchiveSource createSnapshot(boolean isPurchase) {
        return new SnapshotState(isPurchase);
    }

    @Override
    public void close() throws Exception {
        AutoCloseable autoCloseable = this.subscription;
        if (autoCloseable != null) {
            autoCloseable.close();
        }
    }

    public final void refreshState() {
        // The type is read once and stored before publishing, so hasChanged compares against the
        // exact type the snapshot was built from.
        ArchiveType flowType = this.settingsRepo.getCurrentFlowType();
        this.archiveType = flowType;
        // isPurchase is true only for ArchiveType.Purchase; any other type produces a sale
        // snapshot.
        LiveDataUtilKt.setLiveDataValue(this.changeNotifier, createSnapshot(flowType == ArchiveType.Purchase));
    }

    @NonNull
    public final MutableState<ArchiveSource> getChanges() {
        return this.changeNotifier;
    }

    @NonNull
    public final ArchiveType currentType() {
        return this.settingsRepo.getCurrentFlowType();
    }

    public final boolean hasChanged() {
        // True before the first refresh (value null), or, for example, after a Purchase refresh
        // once the repo reports Sale.
        return this.changeNotifier.getValue() == null || this.archiveType != this.settingsRepo.getCurrentFlowType();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
