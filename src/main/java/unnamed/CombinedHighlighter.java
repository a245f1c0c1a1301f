/*
 * Finds the chart entries under a touch point across every data object of a combined chart. Bar
 * data goes to a BarHighlighter, which exists only if the bar provider had bar data at
 * construction. Every other data object, and bar data when there is no BarHighlighter, is matched
 * per data set by x value with closest rounding through the inherited buildHighlights. Each result
 * is tagged with its data object's index and collected in the shared highlightBuffer.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class CombinedHighlighter extends ChartHighlighter<CombinedDataProvider> implements Highlighter {
   public BarHighlighter barHighlighter;

   public CombinedHighlighter(CombinedDataProvider chart, BarDataProvider barChart) {
      super(chart);
      if (barChart.getBarData() == null) {
         this.barHighlighter = null;
      } else {
         this.barHighlighter = new BarHighlighter(barChart);
      }

   }

   @Override
   public List<Highlight> getHighlightsAt(float xVal, float yVal, float axis) {
      // The buffer is cleared and returned on each call, so a list a caller got earlier is
      // overwritten by the next call.
      this.highlightBuffer.clear();
      List<AxisChartData> dataObjects = this.chart.getCombinedData().getAllData();

      for(int i = 0; i < dataObjects.size(); ++i) {
         ChartData data = dataObjects.get(i);
         BarHighlighter barHighlighter = this.barHighlighter;
         Highlight highlight;
         if (barHighlighter != null && data instanceof BarData) {
            highlight = barHighlighter.getHighlight(yVal, axis);
            if (highlight != null) {
               highlight.setDataIndex(i);
               this.highlightBuffer.add(highlight);
            }
         } else {
            int j = 0;

            for(int max = data.getDataSetCount(); j < max; ++j) {
               ChartDataSet dataSet = dataObjects.get(i).getDataSetByIndex(j);
               if (dataSet.isHighlightEnabled()) {
                  List<Highlight> highs = this.buildHighlights(dataSet, j, xVal, DataSet.Rounding.CLOSEST);
                  Iterator<Highlight> iterator = highs.iterator();

                  while(iterator.hasNext()) {
                     highlight = iterator.next();
                     highlight.setDataIndex(i);
                     this.highlightBuffer.add(highlight);
                  }
               }
            }
         }
      }

      return this.highlightBuffer;
   }
}
