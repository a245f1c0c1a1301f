package unnamed


import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition
import kotlin.reflect.KClass

/** Function that forwards to the scope lookup. */
class LookupInvoker6(
    /**
     * The scope-owning object whose scope will be used.
     */
    private val scopeOwner: KoinScopeComponent,
    /** Target Kotlin class. */
    private val clazz: KClass<*>,
    /** Optional qualifier. */
    private val qualifier: Qualifier?,
    /** Optional parameter factory. */
    private val parameters: ParametersDefinition?,
) : () -> Any {

    /**
     * Invokes the invoker.
     *
     * @return result of the lookup on the scope owner's scope with the provided
     * [clazz], [qualifier], and [parameters].
     */
    override fun invoke(): Any = scopeOwner.scope.get(clazz, qualifier, parameters)
}
