/*
 * Maps corner points and lines into view coordinates. setBounds or setScale fixes the origin and
 * the per-axis scale, and setRotation sets the shared Matrix. Each mapTo method copies up to four
 * points into the shared buffer, rotates them, then scales and offsets them into a caller's array.
 * Line and Quadrangle do edge geometry and return reused fields rather than new objects.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;

import io.gallero.sdk.core.contourdetector.Line2D;

import java.util.ArrayList;
import java.util.List;

public class PointMapper {

    public static final int MIN_EDGE_LENGTH = 35;
    /**
     * Holds four x,y pairs and is shared by both mapTo methods; a fifth input point indexes past
     * its end.
     */
    public float[] pointBuffer = new float[8];
    public Matrix matrix = new Matrix();
    public int originX;
    public int originY;
    public int right;
    public int bottom;
    public int scaleX = 0;
    public int scaleY = 0;
    public int rotation = 0;

    /**
     * Reads points 0-1 and 3-2 as edges that span x, and 0-3 and 1-2 as edges that span y. Each
     * span must be strictly greater than 35, so a 40-unit square passes and a 35-wide one fails.
     * An empty list gives false, while a list of one to three points throws
     * IndexOutOfBoundsException.
     */
    public static boolean isValidQuad(List<Point> pointList) {
        return !pointList.isEmpty() &&
                Math.abs(pointList.get(1).x - pointList.get(0).x) > MIN_EDGE_LENGTH &&
                Math.abs(pointList.get(2).x - pointList.get(3).x) > MIN_EDGE_LENGTH &&
                Math.abs(pointList.get(3).y - pointList.get(0).y) > MIN_EDGE_LENGTH &&
                Math.abs(pointList.get(2).y - pointList.get(1).y) > MIN_EDGE_LENGTH;
    }

    /**
     * Iterates over target's size, so points must be at least as long as target.
     */
    public void scalePoints(List<PointF> points, List<PointF> target) {
        for (int i = 0; i < target.size(); i++) {
            PointF in = points.get(i);
            PointF out = target.get(i);
            out.x = in.x * scaleX;
            out.y = in.y * scaleY;
        }
    }

    public void unscalePoints(List<PointF> points, List<PointF> target) {

        if (scaleX <= 0 && scaleY <= 0) {
            return;
        }

        for (int i = 0; i < points.size(); i++) {
            PointF out = target.get(i);
            PointF in = points.get(i);
            out.x = in.x / scaleX;
            out.y = in.y / scaleY;
        }
    }

    /**
     * Writes one four-float segment per point, from point i to point i+1, so four points fill 16
     * floats that outline a closed quad.
     */
    public void mapToFloatQuads(List<PointF> input, float[] output) {

        // copy the points into the buffer
        for (int i = 0; i < input.size(); i++) {
            pointBuffer[2*i] = input.get(i).x;
            pointBuffer[2*i+1] = input.get(i).y;
        }
        matrix.mapPoints(pointBuffer);
        for (int i = 0; i < input.size(); i++) {
            int base = 4 * i;
            output[base] = (originX + scaleX * pointBuffer[2*i]);
            output[base + 1] = (originY + scaleY * pointBuffer[2*i + 1]);
            // The % 8 closes the outline: for i = 3, indices 8 and 9 wrap to 0 and 1, which hold
            // the first point.
            output[base + 2] = (originX + scaleX * pointBuffer[(2*i + 2) % 8]);
            output[base + 3] = (originY + scaleY * pointBuffer[(2*i + 3) % 8]);
        }
    }

    public void mapToFloatPoints(List<PointF> input, float[] output) {

        // copy the points into the buffer
        for (int i = 0; i < input.size(); i++) {
            pointBuffer[2*i] = input.get(i).x;
            pointBuffer[2*i+1] = input.get(i).y;
        }
        matrix.mapPoints(pointBuffer);
        for (int i = 0; i < input.size(); i++) {
            // Each coordinate is the origin plus the scale times the rotated value; for example, x
            // 0.5 with originX 10 and scaleX 100 gives 60.
            output[2 * i] = originX + scaleX * pointBuffer[2 * i];
            output[2 * i + 1] = originY + scaleY * pointBuffer[2 * i + 1];
        }
    }

    /**
     * Changes each input line in place and applies no rotation; the returned list is new but holds
     * the same Line2D objects.
     */
    public List<Line2D> mapLines(List<Line2D> input) {

        List<Line2D> output = new ArrayList<>();

        for (Line2D line : input) {
            line.start.x = originX + scaleX * line.start.x;
            line.start.y = originY + scaleY * line.start.y;

            line.end.x = originX + scaleX * line.end.x;
            line.end.y = originY + scaleY * line.end.y;

            output.add(line);
        }
        return output;
    }

    public void setScale(int width, int height) {
        scaleX = width;
        scaleY = height;
    }

    /**
     * Scale comes from the bounds: left 10 and right 110 give scaleX 100.
     */
    public void setBounds(int left, int top, int right, int bottom) {
        originX = left;
        originY = top;
        this.right = right;
        this.bottom = bottom;
        scaleX = right - left;
        scaleY = bottom - top;
    }

    /**
     * setRotate replaces any earlier rotation and pivots at (0.5, 0.5); the early return skips
     * rebuilding for an unchanged angle.
     */
    public void setRotation(int rot) {
        if (rotation == rot) {
            return;
        }
        rotation = rot;
        matrix.setRotate(rotation, 0.5f, 0.5f);
    }

    public static class Line {

        public double coefA;
        public double coefB;
        public double coefC;
        public PointF tmpPoint = new PointF();

        /**
         * Stores the line through p1 and p2 as Ax + By + C = 0; for example, (0,0) and (2,0) give
         * A 0, B 2, C 0.
         */
        public void setFromPoints(PointF p1, PointF p2) {
            coefA = p1.y - p2.y;
            coefB = p2.x - p1.x;
            coefC = p1.x * (p2.y - p1.y) + p1.y * (p1.x - p2.x);
        }

        /**
         * For that line and the point (1,3) the distance is |2·3| / 2 = 3. Identical defining
         * points leave A and B at zero, and the method returns 0.
         */
        public double distanceTo(PointF p) {
            if (coefA == 0 && coefB == 0)
                return 0;
            return Math.abs(coefA*p.x + coefB*p.y + coefC) / Math.sqrt(coefA*coefA + coefB*coefB);
        }

        /**
         * Solves both equations by Cramer's rule; parallel lines make the denominator zero, which
         * gives infinite or NaN coordinates. The result is the shared tmpPoint, which the next
         * call overwrites, so copy it to keep it.
         */
        public PointF intersect(Line other) {
            tmpPoint.x = (float)((coefC*other.coefB - coefB*other.coefC) /
                    (coefB*other.coefA - coefA*other.coefB));
            tmpPoint.y = (float)((coefA*other.coefC - coefC*other.coefA) /
                    (coefB*other.coefA - coefA*other.coefB));
            return tmpPoint;
        }
    }

    public static class Quadrangle  {
        public PointF corner0;
        public PointF corner1;
        public PointF corner2;
        public PointF corner3;

        public float skewX;
        public float skewY;

        public Line edge0 = new Line();
        public Line edge1 = new Line();
        public Line edge2 = new Line();

        public PointF midpoint = new PointF();
        public boolean valid = false;

        /**
         * For example, corner0 (0,0) to corner1 (10,0): atan2 gives 0, so the result is 90.
         */
        public float getAngle() {
            // angle of the edge from corner0 to corner1 in degrees, shifted by 90
            return (float)(90 + Math.toDegrees(Math.atan2(corner1.y - corner0.y, corner1.x - corner0.x)));
        }

        /**
         * Midpoint of the corner0-corner1 edge, written into the reused midpoint field, so a later
         * call overwrites it.
         */
        public PointF getMidpoint() {

            midpoint.x = (corner0.x + corner1.x) / 2.0f;
            midpoint.y = (corner0.y + corner1.y) / 2.0f;

            return midpoint;
        }

        /**
         * Equal x and y spans count as not horizontal.
         */
        public boolean isHorizontal() {

            return Math.abs(corner1.x - corner0.x) > Math.abs(corner1.y - corner0.y);
        }
    }

}
