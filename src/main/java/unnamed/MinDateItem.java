package unnamed;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

/** The earliest date a date item accepts. */
public interface MinDateItem {
    @NotNull
    Date getMinDate();
}
