/*
 * Creates a fresh decorated media custom-view notification style on each call.
 */
package unnamed;

import android.app.Notification;

public final class NotificationStyles {
    public static Notification.DecoratedMediaCustomViewStyle createMediaStyle() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }
}
