package unnamed;

/**
 * Adds no behaviour of its own. It only restricts BasePair's constructor to two String arguments.
 */
public final class StringPairHolder extends BasePair {

    public StringPairHolder(@c68 String name, @c68 String value) {
        super(name, value);
    }
}
