/*
 * Supplies one header cell per weekday for a calendar grid, rotated so that position 0 is the
 * first day of the week. getItem and getView both map positions through toDayIndex. getView writes
 * that index into the shared calendar field and reads localized names back from it, so the
 * calendar's state changes on every call.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class DayOfWeekAdapter extends BaseAdapter {

    public static final int ROW_COUNT = 4;
    /**
     * Narrow day names on API 26 and later, short names on earlier versions.
     */
    public static final int DAY_NAME_STYLE =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? Calendar.NARROW_FORMAT
                    : Calendar.SHORT;

    @NonNull
    public final Calendar calendar = qrc.x();
    /**
     * Upper bound of DAY_OF_WEEK for this calendar; it is both the item count and the wrap point
     * in toDayIndex.
     */
    public final int maxDays = calendar.getMaximum(Calendar.DAY_OF_WEEK);
    public final int firstDayOfWeek;

    public DayOfWeekAdapter() {
        this.firstDayOfWeek = calendar.getFirstDayOfWeek();
    }

    @Override
    public int getCount() {
        return maxDays;
    }

    @Override
    @Nullable
    public Integer getItem(int i) {
        // Positions at or past maxDays have no day and return null.
        if (i >= maxDays) {
            return null;
        }
        return toDayIndex(i);
    }

    public final int toDayIndex(int position) {
        // With maxDays 7 and firstDayOfWeek 2, position 0 gives 2, and position 6 gives 8, wrapped
        // to 1. Only one wrap is applied, so the result stays within 1..maxDays only while
        // position + firstDayOfWeek is at most twice maxDays.
        int day = position + firstDayOfWeek;
        return day > maxDays ? day - maxDays : day;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("WrongConstant")
    @Override
    @Nullable
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled view is reused as is, with only its text and description reset; it must be a
        // TextView.
        TextView view = (TextView) convertView;
        if (convertView == null) {
            view = (TextView) LayoutInflater.from(parent.getContext())
                    .inflate(
                            cp9.k.mtrl_calendar_day_of_week,
                            parent,
                            false);
        }
        // Both getDisplayName calls below read the day from this field, so it must be set first.
        calendar.set(Calendar.DAY_OF_WEEK, toDayIndex(position));
        final Locale locale = view.getResources().getConfiguration().locale;
        view.setText(
                calendar.getDisplayName(Calendar.DAY_OF_WEEK, DAY_NAME_STYLE, locale));
        // The visible text uses the view's resource locale, while the description uses the long
        // name in the default locale, formatted into the column header string.
        view.setContentDescription(
                String.format(
                        parent.getContext().getString(cp9.m.mtrl_picker_day_of_week_column_header),
                        calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));
        return view;
    }

    /**
     * Overrides the first day of the week; the calendar is still created by its field initializer.
     */
    public DayOfWeekAdapter(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
    }
}
