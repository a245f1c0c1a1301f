/*
 * A shared singleton NamedItems with size zero, an empty name and an empty item list, for callers
 * that need a node with no content.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyNode implements NamedItems {
    @NonNull
    public static final EmptyNode INSTANCE = new EmptyNode();

    public static final int SIZE = 0;

    @NonNull
    public static final String name = "";
    @NonNull
    public static final List<SizeProvider> children = CollectionsKt.emptyList();

    @Override
    public int getSize() {
        return SIZE;
    }

    @Override
    public @NonNull String getName() {
        return name;
    }

    @Override
    public @NonNull List<SizeProvider> getItems() {
        return children;
    }
}
