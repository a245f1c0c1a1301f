/*
 * Static entry points that forward to SingletonHolder.Companion, letting Java callers get the
 * shared holder and manage its listeners without going through the companion object. The static
 * block reads the companion once, when this class is initialized.
 */
package unnamed;

import androidx.annotation.NonNull;

import android.content.Context;
import androidx.annotation.RestrictTo;
import kotlin.jvm.JvmName;
import kotlin.jvm.JvmStatic;

public final class DataStoreHolder {

    static {
        SingletonHolder.Companion companion = SingletonHolder.Companion;
    }

    @JvmStatic
    @JvmName(
            name = "getOrCreate"
    )
    @NonNull
    public static SingletonHolder getOrCreate(@NonNull Context context) {
        // Creating or reusing the instance is left entirely to the companion.
        return SingletonHolder.Companion.getOrCreate(context);
    }

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static void registerListener(@NonNull Listener listener) {
        // Listener registration and clearing are restricted to the library group.
        SingletonHolder.Companion.registerListener(listener);
    }

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static void clearListeners() {
        SingletonHolder.Companion.clearListeners();
    }
}
