/*
 * Marker interface that adds no members to CharSequence, so implementations promise only
 * CharSequence behaviour.
 */
package unnamed;

public interface TextSequence extends CharSequence {
}
