package unnamed;

import java.util.List;

public final class EmptyNode implements NamedItems {
    @NonNull3
    public static final EmptyNode INSTANCE = new EmptyNode();

    public static final int SIZE = 0;

    @NonNull3
    public static final String name = "";
    @NonNull3
    public static final List<SizeProvider> children = CollectionsKt.emptyList();

    @Override
    public int getSize() {
        return SIZE;
    }

    @Override
    public @NonNull3 String getName() {
        return name;
    }

    @Override
    public @NonNull3 List<SizeProvider> getItems() {
        return children;
    }
}
