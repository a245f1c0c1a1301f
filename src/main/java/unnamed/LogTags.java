/*
 * Annotation type kept at runtime, whose two string constants serve as shared log tag names.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LogTags {

    String NETWORK_TAG = "Network";
    String TRACE_TAG = "Trace";
}
