/*
 * Extends the expandable-widget contract with a getter and setter for an Android view ID resource
 * hint.
 */
package unnamed;

import androidx.annotation.IdRes;
import com.google.android.material.expandable.ExpandableWidget;

public interface ExpandedComponentIdHolder extends ExpandableWidget {
    @IdRes
    int getExpandedComponentIdHint();

    void setExpandedComponentIdHint(@IdRes int expandedFocusedId);
}
