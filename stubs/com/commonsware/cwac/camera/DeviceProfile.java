// Stand-in for the CWAC camera library (com.commonsware.cwac.camera, not served by any registry): only the members the app calls.
package com.commonsware.cwac.camera;

import android.content.Context;

/** What is known about this device's camera quirks: here, none. */
public abstract class DeviceProfile {
    private static volatile DeviceProfile singleton;

    public static DeviceProfile getInstance(Context context) {
        if (singleton == null) {
            synchronized (DeviceProfile.class) {
                if (singleton == null) {
                    singleton = new DeviceProfile() {
                    };
                }
            }
        }
        return singleton;
    }

    public boolean useTextureView() {
        return false;
    }

    public int getMaxPictureHeight() {
        return Integer.MAX_VALUE;
    }

    public int getMinPictureHeight() {
        return 0;
    }
}
