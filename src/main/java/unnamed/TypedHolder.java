/*
 * Holder subtype that adds only a type parameter Q and no members.
 */
package unnamed;

public interface TypedHolder<Q> extends Holder {

}
