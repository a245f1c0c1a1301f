/*
 * Static helpers that take a date range limiter and return the calendar YEAR field of its start
 * date or its end date.
 */
package unnamed;

import java.util.Calendar;

import com.wdullaer.materialdatetimepicker.date.DateRangeLimiter;

public final class DateRangeYears {
   public static final int getEndYear(DateRangeLimiter $this$endYear) {
      return $this$endYear.getEndDate().get(Calendar.YEAR);
   }

   public static final int getStartYear(DateRangeLimiter $this$startYear) {
      return $this$startYear.getStartDate().get(Calendar.YEAR);
   }
}
