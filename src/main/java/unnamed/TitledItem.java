package unnamed;

/**
 * A FormField that also supplies a title and a subtitle as character sequences.
 */
public interface TitledItem extends FormField {
    @w68
    CharSequence getSubtitle();

    @w68
    CharSequence getTitle();
}
