/*
 * Resolves an InputMerger by class name. resolveClass first asks the subclass's findClass, and
 * only when that returns null does it fall back to InputMergerFactoryKt.fromClassName.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.annotation.RestrictTo;
import androidx.work.InputMerger;
import androidx.work.InputMergerFactory;

public abstract class ClassResolver2 {
    @Nullable
    public abstract InputMerger findClass(@NotNull String className);

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public final InputMerger resolveClass(@NotNull String className) {
        // Throws immediately if a Java caller passes a null name.
        Intrinsics.checkNotNullParameter(className, "className");

        InputMerger merger = findClass(className);
        if (merger != null) {
            return merger;
        }
        return InputMergerFactoryKt.fromClassName(className);
    }
}
