package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Read at runtime from fields. from, to and subsequence have no defaults, so all three are
 * required.
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ReplacementRule {

  @AttributeMarker
  String from();

  @AttributeMarker
  String to();

  @AttributeMarker
  String subsequence();
}
