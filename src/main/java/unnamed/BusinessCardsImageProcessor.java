package unnamed;

/** Business card image processing in the SDK graph. */
public final class BusinessCardsImageProcessor {

    public BusinessCardsImageProcessor() {
    }
}
