/*
 * Holds bubble chart entries along with a size scale, a highlight flag and the largest bubble size
 * seen so far. The copy method deep-copies every entry into a new set, then carries the scale and
 * the highlight flag across. The maxSize field only grows, as updateMinMax meets larger entry
 * sizes.
 */
package unnamed;

import com.github.mikephil.charting.data.BubbleEntry;

import java.util.ArrayList;
import java.util.List;

public class CopyableBubbleDataSet extends EntryDataSet<BubbleEntry> implements BubbleSet {
    /**
     * Stays at 2.5 until setBubbleSizeScale replaces it with a converted value.
     */
    public float bubbleSizeScale = 2.5F;
    public boolean highlightEnabled = true;
    /**
     * Starts at 0, so entries with negative or zero size never change it.
     */
    public float maxSize;

    public CopyableBubbleDataSet(List<BubbleEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public void setBubbleSizeScale(float size) {
        // The stored scale is the ChartUtils conversion of the argument, not the raw value.
        bubbleSizeScale = ChartUtils.convertSize(size);
    }

    @Override
    public DataSetBase<BubbleEntry> copy() {
        List<BubbleEntry> entries = new ArrayList<>();

        int i;
        for (i = 0; i < this.values.size(); ++i) {
            // Each entry is copied, so edits to the new set's entries leave this set's entries
            // untouched.
            entries.add(this.values.get(i).copy());
        }

        CopyableBubbleDataSet copied = new CopyableBubbleDataSet(entries, this.getLabel());
        // Only the scale and the highlight flag are set here; maxSize is not.
        this.copyPropertiesTo(copied);
        return copied;
    }

    @Override
    public void updateMinMax(BubbleEntry e) {
        super.updateMinMax(e);
        float size = e.getSize();
        // For example, sizes 3, 7 and 5 leave maxSize at 7.
        if (size > this.maxSize) {
            this.maxSize = size;
        }

    }

    public void copyPropertiesTo(CopyableBubbleDataSet copied) {
        copied.bubbleSizeScale = this.bubbleSizeScale;
        copied.highlightEnabled = this.highlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    @Override
    public boolean isHighlightEnabled() {
        return this.highlightEnabled;
    }

    @Override
    public float getBubbleSizeScale() {
        return this.bubbleSizeScale;
    }

    @Override
    public float getMaxSize() {
        return this.maxSize;
    }
}
