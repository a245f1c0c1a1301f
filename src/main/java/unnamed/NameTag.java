/*
 * Declares a runtime-retained annotation that carries one required name string. Its empty Java
 * target list bars any Java declaration, while Kotlin permits it on type uses only.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.MustBeDocumented;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@MustBeDocumented
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.TYPE)
@SinceKotlin(version = "1.1")
public @interface NameTag {
    String name();
}
