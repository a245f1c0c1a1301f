/*
 * Combines the summary-row interfaces into one type and adds getLabel2, declared as non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.dradenix.billtobox.models.statistics.ISummaryRow;

public interface SummaryRowItem extends ISummaryRow, SummaryRowData, SummaryRowLabel, SummaryRowAmount {
    @NonNull
    String getLabel2();
}
