/*
 * Koin definition that builds an UploadFilesViewModel from two dependencies resolved by inferred
 * type from the scope; the ParametersHolder is ignored.
 */
package unnamed


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
internal object UploadFilesViewModelFactory : Function2<Scope, ParametersHolder, UploadFilesViewModel> {
  override fun invoke(scope: Scope, p2: ParametersHolder): UploadFilesViewModel {
    return UploadFilesViewModel(
        scope.get(null, null),
        scope.get(null, null)
    )
  }
}
