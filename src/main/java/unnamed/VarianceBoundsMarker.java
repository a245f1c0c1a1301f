/*
 * A documented runtime annotation for type uses and type parameters; its meta-annotations give bq2
 * jcc.LOWER_BOUND, crb two explicit-bound jcc values, and rhb three classes.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@bq2(jcc.LOWER_BOUND)
@crb({jcc.EXPLICIT_LOWER_BOUND, jcc.EXPLICIT_UPPER_BOUND})
@rhb({pk5.class, sk5.class, rk5.class})
public @interface VarianceBoundsMarker {}
