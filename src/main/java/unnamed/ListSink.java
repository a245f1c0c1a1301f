package unnamed;

import java.util.List;

/**
 * Takes a whole list of elements in one call; the list must not be null.
 */
public interface ListSink {
    void appendAll(@NotNullValue List<? extends Object> elements);
}
