package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field, parameter or other nullable construct as <b>possibly null, but not always</b>.
 */
@NullabilityQualifier(when = QualifierWhen.UNKNOWN)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@MetaAnnotation
@CompatibilityMarker
public @interface NullableMarker {}
