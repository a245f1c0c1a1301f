package unnamed;

import com.wdullaer.materialdatetimepicker.date.DateRangeLimiter;

public final class DateRangeYears {
   /**
    * Calendar field 1 is YEAR, so this returns the year of the date.
    */
   public static final int getEndYear(DateRangeLimiter $this$endYear) {
      return $this$endYear.getEndDate().get(1);
   }

   public static final int getStartYear(DateRangeLimiter $this$startYear) {
      return $this$startYear.getStartDate().get(1);
   }
}
