/*
 * Deprecated callback that returns the View to create for a given parent, name, context and
 * attributes.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

@Deprecated
public interface LayoutInflaterFactory {
    View onCreateView(View parent, String name,
            Context context, AttributeSet attrs);
}
