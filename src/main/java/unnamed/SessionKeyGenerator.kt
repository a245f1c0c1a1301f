package unnamed

import java.util.UUID

/** Makes the random key that names one sign-in session. */
class SessionKeyGenerator private constructor() {

    /** A new random key. */
    fun create(): SessionKey = SessionKey(UUID.randomUUID())

    class SessionKey(private val uuid: UUID) {
        fun asString(): String = uuid.toString()
    }

    companion object {
        @JvmStatic
        val instance = SessionKeyGenerator()
    }
}
