package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@ky7
@xqb(allowedTargets = cm.TYPE)
@b1b(version = "1.1")
public @interface NameTag {
    // Has no default, so every use must give a name.
    String name();
}
