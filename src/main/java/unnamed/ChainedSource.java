/*
 * Combines the Source, Labeled3 and VatActionState contracts into one type and adds no members of
 * its own.
 */
package unnamed;


public interface ChainedSource extends Source, Labeled3, VatActionState {
}
