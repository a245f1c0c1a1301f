/*
 * Combines the reader, identified item, writer and form field contracts into one type with no
 * members of its own.
 */
package unnamed;

public interface ResultsRepository extends ResultsReader, IdentifiedItem, ResultsWriter, FormField {
}
