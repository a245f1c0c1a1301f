/*
 * Marker interface that adds no members to BaseFile.
 */
package unnamed;

public interface ExtendedSource extends BaseFile {
}
