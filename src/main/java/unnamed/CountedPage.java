package unnamed;

/**
 * Offset, limit and total are plain ints; no relation between them is enforced.
 */
public interface CountedPage extends Item2 {
    int getOffset();

    int getLimit();

    int getTotal();
}
