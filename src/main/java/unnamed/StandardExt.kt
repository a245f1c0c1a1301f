/*
 * Builds small reactive values (boolean, text and computed signals) whose changes reach listeners
 * through subscribe, and ties those listeners to view model activation or coroutine lifetimes.
 * Values change through Updatable.update, where end decides whether listeners are told. The
 * remaining functions are independent helpers for collections, strings, numbers, error handling
 * and flags.
 */
package unnamed

import com.dradenix.billtobox.v2.domain.model.TextSequence
import java.math.BigDecimal
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

fun boolSignal(value: Boolean = false): BooleanSignal {
    val initial = value
    return object : BooleanSignal, Subscribable, Updatable {
        private val subscription = SubscriptionFactory.create()
        private var current: Boolean = initial

        /**
         * A non-Boolean value leaves the state as it was, but end still notifies listeners.
         */
        override fun update(value: Any?, end: Boolean) {
            if (value is Boolean) {
                current = value
            }
            if (end) notifyChanged()
        }

        override val value: Boolean
            get() = current

        override fun subscribe(subscription: () -> Unit): AutoCloseable = this.subscription.subscribe(subscription)
        override fun notifyChanged() {
            subscription.notifyChanged()
        }

        /**
         * Matches another BooleanSignal or a plain Boolean by value, so a signal holding true
         * equals true.
         */
        override fun equals(other: Any?): Boolean {
            if (other is BooleanSignal) {
                return value == other.value
            }
            if (other is Boolean) {
                return value == other
            }
            return false
        }
    }
}

fun signalChars(value: CharSequence = ""): CharSequence {
    val initial = value
    return object : TextSequence, Updatable, Subscribable, NumberField, ClearedState {
        private val subscription = SubscriptionFactory.create()
        var text: CharSequence = initial
        override var cleared: Boolean = false

        override fun toString(): String  = text.toString()

        /**
         * Prefers the value of a wrapped NumberField over the plain text.
         */
        override val value: String
            get() = (text as? NumberField)?.value ?: text.toString()

        /**
         * Passing another signalChars object copies both its text and its cleared flag, since it
         * is a CharSequence and a ClearedState.
         */
        override fun update(value: Any?, end: Boolean) {
            if (value is CharSequence) {
                text = value
            }
            if (value is ClearedState) {
                cleared = value.cleared
            }
            if (end) notifyChanged()
        }
        override fun subscribe(subscription: () -> Unit): AutoCloseable = this.subscription.subscribe(subscription)
        override fun notifyChanged() {
            subscription.notifyChanged()
        }
    }
}

fun <T> newClosableList(): List<T> = ClosableList()


/**
 * A null or blank path gives just the name: ("a", " ") gives "a", and ("a", "b") gives "a:b".
 */
fun joinKey(name:String,path:String?) = when {
    path == null || path.isBlank() -> name
    else -> "$name:$path"
}

fun <T> List<T>.toArrayList(): ArrayList<T> {
    // An ArrayList comes back as the same instance, so changing the result also changes the
    // receiver.
    return when (val list = this) {
        is ArrayList<T> -> list
        else -> ArrayList(list)
    }
}

inline fun <E> Collection<E>.associateByFunction(function: (E) -> String): HashMap<String, E> {
    val result = HashMap<String, E>()
    for (element in this) {
        // When two elements have the same key, the later one replaces the earlier.
        result.put(function(element), element)
    }
    return result
}

inline fun <E> Collection<E>.associateByNonNull(function: (E) -> String?): HashMap<String, E> {
    val result = HashMap<String, E>()
    for (element in this) {
        // Elements whose key is null are left out of the map.
        function(element)?.let { result.put(it, element) }
    }
    return result
}
fun <T> Flow<T>.toSignalChars(def: String ="", transform: (T) -> CharSequence = ToStringFn): CharSequence {
    return SignalChars(def, this, transform)
}

fun List<CharSequence>.toStringList(): List<String> {
    val collection = ArrayList<String>(this.size)
    for (t in this) {
        collection.add(t.toString())
    }
    return collection
}

inline fun <T> tryOrNull(function: () -> T): T? {
    try {
        return function()
    } catch (e: Throwable) {
        // The stack trace is printed only in debug builds, and the failure is always turned into
        // null.
        if (AppConfig.get().isDebug) {
            e.printStackTrace()
        }
        return null
    }
}

