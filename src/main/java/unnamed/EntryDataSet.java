/*
 * Chart data set of Entry subtypes that also reports how many entries it holds.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

public interface EntryDataSet<T extends Entry> extends IDataSet<T> {
    int getEntryCount();
}
