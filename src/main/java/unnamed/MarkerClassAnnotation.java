package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@ApplicableTargets(allowedTargets = {TypeTarget.CLASS, TypeTarget.PROPERTY, TypeTarget.LOCAL_VARIABLE, TypeTarget.VALUE_PARAMETER, TypeTarget.CONSTRUCTOR, TypeTarget.FUNCTION, TypeTarget.PROPERTY_GETTER, TypeTarget.PROPERTY_SETTER, TypeTarget.FILE, TypeTarget.TYPEALIAS})
@KotlinRetention(RetentionKind.BINARY)
@Target({ElementType.FIELD, ElementType.LOCAL_VARIABLE, ElementType.METHOD, ElementType.PACKAGE, ElementType.TYPE, ElementType.CONSTRUCTOR})
public @interface MarkerClassAnnotation {
    // Annotation classes naming the markers. CLASS retention keeps them in class files, but
    // reflection cannot see them at runtime.
    Class<? extends Annotation>[] markerClass();
}
