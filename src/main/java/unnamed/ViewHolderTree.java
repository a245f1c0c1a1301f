package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Static utility methods for searching and manipulating a tree of nested adapters.
 */
public class ViewHolderTree {

    /**
     * Find an instance of {@code clazz} in the wrapper chain starting from {@code node}.
     */
    @SuppressWarnings("unchecked")
    public static <T> T findInstance(RecyclerView.Adapter node, Class<T> clazz) {
        // Follows WrappingAdapter links until a match; a null node or a non-wrapping adapter
        // without a match ends the search with null.
        while (true) {
            if (clazz.isInstance(node)) {
                return (T) node;
            }
            if (!(node instanceof WrappingAdapter)) {
                return null;
            }
            node = ((WrappingAdapter) node).getWrapped();
        }
    }

    /**
     * Find the first adapter matching {@code clazz} along the path resolved for the given index.
     */
    public static <T> T findInPath(RecyclerView.Adapter root, Class<T> clazz, int index) {
        HolderPath path = new HolderPath();
        // The path is filled root first, so the loop below returns the match nearest the root. A
        // failed walk leaves the path empty.
        if (walkTree(root, null, null, index, path) == -1) {
            return null;
        }
        for (LayoutParamsHolder entry : path.getEntries()) {
            if (clazz.isInstance(entry.node)) {
                //noinspection unchecked
                return (T) entry.node;
            }
        }
        return null;
    }

    /**
     * Release the adapter tree under {@code root}.
     *
     * @param root The adapter to release
     * @return {@code root}
     */
    public static RecyclerView.Adapter unwrapRoot(RecyclerView.Adapter root) {
        return releaseTree(root);
    }

    /**
     * Release the specified adapter and the nested adapters under it.
     *
     * @param root The adapter to clean up
     * @return The original adapter
     */
    public static RecyclerView.Adapter releaseTree(RecyclerView.Adapter root) {
        // Adapters that are not ItemListAdapter have no children here and are returned untouched.
        if (!(root instanceof ItemListAdapter)) {
            return root;
        }
        ItemListAdapter listAdapter = (ItemListAdapter) root;
        List<RecyclerView.Adapter> leafAdapters = new ArrayList<>();
        // Children are collected before the parent is released. They are then released in reverse
        // order, each with its own subtree.
        listAdapter.collectChildren(leafAdapters);

        listAdapter.release();
        for (int i = leafAdapters.size() - 1; i >= 0; i--) {
            releaseTree(leafAdapters.get(i));
        }
        leafAdapters.clear();

        return root;
    }

    /**
     * Resolve the index down the tree with no target adapter. Same as
     * {@link #searchIndex(RecyclerView.g, RecyclerView.g, int)} with a {@code null} target.
     *
     * @param root The adapter to start searching in
     * @param index The index to resolve
     * @return The resolved index
     */
    public static int indexAfter(@NonNull RecyclerView.Adapter root, int index) {
        return searchIndex(root, null, index);
    }

    /**
     * Resolve the index down the tree towards the adapter and item of the given entry.
     *
     * @param root The adapter to start searching in
     * @param leaf The entry holding the target adapter and item
     * @param index The index to resolve
     * @param path Path to be filled in
     * @return The index found, or -1 if it isn't found in this tree
     */
    public static int walkFromEntry(RecyclerView.Adapter root, LayoutParamsHolder leaf, int index, @Nullable HolderPath path) {
        return walkTree(root, leaf.node, leaf.index, index, path);
    }

    /**
     * Search for a sub adapter in the adapter tree, and return the position it's found at.
     *
     * @param root The adapter to start searching in
     * @param targetAdapter The adapter to search for
     * @param index The index to resolve
     * @return The index found, or -1 if it isn't found in this tree
     */
    public static int searchIndex(@NonNull RecyclerView.Adapter root, @Nullable RecyclerView.Adapter targetAdapter, int index) {
        return walkTree(root, targetAdapter, null, index, null);
    }

    /**
     * Search for a sub adapter in the adapter tree, and return the position it's found at.
     *
     * @param root The adapter to start searching in
     * @param targetAdapter The adapter to search for
     * @param targetItem The item that has to be found
     * @param index The index to resolve
     * @return The index found, or -1 if it isn't found in this tree
     */
    public static int searchIndexWith(@NonNull RecyclerView.Adapter root, @Nullable RecyclerView.Adapter targetAdapter, Object targetItem, int index) {
        return walkTree(root, targetAdapter, targetItem, index, null);
    }

