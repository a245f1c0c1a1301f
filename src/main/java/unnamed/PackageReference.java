/*
 * Represents a package through the Java class it was reflected from, plus a module name, for use
 * without full Kotlin reflection. Listing members always throws, and equality and hashing depend
 * only on the class.
 */
package unnamed;
import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KCallable;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import java.util.Collection;
import kotlin.SinceKotlin;

/**
 * A reference to a package.
 */
@SinceKotlin(version = "1.1")
public final class PackageReference implements ClassBasedDeclarationContainer {
    @NonNull
    @Override
    public Class<?> getJClass() {
        return jClass;
    }

    @NonNull
    public final Class<?> jClass;
    @NonNull
    public final String moduleName;

    /**
     * @param jClass     The reflected class.
     * @param moduleName Name of the module that this package belongs to.
     */
    public PackageReference(
            @NonNull Class<?> jClass,
            @NonNull String moduleName
    ) {
        // Both arguments are checked before assignment, so a null argument fails here rather than
        // later.
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.jClass = jClass;
        this.moduleName = moduleName;
    }

    @NonNull
    @Override
    public Collection<KCallable<?>> getMembers() {
        throw new KotlinReflectionNotSupportedError();
    }

    @NonNull
    @Override
    public String toString() {
        return getJClass().toString() + " (Kotlin reflection is not available)";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // moduleName is ignored, so two references to the same class under different module names
        // are equal. hashCode uses the same class, which keeps it consistent with equals.
        return other instanceof PackageReference && Intrinsics.areEqual(this.getJClass(), ((PackageReference) other).getJClass());
    }

    @Override
    public int hashCode() {
        return this.getJClass().hashCode();
    }
}
