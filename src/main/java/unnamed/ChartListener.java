package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Either onValueSelected fires with the entry and its highlight, or onNothingSelected fires when
 * there is no selection.
 */
public interface ChartListener {

    /**
     * Called when a value on the chart has been selected.
     *
     * @param e the selected entry object on the chart
     * @param h the corresponding highlight object that contains information
     *          about the highlighted position such as dataSetIndex etc.
     */
    void onValueSelected(Entry e, Highlight h);

    /**
     * Called when nothing has been selected or an "un-select" has been made.
     */
    void onNothingSelected();
}
