package unnamed;

import com.github.mikephil.charting.data.Entry;

@Deprecated
public interface ValueFormatter {
   @Deprecated
   String getFormattedValue(float value, Entry entry, int dataSetIndex, ChartViewport viewport);
}
