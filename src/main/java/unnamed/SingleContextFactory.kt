package unnamed

import android.content.Context

object SingleContextFactory : (lga, ln8) -> ValueHandler {
    override fun invoke(scope: lga, params: ln8): ValueHandler {
        // Exposed as ValueHandler; Context precedes ActivityRetriever in the implementation's
        // constructor.
        return ValueHandlerImpl(
            scope.o(Context::class, null, null),
            scope.o(ActivityRetriever::class, null, null),
        )
    }
}
