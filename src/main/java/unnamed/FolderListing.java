/*
 * Describes a listing, on top of AnnotationHolder, that exposes a nullable parent KClassifier, a
 * non-null list of KTypeProjection items, and whether it is loaded.
 */
package unnamed;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KTypeProjection;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import kotlin.SinceKotlin;

public interface FolderListing extends AnnotationHolder {

    @Nullable
    KClassifier getParent();

    @NonNull
    List<KTypeProjection> getItems();

    boolean isLoaded();

    final class Deprecations {

        @SinceKotlin(version = "1.1")
        public static void enableLegacyMode() {}

        @SinceKotlin(version = "1.1")
        public static void disableLegacyMode() {}
    }
}
