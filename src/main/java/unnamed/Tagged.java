/*
 * Memberless javax.inject qualifier, kept at runtime, that tells injected bindings apart.
 */
package unnamed;
import javax.inject.Qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface Tagged {
}
