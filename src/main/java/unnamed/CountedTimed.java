package unnamed;

/**
 * Item that also exposes an int count and a long time value.
 */
public interface CountedTimed extends Item2 {

    public int getCount();
    public long getTimeMillis();
}
