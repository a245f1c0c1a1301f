/*
 * Builds functions that copy a throwable, keeping the original as cause. A copy is made only for
 * classes with no extra instance fields. The public constructor with the highest rank is used.
 * recoverStackTrace applies either the m72 instance's own a() or the factory from the chosen
 * recoveryStrategy.
 */
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Modifier

/**
 * -1 on failure differs from the target's fallback of 0, so if both counts fail, no copy is made.
 */
private val baseFieldCount = countInstanceFieldsSafely(Throwable::class.java, -1)

/**
 * Picked once at load: q3d.a when n14.a() is true or throws, otherwise ck1.a.
 */
private val recoveryStrategy: tc2 =
    try {
        if (n14.a()) {
            q3d.a
        } else {
            ck1.a
        }
    } catch (_: Throwable) {
        q3d.a
    }

internal fun <E : Throwable> createExceptionFactory(c: Class<E>): (Throwable) -> Throwable? =
    createConstructor(c)

private fun <E : Throwable> createConstructor(c: Class<E>): (Throwable) -> Throwable? {
    // Classes that add their own instance fields are not copied
    if (baseFieldCount != countInstanceFieldsSafely(c, 0)) return NullCauseFunction

    // Each constructor gets a rank; the highest-ranked usable one is picked
    val current: Pair<((Throwable) -> Throwable?)?, Int> =
        (c.constructors.map { constructor: Constructor<*> ->

            val args = constructor.parameterTypes
            // Ranks: (String, Throwable) 3, (String) 2, (Throwable) 1, () 0, anything else -1. A
            // class with () and (String) uses the (String) constructor.
            when (args.size) {
                0 -> Pair(withSafeCatch { t ->
                    val copy = constructor.newInstance() as Throwable
                    copy.initCause(t)
                    copy
                }, 0)

                1 -> when (args[0]) {
                    String::class.java -> Pair(withSafeCatch { t ->
                        val copy = constructor.newInstance(t.message) as Throwable
                        copy.initCause(t)
                        copy
                    }, 2)

                    Throwable::class.java -> Pair(withSafeCatch { t ->
                        @Suppress("UNCHECKED_CAST")
                        constructor.newInstance(t) as Throwable
                    }, 1)

                    else -> Pair(null, -1)
                }

                2 -> when {
                    args[0] == String::class.java && args[1] == Throwable::class.java ->
                        Pair(withSafeCatch { t ->
                            @Suppress("UNCHECKED_CAST")
                            constructor.newInstance(t.message, t) as Throwable
                        }, 3)

                    else -> Pair(null, -1)
                }

                else -> Pair(null, -1)
            }
        })
            .maxByOrNull { it.second } ?: return NullCauseFunction

    // A best rank of -1 has a null factory, which falls back to NullCauseFunction.
    return current.first ?: NullCauseFunction
}

/**
 * Sums non-static declared fields over the class and all its superclasses, then adds i.
 */
internal fun countInstanceFields(
    c: Class<*>,
    i: Int = 0,
): Int = generateSequence(c as Class<*>?) { it.superclass }.sumOf { declaringClass ->
    declaringClass.declaredFields.count { !Modifier.isStatic(it.modifiers) }
} + i

private fun countInstanceFieldsSafely(
    c: Class<*>,
    i: Int,
): Int {
    vj6.i(c)
    return try {
        countInstanceFields(c)
    } catch (_: Throwable) {
        // A reflection failure returns i instead of the count.
        i
    }
}

// Keeps a copy only if it carries the original message
private fun withSafeCatch(c: (Throwable) -> Throwable): (Throwable) -> Throwable? = { t ->
    try {
        val copy = c(t)
        // A copy built as new Throwable(cause) carries the cause's toString() as its message,
        // which the second test accepts.
        copy.takeIf { it.message == t.message || it.message == t.toString() }
    } catch (_: Throwable) {
        null
    }
}

internal fun <E : Throwable> recoverStackTrace(e: E): E? {
    val e1 = e as Throwable

    return if (e is m72) try {
        @Suppress("UNCHECKED_CAST")
        e.a() as? E
    } catch (_: Throwable) {
        // Any failure inside a() yields null rather than propagating.
        null
    } else {
        recoveryStrategy.a(e::class.java)(e1) as? E
    }
}
