/*
 * Builds Koin qualifiers. Strings become a StringQualifier, enum constants become a
 * StringQualifier of their lower-cased toString, and the generic type helpers return a
 * TypeQualifier. Several methods have identical bodies: createName, name and key; enumName,
 * enumKey and toLowerName; createAnyType, anyType and objectType.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;

public final class NameFactoryKt {
    @NotNull
    public static final StringQualifier createName(@NotNull String s) {
        Intrinsics.checkNotNullParameter(s, "name");
        return new StringQualifier(s);
    }

    public static final <T> TypeQualifier createAnyType() {
        Intrinsics.reifiedOperationMarker(4, "T");
        // The KClass passed here is the one for Object, whatever T is.
        KClass<?> clazz = Reflection.getOrCreateKotlinClass(Object.class);
        return new TypeQualifier(clazz);
    }

    @NotNull
    public static final <E extends Enum<E>> Qualifier enumName(@NotNull Enum<E> kotlinEnum) {
        Intrinsics.checkNotNullParameter(kotlinEnum, "enum");
        // Delegates to toLowerName, so the qualifier's value depends only on the constant's text
        // and not on its enum type.
        return toLowerName(kotlinEnum);
    }

    @NotNull
    public static final StringQualifier name(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new StringQualifier(name);
    }

    public static final <T> TypeQualifier anyType() {
        Intrinsics.reifiedOperationMarker(4, "T");
        KClass<?> clazz = Reflection.getOrCreateKotlinClass(Object.class);
        return new TypeQualifier(clazz);
    }

    @NotNull
    public static final <E extends Enum<E>> Qualifier enumKey(@NotNull Enum<E> kotlinEnum) {
        Intrinsics.checkNotNullParameter(kotlinEnum, "enum");
        return toLowerName(kotlinEnum);
    }

    @NotNull
    public static final StringQualifier key(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new StringQualifier(name);
    }

    public static final <T> TypeQualifier objectType() {
        Intrinsics.reifiedOperationMarker(4, "T");
        KClass<?> clazz = Reflection.getOrCreateKotlinClass(Object.class);
        return new TypeQualifier(clazz);
    }

    @NotNull
    public static final <E extends Enum<E>> Qualifier toLowerName(@NotNull Enum<E> kotlinEnum) {
        Intrinsics.checkNotNullParameter(kotlinEnum, "<this>");
        // toLowerCase with no Locale uses the default locale. A constant whose toString is DEBUG
        // gives the value debug, and an enum that overrides toString changes the name it produces.
        String s = kotlinEnum.toString().toLowerCase();
        Intrinsics.checkNotNullExpressionValue(s, "this as java.lang.String).toLowerCase()");
        return new StringQualifier(s);
    }
}
