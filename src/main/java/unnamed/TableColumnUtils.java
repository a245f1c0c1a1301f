package unnamed;

import android.util.SparseBooleanArray;
import android.widget.TableLayout;

import java.util.regex.Pattern;
import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;

/**
 * Methods for handling column based attributes on {@link TableLayout}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TableColumnUtils {
    public static final int maxColumns = 20;

    /**
     * Whitespace next to each comma is consumed by the split, so "1, 2 ,3" gives "1", "2", "3".
     * Whitespace at the very start or end of the list is kept, Integer.parseInt rejects " 1", and
     * that entry is dropped.
     */
    public static Pattern commaPattern = Pattern.compile("\\s*,\\s*");

    /**
     * Parse the list of column indices and return the result as a SparseBooleanArray object.
     * This is used for android:collapseColumns, android:shrinkColumns, etc.
     *
     * @param textList The value to parse, which is a comma separated list of column indices.
     * @return The non-negative column indices found in the list, each mapped to true.
     */
    public static SparseBooleanArray parseColumnIndices(CharSequence textList) {
        SparseBooleanArray indices = new SparseBooleanArray();

        // An empty result expands all 20 columns in applyCollapseColumns and marks no single
        // column in the other two methods.
        if (textList == null) {
            return indices;
        }

        String[] columns = commaPattern.split(textList);

        for (String column : columns) {
            try {
                int columnIndex = Integer.parseInt(column);

                // Negative indices are skipped, and a repeated index ends up as a single key.
                if (columnIndex >= 0) {
                    indices.put(columnIndex, true);
                }
            } catch (NumberFormatException e) {
                // Ignore
            }
        }

        return indices;
    }

    /**
     * Sets whether the columns should be collapsed.
     */
    @BindingAdapter("android:collapseColumns")
    public static void applyCollapseColumns(TableLayout tableLayout, CharSequence collapseColumnList) {
        SparseBooleanArray columnMap = parseColumnIndices(collapseColumnList);
        boolean collapsed;
        int i;
        // The loop walks the fixed range 0 to 19 rather than the map, so columns missing from the
        // list are explicitly un-collapsed. Indices of 20 or more are parsed but never applied.
        for (i = 0; i < maxColumns; i++) {
            collapsed = columnMap.get(i, false);
            if (collapsed != tableLayout.isColumnCollapsed(i)) {
                tableLayout.setColumnCollapsed(i, collapsed);
            }
        }
    }

    @BindingAdapter("android:shrinkColumns")
    public static void applyShrinkColumns(TableLayout tableLayout, CharSequence shrinkColumns) {
        // Only the first character is checked, so "*" and "*,2" both mean all columns. With "1,*"
        // the "*" entry fails to parse and only column 1 is used.
        if (shrinkColumns != null && shrinkColumns.length() > 0 && shrinkColumns.charAt(0) == '*') {
            // shrink all columns
            tableLayout.setShrinkAllColumns(true);
        } else {
            // Columns made shrinkable by an earlier call are not cleared here; only the listed
            // ones are set.
            tableLayout.setShrinkAllColumns(false);

            SparseBooleanArray columnMap = parseColumnIndices(shrinkColumns);
            boolean shrinkable;
            int key, size = columnMap.size();
            for (int i = 0; i < size; ++i) {
                key = columnMap.keyAt(i);
                shrinkable = columnMap.valueAt(i);
                // parseColumnIndices stores only true, so this check always passes.
                if (shrinkable) {
                    tableLayout.setColumnShrinkable(key, shrinkable);
                }
            }
        }
    }

    @BindingAdapter("android:stretchColumns")
    public static void applyStretchColumns(TableLayout tableLayout, CharSequence stretchColumns) {
        if (stretchColumns != null && stretchColumns.length() > 0 && stretchColumns.charAt(0) == '*') {
            // stretch all columns
            tableLayout.setStretchAllColumns(true);
        } else {
            tableLayout.setStretchAllColumns(false);

            SparseBooleanArray columnMap = parseColumnIndices(stretchColumns);
            boolean stretchable;
            int key, size = columnMap.size();
            for (int i = 0; i < size; ++i) {
                key = columnMap.keyAt(i);
                stretchable = columnMap.valueAt(i);
                if (stretchable) {
                    tableLayout.setColumnStretchable(key, stretchable);
                }
            }
        }
    }
}
