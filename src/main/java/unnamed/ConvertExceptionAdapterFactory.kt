/*
 * Adapts Retrofit calls so that error responses and failures from asynchronous calls pass through
 * the ErrorMessageMapper before reaching the caller's callback. The factory claims only return
 * types whose raw type is Call with one type argument. It asks Retrofit for the next adapter for
 * that type and hands it a CallWrapper instead of the real call. The wrapper's enqueue wraps the
 * callback, and the callback wrapper rewrites unsuccessful responses and localizes thrown errors.
 * A synchronous execute returns the delegate's response unchanged.
 */
package unnamed


import kotlinx.coroutines.cancel
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import org.koin.core.component.KoinComponent

/**
 * Wraps [Call] calls so that failed responses and errors are passed through the [ErrorMessageMapper].
 */
class ConvertExceptionAdapterFactory(
    private val converter: ErrorMessageMapper
) : CallAdapter.Factory() {
    /**
     * createDefault resolves the mapper from Koin, so Koin must already be started with an
     * ErrorMessageMapper binding.
     */
    companion object : KoinComponent {
        fun createDefault() = ConvertExceptionAdapterFactory(
            converter = getKoin().get<ErrorMessageMapper>()
        )
    }

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Only a return type whose raw type is Call, with exactly one type argument, is wrapped.
        // Every other type gets null.
        if (CallAdapter.Factory.getRawType(returnType) == Call::class.java) {
            // A raw Call with no type argument, or one with more than one, falls through and
            // returns null, leaving it to other factories.
            if (returnType is ParameterizedType && returnType.actualTypeArguments.size == 1) {
                // nextCallAdapter skips this factory, so the adapter registered after it does the
                // real adapting. The cast is needed because the returned adapter has wildcard
                // types.
                @Suppress("UNCHECKED_CAST")
                return CallAdapterWrapper(
                    delegateAdapter = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Any>
                )
            }
        }
        return null
    }

    inner class CallAdapterWrapper<R, T>(
        private val delegateAdapter: CallAdapter<R, T>
    ) : CallAdapter<R, T> {
        override fun responseType(): Type = delegateAdapter.responseType()
        /**
         * The delegate only ever sees the wrapped call, so whatever it builds still routes enqueue
         * through the mapper.
         */
        override fun adapt(call: Call<R>): T = delegateAdapter.adapt(CallWrapper(call))
    }

    inner class CallWrapper<T>(private val delegate: Call<T>) : Call<T> by delegate {
        /**
         * A clone is wrapped again, so retried calls keep the same error mapping.
         */
        override fun clone(): CallWrapper<T> = CallWrapper(delegate = delegate.clone())

        override fun enqueue(callback: Callback<T>) {
            delegate.enqueue(CallbackWrapper(callback = callback, factory = this@ConvertExceptionAdapterFactory))
        }

        @Throws(IOException::class)
        override fun execute(): Response<T> {
            return delegate.execute()
        }

        override fun cancel() {
            delegate.cancel()
        }

        inner class CallbackWrapper<T>(
            private val callback: Callback<T>,
            private val factory: ConvertExceptionAdapterFactory
        ) : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (!response.isSuccessful()) {
                    // If rewriteError returns null, the original unsuccessful response is
                    // delivered unchanged.
                    callback.onResponse(call, factory.converter.rewriteError(response) ?: response)
                } else {
                    callback.onResponse(call, response)
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // The caller receives the mapped throwable in place of the original one.
                callback.onFailure(call, factory.converter.localizeException(t))
            }
        }
    }
}
