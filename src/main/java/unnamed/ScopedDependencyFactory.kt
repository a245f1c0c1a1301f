/*
 * Answers WindowStatus requests with the scope's WindowStatus2 binding, so WindowStatus2 must be a
 * subtype of WindowStatus.
 */
package unnamed


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
object ScopedDependencyFactory : Function2<Scope, ParametersHolder, WindowStatus> {
    override fun invoke(scope: Scope, it: ParametersHolder): WindowStatus {
        return scope.get<WindowStatus2>()
    }
}
