/*
 * Holds one resource id, set in a static block, so it is not a compile-time constant inlined into
 * callers.
 */
package unnamed;

public final class ViewTreeResources {
    public static final class Id {
        public static final int view_tree_view_model_store_owner;

        static {
            view_tree_view_model_store_owner = 2131363322;
        }

    }
}
