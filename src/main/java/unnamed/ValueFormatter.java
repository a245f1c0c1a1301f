/*
 * Deprecated chart callback that turns a plotted value into display text, given its entry, data
 * set index and viewport handler.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

@Deprecated
public interface ValueFormatter {
   @Deprecated
   String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewport);
}
