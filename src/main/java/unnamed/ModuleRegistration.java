/*
 * Type annotation carrying module and extension name arrays, both empty by default; CLASS
 * retention keeps it out of runtime reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ModuleRegistration {
  String[] modules() default {};

  String[] extensions() default {};
}
