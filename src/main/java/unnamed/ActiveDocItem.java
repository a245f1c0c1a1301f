package unnamed;

import androidx.annotation.NonNull;

/**
 * A row of the active documents list: the counterparty name, the issue date, the amount and the
 * status, and whether the row can be used.
 */
public interface ActiveDocItem {

    @NonNull
    CharSequence getId();

    @NonNull
    String getName();

    @NonNull
    CharSequence getIssueDate();

    @NonNull
    CharSequence getAmount();

    @NonNull
    CharSequence getStatus();

    boolean isEnabled();
}
