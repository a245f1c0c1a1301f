/*
 * Supplies PaymentNavigator as a BtbAppNavigator whose retriever is resolved from the given Koin
 * scope.
 */
package unnamed


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
object AppNavigatorFactory : Function2<Scope, ParametersHolder, PaymentNavigator> {
    override fun invoke(scope: Scope, it: ParametersHolder): PaymentNavigator =
        BtbAppNavigator(retriever = scope.get())
}
