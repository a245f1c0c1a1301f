/*
 * Member-less marker interface; its type parameter only tags the implementing type.
 */
package unnamed;

public interface MessageMarker<MessageType> {
}
