package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;

/**
 * Helper class with static methods for accessing information from the KeyguardManager.
 */
public class KeyguardUtils {

    /**
     * Helper for accessing features in {@link KeyguardManager} available in API level 16 and later.
     */
    @RequiresApi(16)
    public static class KeyguardApi16 {
        /**
         * Private, because this class holds only static helpers.
         */
        private KeyguardApi16() {
        }

        /**
         * Check whether the keyguard is secured.
         *
         * @param keyguardManager The {@link KeyguardManager} to use.
         * @return {@code true} if the keyguard is secured, {@code false} otherwise.
         * @see KeyguardManager#isKeyguardSecure()
         */
        public static boolean isKeyguardSecure(@NonNull KeyguardManager keyguardManager) {
            return keyguardManager.isKeyguardSecure();
        }
    }

    /**
     * Helper for accessing features in {@link KeyguardManager} available in API level 23 and later.
     */
    @RequiresApi(23)
    public static class KeyguardApi23 {
        private KeyguardApi23() {
        }

        @Nullable
        public static KeyguardManager getKeyguardManager(@NonNull Context context) {
            // The typed getSystemService(Class) overload exists from API 23 on, which is why this
            // lives in the API 23 holder.
            return context.getSystemService(KeyguardManager.class);
        }

        /**
         * Check whether the device is secured.
         *
         * @param keyguardManager The {@link KeyguardManager} to use.
         * @return {@code true} if the device is secured, {@code false} otherwise.
         * @see KeyguardManager#isDeviceSecure()
         */
        public static boolean isDeviceSecure(@NonNull KeyguardManager keyguardManager) {
            return keyguardManager.isDeviceSecure();
        }
    }

    @Nullable
    public static KeyguardManager getKeyguardManager(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= 23) {
            return KeyguardApi23.getKeyguardManager(context);
        }
        // Before API 23 the manager is looked up by service name. Anything that is not a
        // KeyguardManager yields null.
        Object systemService = context.getSystemService(Context.KEYGUARD_SERVICE);
        return systemService instanceof KeyguardManager ? (KeyguardManager) systemService : null;
    }

    /**
     * Check whether the device is protected by a secured keyguard.
     *
     * <p>See also {@link KeyguardApi16#isKeyguardSecure(KeyguardManager)}.
     *
     * @param context an activity context
     * @return {@code true} if the device is protected by a secured keyguard, {@code false} otherwise.
     */
    public static boolean isDeviceSecure(@NonNull Context context) {
        KeyguardManager keyguardManager = getKeyguardManager(context);
        // When no manager is available, the device is reported as not secure.
        if (keyguardManager == null) {
            return false;
        }
        // isDeviceSecure needs API 23. Older versions fall back to isKeyguardSecure.
        return Build.VERSION.SDK_INT >= 23
                ? KeyguardApi23.isDeviceSecure(keyguardManager)
                : KeyguardApi16.isKeyguardSecure(keyguardManager);
    }
}
