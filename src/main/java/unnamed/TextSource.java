package unnamed;

/**
 * Supplies text on request. The result may be any CharSequence, not only a String.
 */
public interface TextSource {

    @w68
    CharSequence getText();
}
