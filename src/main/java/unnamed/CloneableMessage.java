/*
 * Message type that is stream-serializable, Cloneable and can return a copy of itself.
 */
package unnamed;

public interface CloneableMessage extends StreamSerializer, Cloneable {
   CloneableMessage copyMessage();
}
