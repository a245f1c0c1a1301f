package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public interface FolderListing extends AnnotationHolder {

    @Nullable
    ListingParent getParent();

    @NonNull
    List<ListingItem> getItems();

    boolean isLoaded();

    final class Deprecations {

        @SinceVersion(version = "1.1")
        public static void enableLegacyMode() {}

        @SinceVersion(version = "1.1")
        public static void disableLegacyMode() {}
    }
}
