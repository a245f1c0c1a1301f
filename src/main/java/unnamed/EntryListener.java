/*
 * Callback for chart entry selection, deselection and data set changes.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

public interface EntryListener {
    void onEntrySelected(Entry entry);

    void onEntryDeselected(Entry entry);

    void onDataChanged(ChartDataSet<?> chartData);

}
