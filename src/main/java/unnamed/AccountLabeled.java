package unnamed;

/**
 * An AccountItem that additionally exposes getLabel and getIban values.
 */
public interface AccountLabeled extends AccountItem {
    @w68 CharSequence getLabel();
    @w68 CharSequence getIban();
}
