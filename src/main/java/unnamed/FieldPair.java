/*
 * Immutable holder of an int index and two reflection Field references; it makes no checks, so
 * either field may be null.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldPair {
    public final int index;
    public final Field primaryField;
    public final Field secondaryField;

    public FieldPair(int index, Field primaryField, Field secondaryField) {
        this.index = index;
        this.primaryField = primaryField;
        this.secondaryField = secondaryField;
    }

    public Field getPrimaryField() {
        return this.primaryField;
    }

    public int getIndex() {
        return this.index;
    }

    public Field getSecondaryField() {
        return this.secondaryField;
    }
}
