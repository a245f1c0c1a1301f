package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({})
@Retention(RetentionPolicy.CLASS)
@xqb(allowedTargets = cm.TYPE)
@n5a(zl.BINARY)
public @interface NoTargetMarker {
}
