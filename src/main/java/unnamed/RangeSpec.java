package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOfQualifier(RangeParentQualifier.class)
public @interface RangeSpec {
    // Both members hold expression strings rather than numeric literals.
    @ExpressionString
    String[] offset();

    @ExpressionString
    String[] value();
}