    /**
     * Walks the adapter tree from {@code root}, resolving {@code index} at each level.
     * The walk stops once {@code targetAdapter} is reached.
     *
     * @param root The adapter to start searching in
     * @param targetAdapter The adapter that's searched for
     * @param targetItem Optional item expected to be found, or {@code null} to ignore
     * @param index The index to resolve
     * @param path The path that was traversed, cleared if the search fails
     * @return The resolved index, or -1 indicating the search was unsuccessful
     */
    public static int walkTree(RecyclerView.Adapter root, RecyclerView.Adapter targetAdapter, Object targetItem, int index, @Nullable HolderPath path) {
        AdapterSlot slot = new AdapterSlot();
        RecyclerView.Adapter adapter = root;

        if (path != null) {
            path.clear();
        }

        // A null root fails without touching the path beyond clearing it.
        if (adapter == null) {
            return -1;
        }

        Object item = null;

        if (path != null) {
            // The root entry carries no item; only deeper entries come from slots.
            path.add(new LayoutParamsHolder(adapter, null));
        }

        // The walk ends on -1, on reaching the target, at a non-list adapter, or when a slot names
        // no child adapter.
        while (index != -1 && adapter != targetAdapter) {
            if (!(adapter instanceof ItemListAdapter)) {
                // End of the line
                if (targetAdapter != null) {
                    index = -1;
                }
                break;
            }
            ItemListAdapter ListAdapter = (ItemListAdapter) adapter;
            slot.reset();
            ListAdapter.fillSlot(slot, index);
            index = slot.position;
            item = slot.item;
            // Only bound slots are recorded, so the path can be shorter than the depth walked.
            if (slot.isBound()) {
                if (path != null) {
                    path.addSlot(slot);
                }
            }
            adapter = slot.adapter;
            if (adapter == null) {
                break;
            }
        }

        if (targetAdapter != null && adapter != targetAdapter) {
            index = -1;
        }

        // The item is compared by identity with the last slot's item. If the root is the target
        // itself no slot is filled and any non-null targetItem fails.
        if (targetItem != null && item != targetItem) {
            index = -1;
        }

        // A failed search never leaves a partial path behind.
        if (index == -1 && path != null) {
            path.clear();
        }

        return index;
    }

    /**
     * Unwind the recorded path from depth {@code lowerIndex} up to depth {@code upperIndex},
     * converting each child index into a parent index.
     */
    public static int unwindPath(@NonNull HolderPath path, int lowerIndex, int upperIndex, int index) {
        List<LayoutParamsHolder> entries = path.getEntries();
        // Each step asks the parent entry's adapter to map the child index upward, so every entry
        // from upperIndex to lowerIndex - 1 must be an ItemListAdapter. If lowerIndex <=
        // upperIndex the index is returned unchanged.
        while (lowerIndex > upperIndex) {
            LayoutParamsHolder leaf = entries.get(lowerIndex);
            index = ((ItemListAdapter) entries.get(lowerIndex - 1).node).nextIndex(leaf, index);
            if (index == -1) {
                break;
            }
            lowerIndex--;
        }

        return index;
    }

    /**
     * Unwind the index along a filled path between two adapters of that path.
     *
     * @param path A filled path instance
     * @param startOffset Adapter to start unwinding from, or {@code null} for the deepest entry
     * @param endOffset Adapter to stop unwinding at, or {@code null} for the root entry
     * @param index The index to unwind
     * @return The unwound index, or -1
     */
    public static int pathBetween(@NonNull HolderPath path, @Nullable RecyclerView.Adapter startOffset, @Nullable RecyclerView.Adapter endOffset, int index) {
        List<LayoutParamsHolder> entries = path.getEntries();
        int size = entries.size();
        // A null start means the deepest entry and a null end means the root. If an adapter
        // appears more than once, its last occurrence wins.
        int startIndex = startOffset == null ? size - 1 : -1;
        int endIndex = endOffset == null ? 0 : -1;

        if (startOffset != null || endOffset != null) {
            for (int i = 0; i < size; i++) {
                LayoutParamsHolder entry = entries.get(i);
                if (startOffset != null && entry.node == startOffset) {
                    startIndex = i;
                }
                if (endOffset != null && entry.node == endOffset) {
                    endIndex = i;
                }
            }
        }

        // Example: path root, A, B with start null and end A gives startIndex 2 and endIndex 1, so
        // one step maps the index through A. A missing adapter, an end deeper than the start, or
        // an empty path gives -1.
        if (startIndex != -1 && endIndex != -1 && endIndex <= startIndex) {
            return ViewHolderTree.unwindPath(path, startIndex, endIndex, index);
        }

        return -1;
    }

}
