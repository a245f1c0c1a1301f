/*
 * Draws one cross of grid lines through a point, using the style's color, stroke width and path
 * effect on the inherited paint. A vertical line spans the bounds from top to bottom at x, and a
 * horizontal one spans them from left to right at y.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

public abstract class GridLineRenderer extends BaseRenderer {
    public Path path = new Path();

    public GridLineRenderer(ChartContext context, ChartArea chartArea) {
        super(context, chartArea);
    }

    public void drawGridLines(Canvas canvas, float x, float y, GridLineStyle gridLineStyle) {
        this.paint.setColor(gridLineStyle.getColor());
        this.paint.setStrokeWidth(gridLineStyle.getStrokeWidth());
        this.paint.setPathEffect(gridLineStyle.getPathEffect());
        if (gridLineStyle.isDrawVertical()) {
            // The shared path is reset first so that the earlier line is not drawn again.
            this.path.reset();
            this.path.moveTo(x, this.bounds.getTop());
            this.path.lineTo(x, this.bounds.getBottom());
            canvas.drawPath(this.path, this.paint);
        }
        if (gridLineStyle.isDrawHorizontal()) {
            this.path.reset();
            this.path.moveTo(this.bounds.getLeft(), y);
            this.path.lineTo(this.bounds.getRight(), y);
            canvas.drawPath(this.path, this.paint);
        }
    }
}
