package unnamed;

/**
 * A FormField that also exposes a title and a description.
 */
public interface TitledDescribed extends FormField {
    @w68
    CharSequence getTitle();

    @w68
    CharSequence getDescription();
}
