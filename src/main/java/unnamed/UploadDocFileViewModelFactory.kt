/*
 * Koin definition that builds an UploadDocFileViewModel from two dependencies resolved by inferred
 * type from the scope; the ParametersHolder is ignored.
 */
package unnamed


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
internal object UploadDocFileViewModelFactory : Function2<Scope, ParametersHolder, UploadDocFileViewModel> {
  override fun invoke(scope: Scope, p2: ParametersHolder): UploadDocFileViewModel {
    return UploadDocFileViewModel(
        scope.get(null, null),
        scope.get(null, null)
    )
  }
}
