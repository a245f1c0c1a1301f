package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;

/**
 * Looks up an annotation wrapper of the given type.
 */
public interface AnnotationLookup {
    <T extends am<? extends Annotation, ? extends AnnotatedElement, ? extends v8a>> T findAnnotation(Class<T> type) throws py2;
}
