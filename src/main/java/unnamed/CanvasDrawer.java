package unnamed;

import android.graphics.Canvas;

/**
 * Something that draws onto an android.graphics.Canvas at a given point.
 */
public interface CanvasDrawer {
    /**
     * Draws at the canvas coordinates x and y. What position selects is up to each implementation.
     */
    void drawAt(Canvas canvas,float x, float y, int position);
}
