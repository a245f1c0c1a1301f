/*
 * Holds a fixed-size float array that subclasses fill through write, along with shared scale
 * factors, non-negative offsets and a write position.
 */
package unnamed;

public abstract class FloatBufferHolder<T> {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public int offsetX = 0;
    public int offsetY = 0;
    public int position = 0;
    public final float[] values;

    public FloatBufferHolder(int capacity) {
        this.values = new float[capacity];
    }

    public abstract void write(T cursor);

    public void setOffsetX(int offsetX) {
        // Negative offsets are clamped to zero, so setOffsetX(-5) stores 0.
        if (offsetX < 0) {
            offsetX = 0;
        }
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        if (offsetY < 0) {
            offsetY = 0;
        }
        this.offsetY = offsetY;
    }

    /**
     * Only the position goes back to zero; values keep their contents.
     */
    public void resetPosition() {
        this.position = 0;
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public int getCapacity() {
        return this.values.length;
    }
}
