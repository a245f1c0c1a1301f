/*
 * Builds ViewModels by resolving them from a Koin scope, using the class, qualifier and params
 * stored in parameters.
 */
package unnamed

import org.koin.core.scope.Scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Deprecated("use KoinViewModelFactory")
class ScopedViewModelFactory<T : ViewModel>(
  val scope: Scope, val parameters: ParametersDefinition<T>
) : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // modelClass plays no part in the lookup.
    return scope.get(clazz = parameters.clazz, qualifier = parameters.qualifier, parameters = parameters.params) as T
  }

}
