/*
 * Draws a circular, twice-enlarged view of an image around a given point, framed by a frame
 * bitmap. setupMagnifier copies the drawable of an EditPolygonImageView into the inner Magnifier,
 * which adds a black outline, builds a clamping shader and fits the image to the padded view size.
 * drawMagnifier and eraseMagnifier set or clear the point and request a redraw, and dispatchDraw
 * paints the magnifier only while a point is set. The frame bitmap is loaded on attach and
 * released with the magnifier image on detach, so drawing relies on the view being attached and
 * setupMagnifier having run first.
 */
package io.gallero.sdk.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import unnamed.BitmapScaler;
import unnamed.R;

public class MagnifierView extends View {

    private Magnifier magnifier = new Magnifier();
    private Bitmap magnifierFrameBitmap;
    private PointF zoomPoint;

    private final float magnifierRaduis;
    private final float magnifierMargin;
    private final int magnifierDrawableResourceId;
    private boolean enableBounding;

    public MagnifierView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Radius and margin fall back to dimension resources when the attributes are absent; a
        // missing image attribute leaves the resource id at 0, and bounding defaults to on.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MagnifierView, 0, 0);
        try {
            magnifierDrawableResourceId = typedArray.getResourceId(R.styleable.MagnifierView_magnifierImageSrc, 0);
            magnifierRaduis = typedArray.getDimension(R.styleable.MagnifierView_magnifierRadius, getResources().getDimension(R.dimen.magnifier_raduis));
            magnifierMargin = typedArray.getDimension(R.styleable.MagnifierView_magnifierMargin, getResources().getDimension(R.dimen.magnifier_margin));
            enableBounding = typedArray.getBoolean(R.styleable.MagnifierView_magnifierEnableBounding, true);
        } finally {
            // Runs in finally so the typed array is recycled even if reading an attribute throws.
            typedArray.recycle();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if(zoomPoint != null) {
            magnifier.draw(canvas, zoomPoint);
        } else {
            canvas.drawColor(Color.TRANSPARENT);
        }
    }

    public void drawMagnifier(PointF point) {
        // The point is in fractions of the image width and height, since Magnifier.draw multiplies
        // it by the image size; 0.5, 0.5 is the image centre.
        this.zoomPoint = point;
        invalidate();
    }

