/*
 * PendingEvent implementation with no members of its own, offered through a shared instance field.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class DefaultProvider implements PendingEvent {
    @NonNull
    public static final DefaultProvider instance = new DefaultProvider();

    public DefaultProvider() {
    }
}
