/*
 * Static helpers that ask an android.widget.ListPopupWindow for a touch listener that opens it by
 * dragging from the given view.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ListPopupWindow;

public final class ListPopupWindowCompat {

    @Deprecated
    public static View.OnTouchListener createDragToOpenListenerLegacy(Object listPopupObj, View view) {
        // A non-ListPopupWindow object throws ClassCastException here; null passes the cast and
        // then fails with NullPointerException in the next call.
        ListPopupWindow listPopup = (ListPopupWindow) listPopupObj;
        return createDragToOpenListener(listPopup, view);
    }

    @Nullable
    public static View.OnTouchListener createDragToOpenListener(@NonNull ListPopupWindow listPopupWindow, @NonNull View view) {
        return listPopupWindow.createDragToOpenListener(view);
    }
}
