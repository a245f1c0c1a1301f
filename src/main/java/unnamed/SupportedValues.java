/*
 * Runtime-retained type annotation that carries a set of permitted int constants, which reflection
 * can read at run time.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SupportedValues {
  /** Defines the allowed constants for this element */
  int[] value();
}
