/*
 * Collects annotation metadata for a class into a ScanConfig by walking the class, its declared
 * fields, its methods and each method parameter, then its superclasses. getContainer caches each
 * finished ScanConfig per class in metadataCache, and scanClass reuses a cached result when it
 * reaches a class already stored there. processAnnotation routes each annotation: repeatable
 * containers are unpacked, Qualifier-marked annotations are added to the container or passed to a
 * handler from handlerRegistry, and any other annotation is ignored.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.koin.core.qualifier.Qualifier;

public final class ClassMetadataScanner {

    public final AnnotationLookup     configuration;
    public final HandlerRegistry      handlerRegistry;
    public final MetadataCache metadataCache = new MetadataCache();

    public ClassMetadataScanner(AnnotationLookup configuration, HandlerRegistry chain) {
        this.configuration  = configuration;
        this.handlerRegistry = chain;
    }

    /**
     * Looks up or builds the class's container first, so the listener is attached to the cached
     * ScanConfig that later getContainer calls return.
     */
    public  void register(Class<?> clazz, Listener listener) {
        getContainer(clazz).setListener(listener);
    }

    public void scanClass(Class<?> clazz, final ScanConfig container) {
        // Object and interfaces end the superclass walk, and the isScanned check keeps a class
        // from being added to the same container twice.
        if (clazz == Object.class || clazz.isInterface() || container.isScanned(clazz)) {
            return;
        }
        // getContainer stores a container only after a full scanClass run, so a cached entry
        // already covers its superclass chain and the walk stops here instead of recursing.
        if (metadataCache.contains(clazz)) {
            container.merge(metadataCache.get(clazz));
            container.markScanned(clazz);
            return;
        }
        processElement(clazz, container);

        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            processElement(field, container);
        }

        Method[] methods = clazz.getDeclaredMethods();
        for (Method method : methods) {
            processElement(method, container);
            Annotation[][] paramAnnotations = method.getParameterAnnotations();
            Class<?>[] paramTypes = method.getParameterTypes();
            for (int i = 0; i < paramTypes.length; i++) {
                ParameterElement pw = new ParameterElement(i, paramTypes[i], paramAnnotations[i]);
                processElement(pw, container);
            }
        }
        container.markScanned(clazz);
        scanClass(clazz.getSuperclass(), container);
    }


    public Listener createConfig(final Class<?> clazz) {
        final Listener container = new Listener();
        container.setClassLoader(clazz.getClassLoader());
        register(clazz, container);
        return container;
    }

    public AnnotationLookup getConfiguration() {
        return configuration;
    }

    public HandlerRegistry getHandlerRegistry() {
        return handlerRegistry;
    }

    public NamedCallback getContainer(Class<?> clazz) {
        // On a miss the scan runs to completion before the put, so containers stored here are
        // always fully filled.
        if (metadataCache.contains(clazz)) {
            return metadataCache.get(clazz);
        }
        ScanConfig container = new ScanConfig(this);
        scanClass(clazz, container);
        metadataCache.put(clazz, container);
        return container;
    }

    public final <A extends Annotation, E extends AnnotatedElement, R extends Scannable> void processAnnotation(
            final A    annotation,
            final E    element,
            final ScanConfig container
    ) {
        Class<? extends Annotation> type = annotation.annotationType();

        // A type carrying RepeatableContainer is unpacked, and each nested annotation goes back
        // through this method, so nested containers are unpacked too; a null or empty result adds
        // nothing.
        if (type.isAnnotationPresent(RepeatableContainer.class)) {
            Annotation[] repeated = AnnotationUtils.getRepeated(annotation);
            if (repeated != null && repeated.length > 0) {
                for (Annotation nestedAnnotation : repeated) {
                    processAnnotation(nestedAnnotation, element, container);
                }
            }
        } else if (type.isAnnotationPresent(Qualifier.class)) {
            Qualifier def = type.getAnnotation(Qualifier.class);
            Class keyProvider = def.handledBy();

            // NoProvider as handledBy means no custom handler, so the annotation's key and the
            // declared providedBy class are added directly; any other handledBy class selects a
            // handler that fills the container itself.
            if (NoProvider.class == keyProvider) {
                Class provider = def.providedBy();
                container.add(AnnotationUtils.getKey(annotation), provider, annotation, element);
            } else {
                Class value1 = def.handledBy();
                handlerRegistry.getHandler(value1).handle(annotation, element, container);
            }
        }
    }

    public final void processElement(AnnotatedElement element, ScanConfig container) {
        for (Annotation annotation : element.getAnnotations()) {
            processAnnotation(annotation, element, container);
        }
    }

}
