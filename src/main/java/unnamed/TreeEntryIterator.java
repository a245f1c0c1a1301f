/*
 * Iterates a binary tree of TreeNode values through an explicit stack of ValueNode entries,
 * returning each as a new SimpleEntry. The constructor descends from the root toward startKey,
 * pushing the nodes it passes on one side, and each next pops the top node and pushes the chain
 * from its other child, so the stack holds exactly the nodes still to return. The ascending flag
 * swaps left and right throughout and flips the comparator's arguments.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.EmptyStackException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public class TreeEntryIterator<K, V> implements Iterator<Map.Entry<K, V>> {

    public final ArrayDeque<ValueNode<K, V>> stack = new ArrayDeque<ValueNode<K, V>>();
    public final boolean ascending;

    @SuppressWarnings("unchecked")
    public TreeEntryIterator(TreeNode<K, V> root,
                             K startKey,
                             Comparator<K> comparator,
                             boolean ascending) {
        this.ascending = ascending;
        TreeNode<K, V> node = root;
        // Empty subtrees are sentinel nodes answering isEmpty, not null, so the descent stops
        // there; a null root throws NullPointerException.
        while (!node.isEmpty()) {
            int cmp;
            if (startKey != null)
                if (ascending)
                    cmp = comparator.compare(startKey, node.getKey());
                else
                    cmp = comparator.compare(node.getKey(), startKey);
            else
                cmp = 1;

            // A null startKey forces cmp to 1, so every node along the chain is pushed and the
            // walk covers the whole tree; a negative cmp skips the node and its opposite subtree
            // without pushing.
            if (cmp < 0) {
                if (ascending) node = node.getLeft();
                else node = node.getRight();
            } else if (cmp == 0) {
                // An exact match is pushed and ends the descent, so the start key is the first
                // entry returned.
                stack.push((ValueNode<K, V>) node);
                break;
            } else {
                // Pushed before going deeper, so this node comes out only after every node pushed
                // below it on the chain.
                stack.push((ValueNode<K, V>) node);
                if (ascending) node = node.getRight();
                else node = node.getLeft();
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map.Entry<K, V> next() {
        try {
            ValueNode<K, V> value = stack.pop();
            AbstractMap.SimpleEntry<K, V> entry = new AbstractMap.SimpleEntry<>(value.getKey(), value.getValue());
            // The popped node's other child is due next: its chain is pushed so the stack top
            // becomes the following entry.
            TreeNode<K, V> node = ascending ? value.getLeft() : value.getRight();
            while (!node.isEmpty()) {
                stack.push((ValueNode<K, V>) node);
                node = ascending ? node.getRight() : node.getLeft();
            }

            return entry;
        } catch (EmptyStackException ex) {
            throw new NoSuchElementException();
        }
    }

    /**
     * @return true if there is still a next item present.
     */
    @Override
    public boolean hasNext() {
        // Each pushed node is popped once by next, so a non-empty stack means entries remain.
        return stack.size() > 0;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove called on immutable collection");
    }
}