fun <T> firstSuccessOrNull(vararg functions: () -> T): T? {
    for (function in functions) {
        try {
            // Returns the first result that does not throw, even if it is null. If every function
            // throws, or none is given, the result is null.
            return function()
        }catch (e: Throwable) {
            // try the next one
        }
    }
    return null
}

fun normalizeNumber(it: Number): Number {
    // Whole Float or Double values become Int: 3.0 gives 3, and 3.5 stays 3.5. Long and other
    // types come back unchanged. 1e20 does not match its clamped toInt, so it stays a Double.
    if (it is Int) {
        return it
    }
    val intValue = it.toInt()
    if (it is Float && it.compareTo(intValue.toFloat()) == 0) {
        return intValue
    }
    return if (it is Double && it.compareTo(intValue.toDouble()) == 0) intValue else it
}

inline fun <E> List<E>.distinctBy(keyOf: (E) -> String?): List<E> {
    val set = HashSet<String>()
    val list = ArrayList<E>()
    for (e in this) {
        // A null key falls back to the element's toString. The first element with each key is
        // kept, so keys "a", "b", "a" keep the first two elements.
        val key = keyOf(e) ?: e.toString()
        val next = if (set.contains(key)) null else e.also {
            set.add(key)
        }
        if (next != null) list.add(next)
    }
    return list
}


fun AndroidViewModelBase.bindSignals(
    vararg signals: Any?,
    function: () -> Unit
) {
    (this.activatables as MutableList<Activeable>).add(object : Activeable {
        var subscriptions: List<AutoCloseable> = emptyList()
        var called: Boolean = false
        // Each activation subscribes function to every Subscribable signal and ignores other
        // values. Function is invoked directly only on the first activation, and deactivation
        // closes all subscriptions.
        override fun onActiveChanged(active: Boolean) {
            if (active) {
                subscriptions = signals.mapNotNull {
                    (it as? Subscribable)?.subscribe(function)
                }
                if (!called) {
                    function.invoke()
                    called = true
                }
            } else {
                subscriptions.forEach { it.close() }
                subscriptions = emptyList()
            }
        }

    }
    )
}

fun <T> CoroutineScope.watchEffect(
    vararg signals: T,
    function: () -> Unit
) {
    launch {
        // Never resumes, so the subscriptions live until the scope is cancelled and are then
        // closed. Unlike bindSignals, function is not called at the start.
        suspendCancellableCoroutine<Unit> { continuation ->
            val subscriptions = signals.mapNotNull {
                (it as? Subscribable)?.subscribe(function)
            }
            continuation.invokeOnCancellation { cause ->
                subscriptions.forEach { it.close() }
            }
        }
    }
}

fun String.joinWithUnderscore(it: String): String {
    return "${this}_${it}"
}

fun String.ensureTrailingSlash(): String {
    // An empty string has no last character, so it gives "/".
    val last = lastOrNull()
    return when (last) {
        '/' -> this
        else -> "${this}/"
    }
}
/**
 * Splits on single spaces, so repeated spaces survive: "hello  world" becomes "Hello  World".
 */
fun String.capitalizeWords(): String = split(" ").joinToString(" ") { word ->
    word.replaceFirstChar { char ->
        char.uppercase()
    }
}
inline fun <reified T> Any?.safeCast(): T? {
    return this as? T
}
inline fun <reified T> Any?.asListOrNull(): List<T>? {
    val list = this as? List<T>
    // Type arguments are erased at runtime, so only the first element is checked against T, and an
    // empty list is always accepted.
    return if (list != null && (list.isEmpty() || list.first() is T)) list else null
}

fun <T> computed(vararg signals: Any?, function: () -> T): ValueSignal<T> = object : ValueSignal<T>,
    Subscribable {
    // Recomputed on every read; nothing is cached.
    override val value: T
        get() = function()
    // Subscribes to every Subscribable signal; closing the result closes all of those
    // subscriptions.
    override fun subscribe(subscription: () -> Unit): AutoCloseable {
        val closeables = signals.mapNotNull {
            (it as? Subscribable)?.subscribe(subscription)
        }
        return AutoCloseable {
            closeables.forEach { it.close() }
        }
    }

    override fun notifyChanged() {
        signals.forEach {
            (it as? Subscribable)?.notifyChanged()
        }
    }
}

