/*
 * Coroutine-context element that receives exceptions through handleException, registered and found
 * under the single Key.INSTANCE. The nested helpers pass the four standard Element operations to
 * Kotlin's DefaultImpls, so Java implementers get the stock behaviour.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.InvocationTargetException;
import kotlin.jvm.functions.Function2;

public interface ExceptionHandler extends CoroutineContext.Element {

    /**
     * Callers find the handler with context.get(KEY). Every handler shares this key, so a context
     * holds at most one handler at a time.
     */
    @NonNull
    Key KEY = Key.INSTANCE;

    public static final class Key implements CoroutineContext.Key<ExceptionHandler> {

        public static final Key INSTANCE = new Key();
    }

    public void handleException(@NonNull CoroutineContext context, @NonNull Throwable exception) throws IllegalAccessException, InvocationTargetException;

    public static final class ExceptionHandlerHelpers {

        public static <R> R fold(@NonNull ExceptionHandler handler, R initial, @NonNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return CoroutineContext.Element.DefaultImpls.fold(handler, initial, operation);
        }

        @Nullable
        public static <E extends CoroutineContext.Element> E get(@NonNull ExceptionHandler handler, @NonNull CoroutineContext.Key<E> key) {
            // Returns the handler itself when key is its key, and null otherwise.
            return CoroutineContext.Element.DefaultImpls.get(handler, key);
        }

        @NonNull
        public static CoroutineContext minusKey(@NonNull ExceptionHandler handler, @NonNull CoroutineContext.Key<?> key) {
            // Yields an empty context when key matches, and otherwise returns the handler
            // unchanged.
            return CoroutineContext.Element.DefaultImpls.minusKey(handler, key);
        }

        @NonNull
        public static CoroutineContext plus(@NonNull ExceptionHandler handler, @NonNull CoroutineContext context) {
            // Combines the handler with context; an element with the same key already in context
            // is replaced by this handler.
            return CoroutineContext.Element.DefaultImpls.plus(handler, context);
        }
    }
}
