/*
 * Sorts each visited field into a FieldPatternGroup stored in the shared HandlerContext under its
 * pattern, so fields with the same pattern end up in one group.
 */
package unnamed;

import java.lang.reflect.Field;
import kotlinx.coroutines.android.HandlerContext;

public final class FieldMetadataVisitor implements ElementHandler<FieldPattern, Field> {
    // Groups fields by their pattern, creating the group on first use.
    @Override
    public void handle(FieldPattern fieldPattern, Field field, HandlerContext properties) {
        FieldPatternGroup group = properties.get(fieldPattern.pattern(), FieldPatternGroup.class);
        // The first field with a given pattern creates the group, and later fields append to it.
        if (group == null) {
            group = new FieldPatternGroup();
            properties.put(fieldPattern.pattern(), group);
        }
        group.add(fieldPattern, field);
    }
}
