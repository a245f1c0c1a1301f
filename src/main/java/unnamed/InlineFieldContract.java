/*
 * Combines the FieldBuilder and NumberField contracts into one type without adding members.
 */
package unnamed;

public interface InlineFieldContract extends FieldBuilder, NumberField {}
