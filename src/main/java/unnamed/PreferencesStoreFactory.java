/*
 * Builds DiskGetterSetter stores, each backed by the SharedPreferences file named by its key, all
 * sharing the one Gson instance created with the factory.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesStoreFactory
{
    @NotNull
    public final Context context;
    @NotNull
    public final Gson gson;

    public PreferencesStoreFactory(@NotNull Context context)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.gson = new Gson();
    }

    @NotNull
    public final DiskGetterSetter createStore(@NotNull String key)
    {
        Intrinsics.checkNotNullParameter(key, "key");
        // Mode 0 is Context.MODE_PRIVATE; asking again with the same key reaches the same
        // preferences file.
        SharedPreferences preference = this.context.getSharedPreferences(key, 0);
        Intrinsics.checkNotNullExpressionValue(preference, "getSharedPreferences(...)");
        Gson gson = this.gson;
        return new DiskGetterSetter(preference, key, gson);
    }
}
