/*
 * Koin definition that supplies an AutoConnectWebSocket as the AppWebSocket, with both constructor
 * arguments resolved by type from the scope.
 */
package unnamed


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
internal object AppWebSocketSingleFactory : Function2<Scope, ParametersHolder, AppWebSocket> {
  override fun invoke(scope: Scope, p2: ParametersHolder): AppWebSocket {
    return AutoConnectWebSocket(scope.get(), scope.get())
  }
}
