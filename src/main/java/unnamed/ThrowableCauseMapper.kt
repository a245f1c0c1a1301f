/*
 * Supplies one mapping function per Throwable class, built by createExceptionFactory and memoized
 * in a ClassValue so each class's function is created once and then reused.
 */
package unnamed

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

/**
 * Caches one cause mapper per exception class.
 */
@IgnoreJRERequirement
internal object ThrowableCauseMapper : ThrowableMapperCache() {
    private val causeMappers = CauseMapperCache()

    override fun mapCause(c: Class<out Throwable>): (Throwable) -> Throwable = causeMappers[c]

    private class CauseMapperCache : ClassValue<(Throwable) -> Throwable>() {
        override fun computeValue(c: Class<*>?): (Throwable) -> Throwable = createExceptionFactory(c as Class<out Throwable>)
    }
}
