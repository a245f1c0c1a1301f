/*
 * Defers a Koin lookup: each invoke reads the owner's scope at that moment and resolves klass with
 * the given qualifier and parameters.
 */
package unnamed


import org.koin.core.component.KoinScopeComponent
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LookupCallback6(
    val scopeOwner: KoinScopeComponent,
    val klass: KClass<*>,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : () -> Any {
    override fun invoke(): Any = scopeOwner.scope.get(klass, qualifier, parameters)
}
