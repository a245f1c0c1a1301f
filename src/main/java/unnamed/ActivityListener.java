/*
 * Callback contract that hands an Activity to an implementer through one method.
 */
package unnamed;

import android.app.Activity;

public interface ActivityListener {
    void onActivity(final Activity activity);
}
