/*
 * An annotation for types. Through `TypeQualifierDefault` and its own `@Nonnull`, it makes fields,
 * method returns and parameters inside an annotated type non-null by default for JSR-305 aware
 * tools. It is retained at runtime and marked usable from GWT-compatible code.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

@Nonnull
@Retention(value=RetentionPolicy.RUNTIME)
@TypeQualifierDefault(value={ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@GwtCompatible
@Target(value={ElementType.TYPE})
public @interface InjectionMarker {
}
