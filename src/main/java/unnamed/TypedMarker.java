/*
 * Marker interface that adds nothing beyond TypedBase, tagged with two annotations.
 */
package unnamed;

@TypeTag
@InterfaceTag
public interface TypedMarker
  <T>
  extends TypedBase<T> {}
