/*
 * Holds a string-keyed property map for a Koin instance. Callers can load many values at once,
 * read them with an unchecked cast, set, remove or clear them. The map from
 * KoinPlatformTools.safeHashMap is the only state; the Koin reference is used here just for its
 * logger when loading.
 */
package unnamed;

import org.koin.core.logger.Logger;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Map;
import org.koin.core.Koin;
import org.jetbrains.annotations.Nullable;
import org.koin.core.logger.Level;
import org.koin.mp.KoinPlatformTools;

public final class PropertyStore {
    @NotNull
    public final Koin koin;
    @NotNull
    public final Map<String, Object> _properties;

    public PropertyStore(@NotNull Koin koin) {
        Intrinsics.checkNotNullParameter(koin, "_koin");
        this.koin = koin;
        this._properties = KoinPlatformTools.INSTANCE.safeHashMap();
    }

    /**
     * Empties only the property map; the Koin reference stays.
     */
    public final void clear() {
        this._properties.clear();
    }

    public final void remove(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this._properties.remove(key);
    }

    @Nullable
    public final <T> T get(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object object = this._properties.get(key);
        if (object == null) {
            return null;
        }
        return (T) object;
    }

    @NotNull
    public final Koin getKoin() {
        return this.koin;
    }

    public final void loadProperties(@NotNull Map<String, ? extends Object> properties) {
        Intrinsics.checkNotNullParameter(properties, "properties");
        Logger logger = this.koin.getLogger();
        // The message is built before the level check but logged only when the logger accepts
        // DEBUG; for example, a three-entry map logs "load 3 properties".
        String message = "load " + properties.size() + " properties";
        Level level = Level.DEBUG;
        Logger filterLogger = logger;
        if (filterLogger.isAt(level)) {
            filterLogger.log(level, message);
        }
        // putAll overwrites existing keys, so a later load replaces earlier loaded values and
        // values from set.
        this._properties.putAll(properties);
    }

    /**
     * Null keys and values are rejected here, and an existing key is replaced.
     */
    public final <T> void set(@NotNull String key, @NotNull T value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this._properties.put(key, value);
    }
}
