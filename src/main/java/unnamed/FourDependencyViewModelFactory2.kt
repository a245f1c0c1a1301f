/*
 * Koin definition that builds a MainViewModel from four scope-resolved dependencies covering
 * company lookup, a settings watcher, tab selection and navigation.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope

import kotlin.jvm.internal.Lambda

internal object FourDependencyViewModelFactory2 : Lambda<MainViewModel>(2),
                                                  Function2<Scope, ParametersHolder, MainViewModel> {
    /**
     * Each call gives a new instance, the parameters holder is never consulted, and every lookup
     * uses the unqualified definition.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): MainViewModel =
        MainViewModel(
            scope.get(FetchHasMoreCompanyCase::class, null, null),
            scope.get(SettingsWatcher::class, null, null),
            scope.get(ChangeSelectedTabViewCase::class, null, null),
            scope.get(NavigationCase::class, null, null)
        )
}
