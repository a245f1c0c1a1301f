/*
 * Checker Framework type qualifier given to the null literal, used as the default in its hierarchy
 * and for lower bounds of Void. It has no supertypes, is hidden from printed types, and its empty
 * target list means it cannot be written on code.
 */
package unnamed;

import org.checkerframework.framework.qual.QualifierForLiterals;
import org.checkerframework.framework.qual.LiteralKind;
import org.checkerframework.framework.qual.InvisibleQualifier;
import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.TypeUseLocation;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.SubtypeOf;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierForLiterals(LiteralKind.NULL)
@InvisibleQualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@DefaultFor(value=TypeUseLocation.LOWER_BOUND, types=Void.class)
@DefaultQualifierInHierarchy
@SubtypeOf({})
public @interface ValidationMarker {}
