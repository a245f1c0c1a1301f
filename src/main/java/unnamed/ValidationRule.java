/*
 * Repeatable runtime annotation for methods and constructors that holds expression strings, target
 * values, optional offsets and an expected boolean result. Several uses on one element are
 * collected into ValidationRuleContainer.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Repeatable(ValidationRule.ValidationRuleContainer.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@yx1(qualifier = Expression.class)
@z06
public @interface ValidationRule {
    String[] expression();

    // Exposed under the attribute name "value" rather than its own method name.
    @Multi
    @Attribute("value")
    String[] targetValue();

    // Defaults to an empty array, so a rule can leave offsets out.
    @Multi
    @Attribute(value = "offset")
    String[] offset() default {};

    boolean result();

    // Container for repeated rules: its value() array holds them, and it uses the same retention
    // and targets as ValidationRule, which @Repeatable requires.
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @yx1(qualifier = Expression.class)
    @z06
    @interface ValidationRuleContainer {
        ValidationRule[] value();
    }
}
