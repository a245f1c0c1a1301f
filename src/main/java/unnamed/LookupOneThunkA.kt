/*
 * Wraps a deferred Koin lookup of clazz, with qualifier and parameters, as a no-argument function
 * over the owner's scope.
 */
package unnamed

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.component.KoinScopeComponent


import kotlin.jvm.functions.Function0
import org.koin.core.scope.Scope
import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier

class LookupOneThunkA(
    private val owner: KoinScopeComponent,
    private val clazz: KClass<*>,
    private val qualifier: Qualifier,
    private val parameters: Function0<*>
) : Function0<Any> {
    /**
     * owner.scope is read on each call, not captured at construction.
     */
    override operator fun invoke(): Any = owner.scope.get(clazz, qualifier, parameters as ParametersDefinition)
}
