package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * Context element that receives exceptions. It is looked up by the single KEY instance, so a
 * context holds at most one handler.
 */
public interface ExceptionHandler extends CoroutineContext.Element {

    @NonNull3
    Key KEY = Key.INSTANCE;

    public static final class Key implements CoroutineContext.Key<ExceptionHandler> {

        public static final Key INSTANCE = new Key();
    }

    /**
     * May throw the reflection exceptions declared here, and callers must deal with them.
     */
    public void handleException(@NonNull3 CoroutineContext context, @NonNull3 Throwable exception) throws IllegalAccessException, InvocationTargetException;

    /**
     * Forwards each Element operation to its default implementation, so implementers need not
     * write them.
     */
    public static final class ExceptionHandlerHelpers {

        public static <R> R fold(@NonNull3 ExceptionHandler handler, R initial, @NonNull3 BiFunction<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return CoroutineContext.Element.DefaultImpls.fold(handler, initial, operation);
        }

        @Nullable
        public static <E extends CoroutineContext.Element> E get(@NonNull3 ExceptionHandler handler, @NonNull3 CoroutineContext.Key<E> key) {
            return CoroutineContext.Element.DefaultImpls.get(handler, key);
        }

        @NonNull3
        public static CoroutineContext minusKey(@NonNull3 ExceptionHandler handler, @NonNull3 CoroutineContext.Key<?> key) {
            return CoroutineContext.Element.DefaultImpls.minusKey(handler, key);
        }

        @NonNull3
        public static CoroutineContext plus(@NonNull3 ExceptionHandler handler, @NonNull3 CoroutineContext context) {
            return CoroutineContext.Element.DefaultImpls.plus(handler, context);
        }
    }
}
