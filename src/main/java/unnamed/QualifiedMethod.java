/*
 * Checker Framework precondition annotation: before the annotated method or constructor runs, each
 * expression listed in value must have had every method listed in methods called on it.
 */
package unnamed;

import org.checkerframework.framework.qual.PreconditionAnnotation;
import org.checkerframework.framework.qual.QualifierArgument;
import org.checkerframework.checker.calledmethods.qual.CalledMethods;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;
import org.koin.core.qualifier.Qualifier;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@PreconditionAnnotation(qualifier = CalledMethods.class)
public @interface QualifiedMethod {
    @QualifierArgument("value")
    String[] methods();

    String[] value();
}
