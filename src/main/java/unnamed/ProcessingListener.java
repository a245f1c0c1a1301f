/*
 * Combines FormField and ListenerSource into one type without adding members.
 */
package unnamed;

public interface ProcessingListener extends FormField, ListenerSource {
}
