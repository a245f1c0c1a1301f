/*
 * Contract for tracking SwipeLayout views, opening, closing or querying them by position, and
 * getting or setting an lz.a.
 */
package unnamed;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

public interface SwipeController {
    void addLayout(SwipeLayout layout);
    void removeLayout(SwipeLayout layout);
    void removeAt(int position);
    void closeAll();
    void setListener(lz.a listener);
    void openAt(int pos);
    boolean isOpen(int pos);
    lz.a getListener();
    List<Integer> getOpenPositions();
    List<SwipeLayout> getSwipeLayouts();
}
