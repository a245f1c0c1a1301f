/*
 * Declares a type that combines the FieldBuilder and NumberField contracts and adds no members of
 * its own.
 */
package unnamed;

public interface DocumentSource extends FieldBuilder, NumberField {
}
