package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;

/**
 * An implementation of {@link AnnotationAdapterFactory} that instantiates annotation
 * adapters via their default constructor.
 */
public final class AnnotationInstantiator implements AnnotationAdapterFactory {
    
    /**
     * Instantiate an annotation adapter of the given type.
     *
     * @param type Annotation adapter type.
     * @return Instantiated annotation adapter.
     * @throws AnnotationAdapterException In case an exception occurs during instantiation.
     */
    @Override()
    public <L extends AnnotationAdapter<? extends Annotation, ? extends AnnotatedElement>>L create(final Class<L> type)
            throws AnnotationAdapterException {
        try {
            // Needs an accessible no-argument constructor; exceptions thrown by that constructor,
            // checked ones included, propagate through newInstance.
            return type.newInstance();
        } catch (Exception e) {
            // Any such failure is wrapped with the type name; Errors are not caught.
            throw new AnnotationAdapterException("An error occurred while creating '" + type + "' instance", e);
        }
    }
}
