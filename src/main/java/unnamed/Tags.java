package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Repeatable tags placed on types. TagsContainer collects them if repeated.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@RepeatableIn(TagsContainer.class)
@Repeatable(TagsContainer.class)
public @interface Tags {

    /**
     * Tag content.
     * @return String array
     */
    String[] value();
}
