/*
 * Represents an AckUserWrite operation that holds an affected tree of Boolean values and a revert
 * flag. d narrows the operation to one child key, keeping the revert flag, by trimming c, by
 * reusing this, or by taking the child's subtree.
 */
package unnamed;

/**
 * Operation of type AckUserWrite carrying the affected tree and a revert flag.
 */
public class AckUserWriteOperation extends eh8 {

    public final mz5<Boolean> affectedTree;
    public final boolean revert;

    /**
     * 构造方法.
     */
    public AckUserWriteOperation(jp8 path, mz5<Boolean> affectedTree, boolean revert) {
        super(eh8.a.AckUserWrite, mh8.d, path);
        this.affectedTree = affectedTree;

        this.revert = revert;
    }

    @Override
    public eh8 d(ki1 child) {
        // While c is non-empty, hsc.i checks that the child equals c.z(), and the new operation
        // gets c.E() with the same tree.
        if (!this.c.isEmpty()) {
            hsc.i(
                    this.c.z().equals(child), "operationForChild called for unrelated child.");
            return new AckUserWriteOperation(this.c.E(), this.affectedTree, this.revert);
        } else if (this.affectedTree.getValue() != null) {
            hsc.i(
                    this.affectedTree.v().isEmpty(),
                    "affectedTree should not have overlapping affected paths.");
            // All child locations are affected as well; just return same operation.
            return this;
        } else {
            // Otherwise only the child's subtree applies, and the new operation starts at jp8.x().
            mz5<Boolean> childTree = this.affectedTree.P(new jp8(child));

            return new AckUserWriteOperation(jp8.x(), childTree, this.revert);
        }
    }

    public mz5<Boolean> getAffectedTree() {
        return this.affectedTree;
    }

    public boolean isRevert() {
        return this.revert;
    }

    @Override
    public String toString() {
        return String.format("AckUserWrite { path=%s, revert=%s, affectedTree=%s }",
                this.a(), this.revert, this.affectedTree);
    }
}
