/*
 * Deferred Koin resolution: invoke asks the owner's scope, as it stands at call time, for klass
 * under the optional qualifier and parameters.
 */
package unnamed


import org.koin.core.component.KoinScopeComponent
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LookupCallback15(
    val scopeOwner: KoinScopeComponent,
    val klass: KClass<*>,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : () -> Any {
    override fun invoke(): Any = scopeOwner.scope.get(klass, qualifier, parameters)
}
