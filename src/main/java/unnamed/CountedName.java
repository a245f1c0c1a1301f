package unnamed;

/**
 * Immutable pair of a name and its occurrence count. It has no equals override, so instances
 * compare by identity.
 */
public final class CountedName {

    public final String name;
    public final int count;

    /**
     * Pairs a name with a count.
     * @param name the name
     * @param count nth occurrence of that same name.
     */
    public CountedName(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public final int getCount() {
        return count;
    }

    public final String getName() {
        return name;
    }
}
