/*
 * Maps a point in TextureView coordinates to surface texture coordinates. It undoes the view's
 * transform, scales the point to a unit range with y flipped, then applies the surface texture's
 * matrix reduced to 2D.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

public class TextureViewPointConverter extends wq7 {
    public final TextureView textureView;

    public TextureViewPointConverter(@NonNull TextureView textureView) {
        this.textureView = textureView;
    }

    // Takes the 2D affine part out of a column-major 4x4 GL transform.
    public final Matrix toAffineMatrix(float[] glTransform) {
        // Android Matrix takes row-major values, and in column-major order row r, column c sits at
        // c*4+r. Rows and columns 0, 1 and 3 are read, and z is dropped.
        float[] affineTransform2d = {glTransform[0], glTransform[4], glTransform[12], glTransform[1], glTransform[5], glTransform[13], glTransform[3], glTransform[7], glTransform[15]};
        Matrix matrix = new Matrix();
        matrix.setValues(affineTransform2d);
        return matrix;
    }

    @Override
    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public PointF convertPoint(float x, float y) {
        Matrix transformMatrix = new Matrix();
        this.textureView.getTransform(transformMatrix);
        Matrix invertedTransformMatrix = new Matrix();
        // If the transform cannot be inverted, invert returns false and leaves the identity
        // matrix, so the point is not changed by this step.
        transformMatrix.invert(invertedTransformMatrix);
        float[] point = {x, y};
        invertedTransformMatrix.mapPoints(point);
        float[] surfaceTransform = new float[16];
        this.textureView.getSurfaceTexture().getTransformMatrix(surfaceTransform);
        Matrix surfaceTransformMatrix = toAffineMatrix(surfaceTransform);
        // Normalize to [0, 1] with the y axis flipped, then apply the surface transform.
        float[] normalizedPoint = {point[0] / this.textureView.getWidth(), (this.textureView.getHeight() - point[1]) / this.textureView.getHeight()};
        // Example: in a 200 by 100 view, the point (50, 25) becomes (0.25, 0.75) before the
        // surface transform.
        surfaceTransformMatrix.mapPoints(normalizedPoint);
        return new PointF(normalizedPoint[0], normalizedPoint[1]);
    }
}
