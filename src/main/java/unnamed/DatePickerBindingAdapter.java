/*
 * Connects DatePicker to data binding. The BindingMethods map the year, month and day attributes
 * to the picker's getters, and bindDatePicker sets the date and listeners. When any
 * inverse-binding change listener is given, a single DateChangedListener kept in the picker's view
 * tag passes each date change on to the user listener and to each ValueChangeListener; otherwise
 * the user listener goes straight to init.
 */
package unnamed;

import android.widget.DatePicker;
import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@BindingMethods({@BindingMethod(
   attribute = "android:year",
   method = "getYear",
   type = DatePicker.class
), @BindingMethod(
   attribute = "android:month",
   method = "getMonth",
   type = DatePicker.class
), @BindingMethod(
   attribute = "android:day",
   method = "getDayOfMonth",
   type = DatePicker.class
)})
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class DatePickerBindingAdapter {
   @BindingAdapter(
      requireAll = false,
      value = {"android:year", "android:month", "android:day", "android:onDateChanged", "android:yearAttrChanged", "android:monthAttrChanged", "android:dayAttrChanged"}
   )
   public static void bindDatePicker(
      DatePicker picker, int year, int month, int day, DatePicker.OnDateChangedListener listener, ValueChangeListener yearChanged, ValueChangeListener monthChanged, ValueChangeListener dayChanged
   ) {
      int resolvedYear = year;
      // A year or day of 0 is treated as unset, so the picker's current value is kept. Month is
      // passed as given, because DatePicker months start at 0 and 0 is January.
      if (year == 0) {
         resolvedYear = picker.getYear();
      }

      int resolvedDay = day;
      if (day == 0) {
         resolvedDay = picker.getDayOfMonth();
      }

      if (yearChanged == null && monthChanged == null && dayChanged == null) {
         picker.init(resolvedYear, month, resolvedDay, listener);
      } else {
         // Reuses the listener stored under the onDateChanged tag, so repeated binds update one
         // instance instead of creating a new one each time.
         DatePickerBindingAdapter.DateChangedListener existing = (DatePickerBindingAdapter.DateChangedListener)ViewTags.getTag(picker, R.id.onDateChanged);
         DatePickerBindingAdapter.DateChangedListener dateChangedListener = existing;
         if (existing == null) {
            dateChangedListener = new DatePickerBindingAdapter.DateChangedListener();
            ViewTags.setTag(picker, dateChangedListener, R.id.onDateChanged);
         }

         dateChangedListener.setListeners(listener, yearChanged, monthChanged, dayChanged);
         picker.init(resolvedYear, month, resolvedDay, dateChangedListener);
      }
   }

   // Receives the picker's date changes and passes each one first to the user listener, then
   // notifies the year, month and day listeners in that order, skipping any that are null.
   public static class DateChangedListener implements DatePicker.OnDateChangedListener {
      public ValueChangeListener dayListener;
      public DatePicker.OnDateChangedListener listener;
      public ValueChangeListener yearListener;
      public ValueChangeListener monthListener;

      /**
       * Replaces all four listeners at once; passing null clears that slot.
       */
      public void setListeners(
         DatePicker.OnDateChangedListener listener, ValueChangeListener yearListener, ValueChangeListener monthListener, ValueChangeListener dayListener
      ) {
         this.listener = listener;
         this.yearListener = yearListener;
         this.monthListener = monthListener;
         this.dayListener = dayListener;
      }

      @Override
      public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
         if (this.listener != null) {
            this.listener.onDateChanged(view, year, monthOfYear, dayOfMonth);
         }

         if (this.yearListener != null) {
            this.yearListener.notifyChanged();
         }

         if (this.monthListener != null) {
            this.monthListener.notifyChanged();
         }

         if (this.dayListener != null) {
            this.dayListener.notifyChanged();
         }

      }
   }
}
