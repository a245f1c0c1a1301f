/*
 * Placeholder AxisRange that forwards every query to a replaceable delegate and answers neutral
 * values while it has none: zero bounds, EmptyNode for both label series, and empty strings for
 * formatted labels. update swaps in the latest data when it is an AxisRange, so a chart can bind
 * to this object before any real BarChartData exists.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BarChartDataHolder extends ObservableBase implements AxisRange, Updatable, ValueHolder {
    @Nullable
    public AxisRange delegate;

    @Override
    public float getMinimum() {
        AxisRange axisRange = this.delegate;
        float f = 0.0f;
        if (axisRange != null) {
            f = axisRange.getMinimum();
        }
        return f;
    }

    @Override
    public float getMaximum() {
        AxisRange axisRange = this.delegate;
        float f = 0.0f;
        if (axisRange != null) {
            f = axisRange.getMaximum();
        }
        return f;
    }

    @Override
    @NotNull
    public NamedItems getMinLabel() {
        NamedItems minLabel;
        AxisRange axisRange = this.delegate;
        if (axisRange != null && (minLabel = axisRange.getMinLabel()) != null) {
            return minLabel;
        }
        return EmptyNode.INSTANCE;
    }

    @Override
    @NotNull
    public NamedItems getMaxLabel() {
        NamedItems maxLabel;
        AxisRange axisRange = this.delegate;
        if (axisRange != null && (maxLabel = axisRange.getMaxLabel()) != null) {
            return maxLabel;
        }
        return EmptyNode.INSTANCE;
    }

    @Override
    @NotNull
    public String formatMinLabel(float min) {
        String formatMinLabel;
        AxisRange axisRange = this.delegate;
        // A null delegate and a null result from the delegate both give the empty string.
        return (axisRange == null || (formatMinLabel = axisRange.formatMinLabel(min)) == null) ? "" : formatMinLabel;
    }

    @Override
    @NotNull
    public String formatMaxLabel(float max) {
        String formatMaxLabel;
        AxisRange axisRange = this.delegate;
        return (axisRange == null || (formatMaxLabel = axisRange.formatMaxLabel(max)) == null) ? "" : formatMaxLabel;
    }

    @Override
    public boolean equals(@Nullable Object range) {
        AxisRange axisRange = this.delegate;
        // With no delegate, nothing is equal to this holder, not even another empty holder.
        return axisRange != null && axisRange.equals(range);
    }

    @Override
    public void update(@Nullable Object data, boolean isFetching) {
        // Data of any other type, including null, clears the delegate, so the holder falls back to
        // its neutral values. isFetching is ignored.
        this.delegate = data instanceof AxisRange ? (AxisRange) data : null;
    }

    @Nullable
    public final AxisRange getDelegate() {
        return this.delegate;
    }

    public final void setDelegate(@Nullable AxisRange axisRange) {
        this.delegate = axisRange;
    }

    @Override
    @Nullable
    public Object getValue() {
        // Exposes the delegate itself, which is null until update or setDelegate supplies one.
        return this.delegate;
    }
}
