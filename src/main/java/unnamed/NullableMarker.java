package unnamed;

import javax.annotation.Nonnull;
import javax.annotation.meta.When;
import com.google.common.annotations.GwtCompatible;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field, parameter or other nullable construct as <b>possibly null, but not always</b>.
 */
@Nonnull(when = When.UNKNOWN)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@MetaAnnotation
@GwtCompatible
public @interface NullableMarker {}
