/*
 * Gives implementing types a non-null URL exposed as a CharSequence.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface HasUrl {
    @NonNull
    CharSequence getUrl();
}
