package unnamed;

/**
 * Contract for list items: an id, a view type and a tag.
 */
public interface RecyclerItem {
    long getItemId();

    int getType();

    @r4a(r4a.a.LIBRARY_GROUP)
    @p98
    Object getTag();
}
