package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

/**
 * The Android pieces of the scanner SDK's graph, all taken from the application it is built for.
 */
public final class AndroidModule {
    /** The SDK's own preferences file. */
    public static final String PREFERENCES_NAME = "gallero_sdk";

    public final Application application;

    public AndroidModule(Application application) {
        this.application = application;
    }

    public Application provideApplication() {
        return application;
    }

    public Context provideContext() {
        return application.getApplicationContext();
    }

    public SharedPreferences provideSharedPreferences() {
        return application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public ActivityManager provideActivityManager() {
        return (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
    }

    public AssetManager provideAssetManager() {
        return application.getAssets();
    }
}
