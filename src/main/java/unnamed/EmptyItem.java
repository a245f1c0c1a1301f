/*
 * Marker row with no state or behavior, returned by createEmptyItem as an ArchiveView.
 */
package unnamed;

public final class EmptyItem implements ArchiveView {
}