    public void eraseMagnifier() {
        this.zoomPoint = null;
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        magnifierFrameBitmap = BitmapFactory.decodeResource(getResources(), magnifierDrawableResourceId, opts);
        // decodeResource returns null when the resource cannot be decoded as a bitmap, so the
        // drawable is converted instead.
        if(magnifierFrameBitmap == null) {
            magnifierFrameBitmap = BitmapScaler.toBitmap(getResources().getDrawable(magnifierDrawableResourceId));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        magnifierFrameBitmap.recycle();
        magnifierFrameBitmap = null;
        // This recycles the magnifier image too, so after reattaching, setupMagnifier must run
        // again before a point is drawn.
        magnifier.clear();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Padding is subtracted so the image is fitted to the content area.
        magnifier.setViewSize(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
    }

    public void setupMagnifier(EditPolygonImageView imageView) {
        Bitmap croppedEditedImage;
        Bitmap preview = BitmapScaler.toBitmap(imageView.getDrawable());
        croppedEditedImage = preview;
        // The image view's rotation is copied once here; later rotations have to be passed through
        // setImageRotation.
        magnifier.setImage(croppedEditedImage, imageView.getRotation(), Color.BLACK);
        imageView.setMagnifier(this);
    }

    public void setImageRotation(float rot){
        magnifier.setRotation(rot);
        invalidate();
    }

    /**
     * The image, shader and paint fields are set together by setImage and nulled together by
     * clear.
     */
    public class Magnifier {
        public Bitmap      image;
        public BitmapShader shader;
        public Paint paint;

        public Matrix matrix = new Matrix();
        public float rotation;

        public float scale;
        public int viewWidth;
        public int viewHeight;
        public float offsetX;
        public float offsetY;
        public final float zoomFactor = 2.0f;

        // Draws a one-pixel frame in the given color around the image's edges
        public final Bitmap drawOutline(Bitmap image, int color) {
            Canvas canvas = new Canvas(image);
            Paint p = new Paint();
            p.setColor(color);
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(0);
            canvas.drawRect(0, 0, image.getWidth()-1, image.getHeight()-1, p);
            return image;
        }

        public void clear() {
            if(image != null) {
                image.recycle();
            }
            image  = null;
            paint  = null;
            shader = null;
        }

        public void setRotation (float rot){
            rotation = rot;
        }

        public void setViewSize(int viewWidth, int viewHeight) {
            this.viewWidth  = viewWidth;
            this.viewHeight = viewHeight;
            // Skipped while there is no image or the view has no size, keeping the previous scale
            // and offsets.
            if(image != null && viewWidth != 0 && viewHeight != 0) {
                float scaleX  = (float) image.getWidth() / (float) viewWidth;
                float scaleY  = (float) image.getHeight() / (float) viewHeight;
                // Fit-inside scale, the larger image-to-view ratio. Example: a 2000x1000 image in
                // a 1000x1000 view gives scaleX 2, scaleY 1, scale 2, so the fitted image is
                // 1000x500 with offsetX 0 and offsetY (1000-500)/2 = 250.
                scale = Math.max(scaleX, scaleY);
                offsetX = (viewWidth - image.getWidth() / scale) / 2;
                offsetY = (viewHeight - image.getHeight() / scale) / 2;
            }
        }

        public void setImage(Bitmap img, float rotation, int outlineColor) {

            if (BitmapScaler.isValid(img)) {

                // A previous image exists only after an earlier setImage, so only then is it
                // recycled; an invalid bitmap leaves the current state untouched.
                if(shader != null) {
                    clear();
                }

                // The outline is drawn into img itself, and that same bitmap becomes the shader
                // source.
                image = drawOutline(img, outlineColor);
                // CLAMP repeats edge pixels, so zooming near the border shows the black outline
                // stretched outward instead of tiling the image.
                shader = new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                paint  = new Paint();
                paint.setShader(shader);
                setRotation(rotation);
                // If the view is not laid out yet this does nothing, and onLayout computes the fit
                // later.
                setViewSize(MagnifierView.this.getWidth() - MagnifierView.this.getPaddingLeft() - MagnifierView.this.getPaddingRight(), MagnifierView.this.getHeight() - MagnifierView.this.getPaddingTop() - MagnifierView.this.getPaddingBottom());
            }
        }

        public void draw(Canvas canvas, PointF point) {
            PointF p = new PointF(point.x * image.getWidth(), point.y * image.getHeight());
            float magnifierX = magnifierMargin;
            float magnifierY = magnifierMargin;
            if(enableBounding) {
                if (isInRotatedQuadrant(p)) {
                    // With bounding on, the circle moves from the top-left corner to the top-right
                    // one when the point lies in the quadrant that isInRotatedQuadrant reports.
                    magnifierX = MagnifierView.this.getWidth() - (magnifierRaduis * 2) - magnifierMargin;
                }
            }
            matrix.setScale(zoomFactor, zoomFactor);
            // Scales by 2 and shifts so the point lands on the circle centre: p.x*2 + (R + X -
            // p.x*2) = R + X.
            matrix.postTranslate(magnifierRaduis + magnifierX - (p.x * zoomFactor), magnifierRaduis + magnifierY - (p.y * zoomFactor));

            shader.setLocalMatrix(matrix);

            canvas.save();
            // Only the shaded circle is rotated, around its own centre; the frame is drawn after
            // restore, unrotated, at the circle's bounding box corner.
            canvas.rotate(rotation, magnifierRaduis + magnifierX, magnifierRaduis + magnifierY);
            canvas.drawCircle(magnifierRaduis + magnifierX, magnifierRaduis + magnifierY, magnifierRaduis, paint);
            canvas.restore();
            canvas.drawBitmap(magnifierFrameBitmap, magnifierX, magnifierY, null);
        }

        public final boolean isInRotatedQuadrant(PointF point){

            boolean isInQuadrant = false;
            int planeNumber;
            // Quadrants come from the offset-shifted point against half the image size: top-left
            // 1, top-right 2, bottom-right 3, bottom-left 4.
            planeNumber=point.x+offsetX< image.getWidth() >>1? point.y+offsetY< image.getHeight() >>1 ? 1 : 4:point.y+offsetY< image.getHeight() >>1 ? 2 : 3;
            // Counter-rotation in quarter turns as a float; the compound subtraction truncates to
            // int. Rotation 270 gives 90/90 = 1, turning plane 2 into 1; rotation 45 gives 3.5,
            // turning plane 4 into (int)0.5 = 0.
            float rotationInQuadrants = ((360-rotation)%360)/90;
            planeNumber -= rotationInQuadrants;

            plane:
            switch (planeNumber){
                case 1:
                    isInQuadrant = true;
                    break plane;
                case 4:
                case 2:
                case 3:
                    break plane;
            }

            return isInQuadrant;
        }
    }

    public void setEnableBounding(boolean enableBounding) {
        // Takes effect on the next draw, since no redraw is requested here.
        this.enableBounding = enableBounding;
    }
}
