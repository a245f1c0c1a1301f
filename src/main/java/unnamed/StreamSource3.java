package unnamed;

/**
 * Combines FormField and HasUrl; adds no members.
 */
public interface StreamSource3 extends FormField, HasUrl {
}
