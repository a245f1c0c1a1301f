package unnamed

import androidx.lifecycle.ViewModel
import java.util.UUID
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Creates the view model inside its own scope, which is closed together with the view model
fun toPayCollectViewModelWithScope(
    scopeId: String?,
    qualifier: Qualifier,
    definition: Scope.(ParametersHolder) -> ViewModel,
): Scope.(ParametersHolder) -> ViewModel = { params ->
    val childScope = getKoin().getOrCreateScope(
        if (scopeId.isNullOrBlank()) "${ToPayCollectViewModel::class.java.simpleName}:${UUID.randomUUID()}" else scopeId,
        qualifier,
    )
    val viewModel = definition(childScope, params)
    viewModel.addCloseable(AutoCloseable { childScope.close() })
    viewModel
}
