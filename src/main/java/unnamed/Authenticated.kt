package unnamed

/**
 * Something that is usable only while the user is signed in, and is closed when it is no longer
 * needed.
 */
interface Authenticated : AutoCloseable {

    fun isAuthenticated(): Boolean
}
