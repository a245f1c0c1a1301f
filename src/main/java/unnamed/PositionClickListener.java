/*
 * Turns a view click into a callback call that also carries a position fixed at construction, so
 * one callback can serve many rows.
 */
package unnamed;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public final PositionCallback callback;
    /**
     * Captured once; the listener must be recreated if its row moves.
     */
    public final int position;

    public PositionClickListener(PositionCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onPositionClick(position, view);
    }

    public interface PositionCallback {
        void onPositionClick(int position, View view);
    }
}
