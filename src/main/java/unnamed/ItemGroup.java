/*
 * Read-only view of a named group: a header, its items by index or as a list, and two counts.
 */
package unnamed;

import java.util.List;

public interface ItemGroup extends BinaryPart {
    int getItemCount();

    int getTotalCount();

    GroupHeader getHeader();

    GroupItem getItem(int index);

    List<GroupItem> getItems();

    String getName();
}
