/*
 * Runtime-retained field annotation with three required strings (from, to and subsequence), each
 * marked for the Checker Framework as a Java expression.
 */
package unnamed;

import org.checkerframework.framework.qual.JavaExpression;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ReplacementRule {

  @JavaExpression
  String from();

  @JavaExpression
  String to();

  @JavaExpression
  String subsequence();
}
