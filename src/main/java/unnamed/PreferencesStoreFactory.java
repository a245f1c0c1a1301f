package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public final class PreferencesStoreFactory
{
    @NotNullable
    public final Context context;
    @NotNullable
    public final Gson gson;

    public PreferencesStoreFactory(@NotNullable Context context)
    {
        NullChecks.requireParameterNotNull(context, "context");
        this.context = context;
        // One Gson instance is shared by every store this factory creates.
        this.gson = new Gson();
    }

    @NotNullable
    public final DiskGetterSetter createStore(@NotNullable String key)
    {
        NullChecks.requireParameterNotNull(key, "key");
        // Mode 0 is Context.MODE_PRIVATE. The key is also the preferences file name, so equal keys
        // share one file.
        SharedPreferences preference = this.context.getSharedPreferences(key, 0);
        NullChecks.requireResultNotNull(preference, "getSharedPreferences(...)");
        Gson gson = this.gson;
        return new DiskGetterSetter(preference, key, gson);
    }
}
