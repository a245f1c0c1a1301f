package unnamed

import java.security.SecureRandom

/** Makes the random key of a sign-in session (256 bits, as hex text). */
class SessionKeyGenerator private constructor(private val random: SecureRandom) {

    fun create(): SessionKey = SessionKey(ByteArray(KEY_BYTES).also { random.nextBytes(it) })

    class SessionKey(private val bytes: ByteArray) {
        fun asString(): String = bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }

    companion object {
        private const val KEY_BYTES = 32

        val instance: SessionKeyGenerator by lazy { SessionKeyGenerator(SecureRandom()) }
    }
}
