package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.qualifier.Qualifier;

/**
 * createName, name and key are interchangeable; each wraps the string in a NameQualifier. enumName
 * and enumKey both go through toLowerName.
 */
public final class NameFactoryKt {
    @NotNull
    public static final NameQualifier createName(@NotNull String s) {
        Intrinsics.checkNotNullParameter(s, "name");
        return new NameQualifier(s);
    }

    /**
     * The class is always Object.class, not T, so createAnyType, anyType and objectType all
     * produce the same qualifier.
     */
    public static final <T> ClassQualifier createAnyType() {
        Intrinsics.reifiedOperationMarker(4, "T");
        KotlinType clazz = ClassRefs.kotlinClassOf(Object.class);
        return new ClassQualifier(clazz);
    }

    @NotNull
    public static final <E extends Enum<E>> Qualifier enumName(@NotNull Enum<E> kotlinEnum) {
        Intrinsics.checkNotNullParameter(kotlinEnum, "enum");
        return toLowerName(kotlinEnum);
    }

    @NotNull
    public static final NameQualifier name(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new NameQualifier(name);
    }

    public static final <T> ClassQualifier anyType() {
        Intrinsics.reifiedOperationMarker(4, "T");
        KotlinType clazz = ClassRefs.kotlinClassOf(Object.class);
        return new ClassQualifier(clazz);
    }

    @NotNull
    public static final <E extends Enum<E>> Qualifier enumKey(@NotNull Enum<E> kotlinEnum) {
        Intrinsics.checkNotNullParameter(kotlinEnum, "enum");
        return toLowerName(kotlinEnum);
    }

    @NotNull
    public static final NameQualifier key(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new NameQualifier(name);
    }

    public static final <T> ClassQualifier objectType() {
        Intrinsics.reifiedOperationMarker(4, "T");
        KotlinType clazz = ClassRefs.kotlinClassOf(Object.class);
        return new ClassQualifier(clazz);
    }

    @NotNull
    public static final <E extends Enum<E>> Qualifier toLowerName(@NotNull Enum<E> kotlinEnum) {
        Intrinsics.checkNotNullParameter(kotlinEnum, "<this>");
        // Uses the enum's toString lowercased with the default locale. For example, a constant
        // printing as RED becomes "red".
        String s = kotlinEnum.toString().toLowerCase();
        Intrinsics.checkNotNullExpressionValue(s, "this as java.lang.String).toLowerCase()");
        return new NameQualifier(s);
    }
}
