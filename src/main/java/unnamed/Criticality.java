/*
 * Declares a runtime-retained annotation for type uses and type parameters that carries a koin
 * Level, defaulting to Level.one, and is tied to CriticalityQualifier through QualifiedBy.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import org.koin.core.logger.Level;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@QualifiedBy(CriticalityQualifier.class)
public @interface Criticality {
    Level value() default Level.one;
}
