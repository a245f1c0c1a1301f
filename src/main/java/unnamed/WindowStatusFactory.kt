/*
 * Supplies WindowStatus as a new WindowStatusImpl on each call, with no scope lookups.
 */
package unnamed


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
object WindowStatusFactory : Function2<Scope, ParametersHolder, WindowStatus> {
    override fun invoke(scope: Scope, it: ParametersHolder): WindowStatus = WindowStatusImpl()
}
