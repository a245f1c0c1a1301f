/*
 * Extends FormField without adding any members of its own.
 */
package unnamed;

public interface ArchiveView extends FormField {
}
