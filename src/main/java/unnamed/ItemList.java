package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stores a list of {@link Item}s.
 */
public final class ItemList extends CollectionHolder<Item> {

  /**
   * Initializes an item list.
   *
   * @param items The list of items.
   */
  public ItemList(@NonNull Item... items) {
    // With no arguments the list starts empty, which empty() relies on.
    addItems(Arrays.asList(items));
  }

  /**
   * Returns an empty item list.
   *
   * @return The empty item list.
   */
  @NonNull
  public static ItemList empty() {
    return new ItemList();
  }

  @NonNull
  @Override
  public CollectionHolder<Item> clone() {
    // Starts from empty() and adds the current items, so the clone is a new ItemList rather than a
    // result of super.clone().
    CollectionHolder<Item> itemList = empty();
    itemList.addItems(getItems());

    return itemList;
  }

  /**
   * Returns a {@link Snapshot} of this item list.
   *
   * @return A {@link Snapshot} of this item list.
   */
  @NonNull
  public Snapshot snapshot() {
    return new Snapshot(getItems());
  }

  /**
   * This class stores a copy of the items of an {@link ItemList}.
   */
  public static final class Snapshot {

    /**
     * The snapshot owns this list. Later changes to the source list do not show here, though the
     * Item objects are shared.
     */
    public final List<Item> items = new ArrayList<>();

    /**
     * Initializes a snapshot from the given item list.
     *
     * @param items The list of items.
     */
    public Snapshot(List<Item> items) {
      for (Item item : items) {
        this.items.add(item);
      }
    }

    /**
     * Returns the collection of items.
     *
     * @return The collection of items.
     */
    @NonNull
    public List<Item> getItems() {
      // Returns the internal list itself, so a caller can change the snapshot's contents.
      return items;
    }

    /**
     * Returns the non-null primary elements of the items.
     *
     * @return The primary elements of the items.
     */
    @NonNull
    public List<Element> getPrimaryElements() {
      // Items without a primary element are skipped, so indices here need not match getItems(). An
      // empty snapshot gives an empty list.
      List<Element> elements = new ArrayList<>();

      for (Item item : items) {
        Element element = item.getPrimaryElement();
        if (element != null) {
          elements.add(element);
        }
      }

      return elements;
    }

    /**
     * Returns the non-null secondary elements of the items.
     *
     * @return The secondary elements of the items.
     */
    @NonNull
    public List<Element> getSecondaryElements() {
      // Same filtering as getPrimaryElements(), so the result can be shorter than the item list.
      List<Element> elements = new ArrayList<>();

      for (Item item : items) {
        Element element = item.getSecondaryElement();
        if (element != null) {
          elements.add(element);
        }
      }

      return elements;
    }

    /**
     * Returns the non-null tertiary elements of the items.
     *
     * @return The tertiary elements of the items.
     */
    @NonNull
    public List<Element> getTertiaryElements() {
      List<Element> elements = new ArrayList<>();

      for (Item item : items) {
        Element element = item.getTertiaryElement();
        if (element != null) {
          elements.add(element);
        }
      }

      return elements;
    }

    /**
     * Returns the non-null quaternary elements of the items.
     *
     * @return The quaternary elements of the items.
     */
    @NonNull
    public List<Element> getQuaternaryElements() {
      List<Element> elements = new ArrayList<>();

      for (Item item : items) {
        Element element = item.getQuaternaryElement();
        if (element != null) {
          elements.add(element);
        }
      }

      return elements;
    }
  }
}
