// Stand-in for CameraX (androidx.camera, not served by any registry): only the members the app calls.
// There is no camera device here: every frame is the same plain picture the stand-in draws, a
// light sheet of paper with a few lines of "text" on a dark desk.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

final class SyntheticImage implements ImageProxy {
    static final int WIDTH = 1280;
    static final int HEIGHT = 960;

    private final int format;
    private final int width;
    private final int height;
    private final PlaneProxy[] planes;
    private final ImageInfo info;
    private Rect cropRect;
    private boolean closed;

    private SyntheticImage(int format, int width, int height, PlaneProxy[] planes, final int rotation) {
        this.format = format;
        this.width = width;
        this.height = height;
        this.planes = planes;
        this.cropRect = new Rect(0, 0, width, height);
        // The timestamp is the JVM's monotonic clock when the image is built, whereas CameraX
        // reports the sensor's capture time.
        final long timestamp = System.nanoTime();
        this.info = new ImageInfo() {
            @Override
            public long getTimestamp() {
                return timestamp;
            }

            @Override
            public int getRotationDegrees() {
                return rotation;
            }
        };
    }

    /** The picture every frame shows. */
    static Bitmap draw(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(60, 60, 64));
        Paint paper = new Paint(Paint.ANTI_ALIAS_FLAG);
        paper.setColor(Color.rgb(245, 245, 240));
        RectF page = new RectF(width * 0.2f, height * 0.1f, width * 0.8f, height * 0.9f);
        canvas.drawRect(page, paper);
        Paint ink = new Paint();
        ink.setColor(Color.rgb(40, 40, 40));
        ink.setStrokeWidth(height / 120f);
        for (int i = 1; i <= 8; i++) {
            float y = page.top + page.height() * i / 10f;
            canvas.drawLine(page.left + page.width() * 0.1f, y, page.right - page.width() * (i % 3 == 0 ? 0.4f : 0.1f), y, ink);
        }
        return bitmap;
    }

    /** A preview frame in YUV_420_888 (full-size Y plane, interleaved U/V planes). */
    static SyntheticImage yuvFrame(int rotation) {
        // Analysis frames are always 1280x960, whatever target resolution the use case was built
        // with, whereas CameraX picks a supported size near the target.
        int w = WIDTH;
        int h = HEIGHT;
        Bitmap bitmap = draw(w, h);
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] y = new byte[w * h];
        byte[] uv = new byte[w * h / 2];
        for (int j = 0; j < h; j++) {
            for (int i = 0; i < w; i++) {
                int c = argb[j * w + i];
                int r = (c >> 16) & 0xff;
                int g = (c >> 8) & 0xff;
                int b = c & 0xff;
                y[j * w + i] = (byte) clamp(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if ((j & 1) == 0 && (i & 1) == 0) {
                    int k = (j / 2) * w + i;
                    uv[k] = (byte) clamp(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    uv[k + 1] = (byte) clamp(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                }
            }
        }
        ByteBuffer uBuffer = ByteBuffer.wrap(uv, 0, uv.length - 1).slice();
        ByteBuffer vBuffer = ByteBuffer.wrap(uv, 1, uv.length - 1).slice();
        PlaneProxy[] planes = {
            plane(ByteBuffer.wrap(y), w, 1),
            plane(uBuffer, w, 2),
            plane(vBuffer, w, 2),
        };
        return new SyntheticImage(ImageFormat.YUV_420_888, w, h, planes, rotation);
    }

    /** A taken picture: one JPEG plane. */
    static SyntheticImage jpegPicture(int rotation) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        draw(WIDTH, HEIGHT).compress(Bitmap.CompressFormat.JPEG, 90, out);
        byte[] jpeg = out.toByteArray();
        return new SyntheticImage(ImageFormat.JPEG, WIDTH, HEIGHT,
                new PlaneProxy[] {plane(ByteBuffer.wrap(jpeg), 0, 0)}, rotation);
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }

    private static PlaneProxy plane(final ByteBuffer buffer, final int rowStride, final int pixelStride) {
        return new PlaneProxy() {
            @Override
            public int getRowStride() {
                return rowStride;
            }

            @Override
            public int getPixelStride() {
                return pixelStride;
            }

            @Override
            public ByteBuffer getBuffer() {
                return buffer;
            }
        };
    }

    @Override
    public synchronized void close() {
        // Closing only sets a flag: buffers already taken stay readable, whereas closing a CameraX
        // image hands it back to the camera.
        closed = true;
    }

    @Override
    public synchronized Rect getCropRect() {
        return new Rect(cropRect);
    }

    @Override
    public synchronized void setCropRect(Rect rect) {
        cropRect = rect == null ? new Rect(0, 0, width, height) : new Rect(rect);
    }

    @Override
    public int getFormat() {
        return format;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public synchronized PlaneProxy[] getPlanes() {
        if (closed) {
            throw new IllegalStateException("Image is already closed");
        }
        return planes;
    }

    @Override
    public ImageInfo getImageInfo() {
        return info;
    }
}
