package unnamed

import kotlin.reflect.KClass

/** Function that forwards to the scope lookup. */
class LookupInvoker1(
    /**
     * The scope-owning object whose scope will be used.
     */
    private val scopeOwner: wjb,
    /** Target Kotlin class. */
    private val clazz: KClass<*>,
    /** Optional qualifier. */
    private val qualifier: tg9?,
    /** Optional parameter factory. */
    private val parameters: (() -> Any?)?,
) : () -> Any {

    /**
     * Invokes the invoker.
     *
     * @return result of the lookup on the scope owner's scope with the provided
     * [clazz], [qualifier], and [parameters].
     */
    override fun invoke(): Any = scopeOwner.c().o(clazz, qualifier, parameters)
}
