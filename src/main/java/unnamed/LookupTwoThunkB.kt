/*
 * Postpones a Koin scope get for clazz and qualifier until the function is invoked.
 */
package unnamed

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.component.KoinScopeComponent


import kotlin.jvm.functions.Function0
import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier

class LookupTwoThunkB(
    private val owner: KoinScopeComponent,
    private val clazz: KClass<*>,
    private val qualifier: Qualifier,
    private val parameters: Function0<*>
) : Function0<Any> {
    /**
     * The cast to ParametersDefinition checks nothing beyond Function0, and Koin invokes it for
     * parameters.
     */
    override operator fun invoke(): Any = owner.scope.get(clazz, qualifier, parameters as ParametersDefinition)
}
