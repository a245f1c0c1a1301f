/*
 * Runtime-retained annotation for fields and methods that carries a required main name and an
 * optional array of alternative names, empty by default.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Alias {

    /**
     * alternative names
     *
     * @return array of names
     */
    String[] alternate() default {};

    /**
     * main name
     */
    String value();

}
