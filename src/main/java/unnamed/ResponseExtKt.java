/*
 * Turns failed Retrofit responses into a StatusException that carries the HTTP code and a message
 * JsonUtils.messageFrom builds from the error body, using an Android Context taken from Koin's
 * root scope.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.core.scope.Scope;
import retrofit2.HttpException;
import retrofit2.Response;
import okhttp3.ResponseBody;

import android.content.Context;
import org.koin.mp.KoinPlatformTools;

@SourceDebugExtension("SMAP\nResponseExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ResponseExt.kt\ncom/dradenix/billtobox/v2/presentation/extension/ResponseExtKt\n+ 2 Koin.kt\norg/koin/core/Koin\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,27:1\n100#2,4:28\n100#2,4:33\n133#3:32\n133#3:37\n*S KotlinDebug\n*F\n+ 1 ResponseExt.kt\ncom/dradenix/billtobox/v2/presentation/extension/ResponseExtKt\n*L\n12#1:28,4\n21#1:33,4\n12#1:32\n21#1:37\n*E\n")
public final class ResponseExtKt {
    @NotNull
    public static final StatusException toStatusException(@NotNull HttpException exception) throws StatusException {
        try {
            org.koin.core.scope.Scope scope = KoinPlatformTools.INSTANCE.defaultContext().get().getScopeRegistry().getRootScope();
            KClass contextClass = Reflection.getOrCreateKotlinClass(Context.class);
            String errorText = null;
            Context context = (Context) scope.get(contextClass, null, null);
            int code = exception.code();
            Response<?> response = exception.response();
            if (response != null) {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    // An OkHttp response body can be read only once, so the error body is consumed
                    // here.
                    errorText = errorBody.string();
                }
            }
            String message = JsonUtils.messageFrom(context, errorText);
            throw new StatusException(code, message);
        } catch (Throwable throwable) {
            // The StatusException built above is also caught here and rethrown unchanged.
            throw rethrow(throwable);
        }
    }

    @Nullable
    public static final <T> T getOrThrow(@NotNull Response<T> response) {
        try {
            if (response.isSuccessful()) {
                // Any 2xx code counts as success, but the body can still be null, so callers must
                // handle a null result.
                return response.body();
            }
            // The Koin lookup runs only for failed responses.
            Context context = (Context) KoinPlatformTools.INSTANCE.defaultContext().get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            int code = response.code();
            ResponseBody errorBody = response.errorBody();
            String message = JsonUtils.messageFrom(context, errorBody != null ? errorBody.string() : null);
            throw new StatusException(code, message);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