suspend fun delayIfNeeded(
    expectedDelayTime: Long,
    block: suspend () -> Unit
) {
    // Pads the call to last at least expectedDelayTime: with 500 ms expected, a 200 ms block adds
    // a 300 ms delay, and a 700 ms block adds none.
    val startTime = System.currentTimeMillis()
    block()
    val elapsed = System.currentTimeMillis() - startTime
    val remaining = expectedDelayTime - elapsed
    if (remaining > 0) {
        delay(remaining)
    }
}

fun String.truncateWithEllipsis(maxLength: Int): String {
    return if (length > maxLength) {
        // The result can be up to maxLength + 3 long: "abcdef" with 3 gives "abc...".
        substring(0, maxLength) + "..."
    } else {
        this
    }
}


inline fun AtomicBoolean.runIfNotRunning(crossinline function: () -> Unit) {
    // If the flag is already set, the function is skipped.
    if (get()) {
        return
    }
    set(true)
    function()
    set(false)
}

fun Int.valueOrDefault(function: () -> Int): Int {
    return when (this) {
        // Zero is treated as "not set", so function supplies the value; any other number,
        // negatives included, is kept.
        0 -> function()
        else -> this
    }
}

fun AndroidViewModelBase.onActivate(function: () -> Unit) {
    (this.activatables as MutableList<Activeable>).add(object : Activeable {
        // Runs function on every activation, not only the first.
        override fun onActiveChanged(active: Boolean) {
            if (active) {
                function()
            }
        }
    })
}

fun AndroidViewModelBase.onDeactivate(function: () -> Unit) {
    (this.activatables as MutableList<Activeable>).add(object : Activeable {
        override fun onActiveChanged(active: Boolean) {
            if (!active) {
                function()
            }
        }
    })
}

fun CharSequence?.orEmpty(): CharSequence = this ?: ""

fun Any?.toStringOrEmpty(): String = this?.toString()?: ""

fun CharSequence?.emptyIfNull(): CharSequence = this ?: ""


inline fun <reified T> Any?.castOrThrow(): T {
    return when (this) {
        is T -> this
        else -> {
            // The message holds the value's string form and the simple name of the expected class.
            val ex = "${this}" + " is not a " + T::class.java.simpleName
            throw IllegalStateException(ex.toString())
        }
    }
}

// Retries every 5 seconds while the host can't be resolved
suspend inline fun retryIfNetworkError(function: () -> Unit) {
    while (true) {
        try {
            function()
            return
        } catch (e: UnknownHostException) {
            delay(5000)
        }
    }
}


inline fun AtomicBoolean.runWithFlag(function: () -> Unit) {
    // The flag is cleared even when function throws.
    try {
        set(true)
        function()
    } finally {
        set(false)
    }
}

val BigDecimal?.orZero: BigDecimal
    get() = this ?: BigDecimal.ZERO

/**
 * Does nothing for a signal that is not Updatable. With end left false the value changes silently,
 * so only a final update with end = true notifies listeners.
 */
fun BooleanSignal.notifySignal(value: Boolean, end: Boolean  =false) {
    (this as? Updatable)?.update(value, end)
}
fun CharSequence.notifyChars(value: CharSequence?, end: Boolean  =false) {
    (this as? Updatable)?.update(value, end)
}

fun String.initials(maxNames: Int = 1): String {
    if (isBlank()) return ""
    val names = split(" ")
    // A single name gives its first character without changing its case: "john" gives "j". Several
    // names give up to maxNames initials in upper case: "john smith" with 2 gives "JS".
    return if (names.size == 1) {
        names[0].firstOrNull()?.toString()?:""
    } else {
        (0 until minOf(maxNames, names.size)).joinToString("") {
            names[it].firstOrNull()?.toString()?:""
        }.trim().uppercase()
    }
}

/** The items with a key not seen before, in order: the first item of each key stays. */
fun <T, K> distinctByKey(list: List<T>, key: (T) -> K): List<T> = list.distinctBy(key)
