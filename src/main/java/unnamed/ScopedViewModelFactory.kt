package unnamed

import java.util.UUID

// Builds the view model in its own child scope, which is closed together with the view model.
class ScopedViewModelFactory(
    private val scopeId: String?,
    private val qualifier: tg9,
    private val factory: (lga, ln8) -> syc
) : (lga, ln8) -> syc {
    override fun invoke(scope: lga, params: ln8): syc {
        val koin = scope.x()
        // A null or blank scopeId gets a fresh name such as "ScopedViewModel:" plus a random UUID;
        // a given scopeId is used unchanged.
        val name = if (scopeId.isNullOrBlank()) {
            ScopedViewModel::class.java.simpleName + ":" + UUID.randomUUID().toString()
        } else {
            scopeId
        }

        val childScope = ScopeCreator.createScope(koin, name, qualifier)
        // The factory receives the child scope, not the caller's scope.
        val viewModel = factory.invoke(childScope, params)
        viewModel.g(ScopeCloser(childScope))
        return viewModel
    }

    class ScopeCloser(val scope: lga) : AutoCloseable {
        override fun close() = scope.d()
    }

}
