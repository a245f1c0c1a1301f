package unnamed

/**
 * The outcome of handling one camera frame: a value on success, an error otherwise.
 */
sealed class Result<out T, out E> {

    class Success<out T, out E>(val value: T) : Result<T, E>() {
        override fun toString(): String = "Success($value)"
    }

    class Failure<out T, out E>(val error: E) : Result<T, E>() {
        override fun toString(): String = "Failure($error)"
    }
}
