package unnamed;

import android.view.View;
import android.widget.ListPopupWindow;

public final class ListPopupWindowCompat {

    /**
     * Casts without a check: anything but a ListPopupWindow throws ClassCastException, and null
     * fails in the delegate call.
     */
    @Deprecated
    public static View.OnTouchListener createDragToOpenListenerLegacy(Object listPopupObj, View view) {
        ListPopupWindow listPopup = (ListPopupWindow) listPopupObj;
        return createDragToOpenListener(listPopup, view);
    }

    @p98
    public static View.OnTouchListener createDragToOpenListener(@c68 ListPopupWindow listPopupWindow, @c68 View view) {
        return listPopupWindow.createDragToOpenListener(view);
    }
}
