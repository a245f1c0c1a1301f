package unnamed;

import java.util.Collection;

/**
 * A reference to a package.
 */
@SinceVersion(version = "1.1")
public final class PackageReference implements DeclarationContainer {
    @NonNull3
    @Override
    public Class<?> getJClass() {
        return jClass;
    }

    @NonNull3
    public final Class<?> jClass;
    @NonNull3
    public final String moduleName;

    /**
     * @param jClass     The reflected class.
     * @param moduleName Name of the module that this package belongs to.
     */
    public PackageReference(
            @NonNull3 Class<?> jClass,
            @NonNull3 String moduleName
    ) {
        // A null argument throws before any field is assigned.
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.jClass = jClass;
        this.moduleName = moduleName;
    }

    @NonNull3
    @Override
    public Collection<Callable<?>> getMembers() {
        // This always throws, because member listing needs Kotlin reflection, which is not
        // available here.
        throw new KotlinReflectionNotAvailableError();
    }

    @NonNull3
    @Override
    public String toString() {
        return getJClass().toString() + " (Kotlin reflection is not available)";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Equality ignores moduleName, so two references to the same class from different modules
        // are equal. hashCode matches by using the class alone.
        return other instanceof PackageReference && Intrinsics.areEqual(this.getJClass(), ((PackageReference) other).getJClass());
    }

    @Override
    public int hashCode() {
        return this.getJClass().hashCode();
    }
}
