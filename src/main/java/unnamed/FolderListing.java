package unnamed;

import java.util.List;

public interface FolderListing extends AnnotationHolder {

    @Nullable
    ListingParent getParent();

    @NonNull3
    List<ListingItem> getItems();

    boolean isLoaded();

    final class Deprecations {

        @SinceVersion(version = "1.1")
        public static void enableLegacyMode() {}

        @SinceVersion(version = "1.1")
        public static void disableLegacyMode() {}
    }
}
