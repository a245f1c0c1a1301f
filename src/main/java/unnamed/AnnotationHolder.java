/*
 * Lets an implementer expose its annotations as a list declared non-null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import java.lang.annotation.Annotation;
import java.util.List;

public interface AnnotationHolder {
   @NotNull
   List<Annotation> getAnnotations();
}
