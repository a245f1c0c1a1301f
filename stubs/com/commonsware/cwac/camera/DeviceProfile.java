// Stand-in for the CWAC camera library (com.commonsware.cwac.camera, not served by any registry): only the members the app calls.
package com.commonsware.cwac.camera;

import android.app.ActivityManager;
import android.content.Context;

/** What is known about this device's camera quirks: here, only whether memory is low. */
public abstract class DeviceProfile {
    private static volatile DeviceProfile singleton;

    public static DeviceProfile getInstance(Context context) {
        if (singleton == null) {
            synchronized (DeviceProfile.class) {
                if (singleton == null) {
                    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    final boolean lowRam = am != null && am.isLowRamDevice();
                    singleton = new DeviceProfile() {
                        @Override
                        public boolean isLowRamDevice() {
                            return lowRam;
                        }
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

    /** True on low-memory devices, which should skip preview-frame processing and full-quality JPEGs. */
    public boolean isLowRamDevice() {
        return false;
    }
}
