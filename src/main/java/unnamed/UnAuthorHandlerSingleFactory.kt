/*
 * Koin definition that exposes an UnAuthorHandlerImpl as the UnAuthorHandler, filling its three
 * constructor arguments with instances resolved by inferred type from the scope.
 */
package unnamed


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
internal object UnAuthorHandlerSingleFactory : Function2<Scope, ParametersHolder, UnAuthorHandler> {
  override fun invoke(scope: Scope, p2: ParametersHolder): UnAuthorHandler {
    return UnAuthorHandlerImpl(
        scope.get(null, null),
        scope.get(null, null),
        scope.get(null, null)
    )
  }
}
