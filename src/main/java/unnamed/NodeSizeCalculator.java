/*
 * Estimates a tree's size in bytes by walking it recursively. A leaf costs a fixed amount for its
 * type, or its string length plus 2 for a string. A branch costs 1, plus the name length plus 4
 * plus the child's size for each child. A non-empty priority adds an overhead plus the priority's
 * own size. leafCount walks the same shape but counts leaves instead. A tree that is neither empty
 * nor a leaf must be a MapNode, or the state check fails.
 */
package unnamed;

/**
 * Utility class to compute the approximate size of nodes.
 */
public class NodeSizeCalculator {

    /** Bytes added for a leaf node's priority. */
    public static final int PARENT_OVERHEAD = 24;

    public static long nodeSize(TreeNode<?> node) {
        long size = 0;
        if (node instanceof ObjectNode) {
            size += 8;
        } else if (node instanceof NumberNode) {
            size += 8;
        } else if (node instanceof BooleanNode) {
            size += 4;
        } else if (node instanceof StringNode) {
            // The value of a StringNode must be a String, or this cast throws.
            String str = (String) node.getValue();
            size += str.length() + 2;
        } else {
            // Only these four node types have a size; any other leaf type is rejected.
            throw new IllegalArgumentException(
                    "Unknown leaf node type: " + node.getClass());
        }
        if (!node.getPriority().isEmpty()) {
            // The priority is sized as a node itself, so it must also be one of the four types
            // above.
            size += PARENT_OVERHEAD + nodeSize((TreeNode<?>) node.getPriority());
        }
        return size;
    }

    public static long treeSize(TreeValue tree) {
        long size = 0;
        if (tree.isEmpty()) {
            // An empty tree costs a flat 4 bytes.
            size = 4;
        } else if (tree.isLeafNode()) {
            // Leaf node.
            size = nodeSize((TreeNode<?>) tree);
        } else {
            Preconditions2.checkState(
                    tree instanceof MapNode,
                    "Unexpected node type: " + tree.getClass());
            size += 1;  // 1 byte for being a branch
            for (TreeEntry kEntry : tree) {
                // Example: a branch with one child named "ab" that holds a number leaf and no
                // priority sizes to 1 + (2 + 4) + 8 = 15.
                size +=
                        (kEntry.getName().asString().length() + 4)
                                + treeSize(kEntry.getNode());
            }
            if (!tree.getPriority().isEmpty()) {
                // A branch's priority uses an overhead of 12 rather than PARENT_OVERHEAD.
                size += 12 + nodeSize((TreeNode<?>) tree.getPriority());
            }
        }
        return size;
    }

    /**
     * Counts the number of leaf nodes in the tree.
     */
    public static int leafCount(TreeValue tree) {
        if (tree.isEmpty()) {
            // An empty tree contributes no leaves, even when it sits inside a branch.
            return 0;
        } else if (tree.isLeafNode()) {
            return 1;
        } else {
            Preconditions2.checkState(
                    tree instanceof MapNode,
                    "Unexpected node type: " + tree.getClass());
            int count = 0;
            for (TreeEntry subTree : tree) {
                count += leafCount(subTree.getNode());
            }
            return count;
        }
    }
}
