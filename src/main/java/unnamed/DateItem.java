package unnamed;

import androidx.annotation.NonNull;

import java.util.Date;

/**
 * A form field that holds a date and is edited with the date picker. An unset date is NullDate,
 * never null.
 */
public interface DateItem {

    @NonNull
    String getName();

    @NonNull
    Date getDate();
}
