package unnamed;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

/** The latest date a date item accepts. */
public interface MaxDateItem {
    @NotNull
    Date getMaxDate();
}
