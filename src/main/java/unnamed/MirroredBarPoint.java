/*
 * Point of the outgoing series. It shares its position, month label and both formatted amounts
 * with a BarPoint and carries only its own height, which is the shifted outgoing amount.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class MirroredBarPoint implements SizeProvider, BarLabels {

    @NotNull
    public final String incomingText;

    @NotNull
    public final String label;

    @NotNull
    public final String outgoingText;
    public final float scale;
    public final float timestamp;

    /**
     * Copies the values out of the BarPoint at construction, so both series line up on the same
     * positions and show the same texts.
     */
    public MirroredBarPoint(float height, BarPoint barPoint) {
        this.scale = height;
        this.timestamp = barPoint.getWidth();
        this.label = barPoint.getLabel();
        this.outgoingText = barPoint.getOutgoingText();
        this.incomingText = barPoint.getIncomingText();
    }

    @Override
    public float getHeight() {
        return this.scale;
    }

    @Override
    public float getWidth() {
        return this.timestamp;
    }

    @Override
    @NotNull
    public String toString() {
        // Uses the same format as BarPoint, so the two points for one month print the same
        // position and label with different heights.
        return getWidth() + "-" + getHeight() + "-" + getLabel();
    }

    @Override
    @NotNull
    public String getLabel() {
        return this.label;
    }

    @Override
    @NotNull
    public String getOutgoingText() {
        return this.outgoingText;
    }

    @Override
    @NotNull
    public String getIncomingText() {
        return this.incomingText;
    }
}
