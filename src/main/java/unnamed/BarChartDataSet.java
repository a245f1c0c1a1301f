/*
 * Read-only view of a bar-chart data set of BarEntry values, exposing stacking details, bar border
 * styling and the highlight color.
 */
package unnamed;

import com.github.mikephil.charting.data.BarEntry;

public abstract interface BarChartDataSet extends EntryDataSet<BarEntry> {

   public abstract int getStackCount();

   public abstract String[] getStackLabels();

   public abstract int getStackSize();

   public abstract boolean isStacked();

   public abstract int getBarBorderColor();

   public abstract float getBarBorderWidth();

   public abstract int getHighlightColor();
}
