/*
 * Records which paths are pruned (false) and which are kept (true), using a ValueTree of Booleans.
 * Each change returns a new PruneForest that wraps the tree returned by setTree. Writes use
 * findRootMostMatchingPath: a false marker on the path turns prune and pruneAll into no-ops and
 * makes keep and keepAll throw. A true marker makes keep and keepAll no-ops. Reads use
 * leafMostValue.
 */
package unnamed;

import java.util.Set;

public class PruneForest {

    /**
     * NOT_TRUE matches false markers and IS_TRUE matches true ones; these are the tests passed to
     * the tree's search methods.
     */
    static public final ForestVisitor<Boolean> NOT_TRUE = new ForestVisitor<Boolean>() {
        @Override
        public boolean evaluate(Boolean aBoolean) {
            return !aBoolean;
        }
    };

    static public final ForestVisitor<Boolean> IS_TRUE = new ForestVisitor<Boolean>() {
        @Override
        public boolean evaluate(Boolean aBoolean) {
            return aBoolean;
        }
    };

    /**
     * Single-node trees shared by all forests as the subtree that keep and prune write.
     */
    static public final ValueTree<Boolean> KEPT = new ValueTree<Boolean>(true);

    static public final ValueTree<Boolean> PRUNED = new ValueTree<Boolean>(false);

    public final ValueTree<Boolean> tree;

    public PruneForest() {
        this.tree = ValueTree.empty();
    }

    public PruneForest(ValueTree<Boolean> tree) {
        this.tree = tree;
    }

    public boolean containsPath(Path path) {
        return tree.rootMostValue(path) != null || !tree.subtree(path).isEmpty();
    }

    public PruneForest prune(Path path) {
        if (this.tree.findRootMostMatchingPath(path, NOT_TRUE) != null) {
            // Already pruned along this path
            return this;
        } else {
            ValueTree<Boolean> newForest = this.tree.setTree(path, PRUNED);
            return new PruneForest(newForest);
        }
    }

    /**
     * Marks only the listed children of path; the value at path and any unlisted children stay as
     * they are.
     */
    public PruneForest pruneAll(Path path, Set<Key> prunedChildren) {
        if (this.tree.findRootMostMatchingPath(path, NOT_TRUE) != null) {
            // Already pruned along this path
            return this;
        } else {
            return pruneWith(path, prunedChildren, PRUNED);
        }
    }

    public PruneForest keep(Path path) {
        if (this.tree.findRootMostMatchingPath(path, NOT_TRUE) != null) {
            // This path contains a pruned value
            throw new IllegalArgumentException("Can't prune path that was kept previously!");
        } else if (this.tree.findRootMostMatchingPath(path, IS_TRUE) != null) {
            // This path already is kept, ignore
            return this;
        } else {
            ValueTree<Boolean> newForest = this.tree.setTree(path, KEPT);
            return new PruneForest(newForest);
        }
    }

    public PruneForest keepAll(Path path, Set<Key> keptChildren) {
        if (this.tree.findRootMostMatchingPath(path, NOT_TRUE) != null) {
            // This path contains a pruned value
            throw new IllegalArgumentException("Can't prune path that was kept previously!");
        } else if (this.tree.findRootMostMatchingPath(path, IS_TRUE) != null) {
            // This path already is kept, ignore
            return this;
        } else {
            return pruneWith(path, keptChildren, KEPT);
        }

    }

    public PruneForest pruneRecursive(Path path) {
        if (path.isEmpty()) {
            return this;
        } else {
            // Moves down one key at a time. For example, path a/b becomes restrictTo(a), then
            // restrictTo(b) on that result, ending at the forest rooted at path.
            return this.restrictTo(path.getFront()).pruneRecursive(path.popFront());
        }
    }

    public PruneForest restrictTo(Key key) {
        ValueTree<Boolean> merged = this.tree.getChild(key);
        ValueTree<Boolean> restricted;
        if (merged == null) {
            // With no child for the key, the result is a single node carrying this root's value,
            // which may be null.
            restricted = new ValueTree<Boolean>(this.tree.getValue());
        } else if (merged.getValue() == null && this.tree.getValue() != null) {
            // A child with no value of its own inherits the root's marker, so a pruned or kept
            // ancestor still applies below it. For example, a root of false whose child a holds
            // only deeper marks gives a restricted root of false.
            restricted = merged.set(Path.empty(), this.tree.getValue());
        } else {
            restricted = merged;
        }
        return new PruneForest(restricted);
    }

    public final PruneForest pruneWith(Path path, Set<Key> pruneConverged, ValueTree<Boolean> prune) {
        // For each listed key, the marker tree replaces any existing child. An empty set rebuilds
        // the subtree with its children and value unchanged.
        ValueTree<Boolean> pruneTree = this.tree.subtree(path);
        ChildMap merge = pruneTree.getChildren();
        for (Key childKey : pruneConverged) {
            merge = merge.insert(childKey, prune);
        }
        ValueTree<Boolean> treeNode = new ValueTree<Boolean>(pruneTree.getValue(), merge);
        ValueTree<Boolean> newForest = this.tree.setTree(path, treeNode);
        return new PruneForest(newForest);
    }

    public boolean isPruned(Path path) {
        Boolean val = this.tree.leafMostValue(path);
        // With no value along the path, the path is neither pruned nor kept, so isPruned and
        // isKept can both be false.
        return val != null && !val;
    }

    public boolean isKept(Path path) {
        Boolean val = this.tree.leafMostValue(path);
        return val != null && val;
    }

    public <T> T fold(T initial, ValueTree.Visitor<Void, T> foldFun) {
        return this.tree.fold(initial, new ValueTree.Visitor<Boolean, T>() {
            @Override
            public T visit(Path path, Boolean prunedNode, T accum) {
                // foldFun sees only false nodes, and always with null as the value; kept nodes
                // leave accum unchanged.
                if (!prunedNode) {
                    return foldFun.visit(path, null, accum);
                } else {
                    return accum;
                }
            }
        });
    }

    public boolean hasKept() {
        return tree.containsMatchingValue(IS_TRUE);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof PruneForest) {
            PruneForest otherForest = (PruneForest) other;
            // Equality and hashCode depend only on the tree.
            return tree.equals(otherForest.tree);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return tree.hashCode();
    }

    @Override
    public String toString() {
        return "{PruneForest:" + tree.toString() + "}";
    }
}
