package unnamed;

/**
 * One component of a form or list screen (a field, a row, a header). It declares nothing itself:
 * what a component can do comes from the other interfaces it implements (NumberField, Updatable,
 * Enableable, ...), which callers test with instanceof.
 */
public interface FormField {
}
