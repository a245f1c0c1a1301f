package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * Source of a list of annotations, declared non-null.
 */
public interface AnnotationHolder {
   @w68
   List<Annotation> getAnnotations();
}
