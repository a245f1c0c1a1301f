/*
 * A runtime-retained, documented method annotation whose value lists classes, empty by default;
 * its meta-annotation ties it to handler, provider and rule classes.
 */
package unnamed;

import javax.inject.Provider;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RuleDefinition(
    handledBy = Handler.class,
    providedBy = Provider.class,
    reflectsRule = Rule.class
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface HandledRule {
  Class<?>[] value() default {};
}
