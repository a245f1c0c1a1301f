package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ForLiterals(LiteralType.NULL)
@Invisible
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@AppliesByDefault(value=TypeLocation.LOWER_BOUND, types=Void.class)
@HierarchyDefault
@SubtypeOfQualifiers({})
public @interface ValidationMarker {}
