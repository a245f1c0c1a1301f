/*
 * Koin factory building ActivityRetrieverModelImpl from one scope-resolved dependency.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val activityRetrieverModelFactory: Scope.(ParametersHolder) -> ActivityRetrieverModel = {
    ActivityRetrieverModelImpl(get())
}
