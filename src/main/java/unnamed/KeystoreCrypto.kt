package unnamed

import java.nio.charset.StandardCharsets
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts and decrypts strings with an AES/GCM key of the Android Keystore, one key per alias
 * (the alias is the preference key). Keys are made by KeystoreEncryptor.
 */
abstract class KeystoreCrypto {
    private val encryptor = KeystoreEncryptor()

    fun encrypt(alias: String, value: String): CipherPayload? {
        val cipher = Cipher.getInstance(KeystoreEncryptor.TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, encryptor.getOrCreateKey(alias))
        return CipherPayload(cipher.doFinal(value.toByteArray(StandardCharsets.UTF_8)), cipher.iv)
    }

    /** [defaultValue] when the Keystore has no key for [alias] (e.g. after a reinstall). */
    fun decrypt(alias: String, payload: CipherPayload, defaultValue: String): String {
        val keyStore = KeyStore.getInstance(KeystoreEncryptor.PROVIDER)
        keyStore.load(null)
        if (!keyStore.containsAlias(alias)) return defaultValue
        val cipher = Cipher.getInstance(KeystoreEncryptor.TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, encryptor.getOrCreateKey(alias), GCMParameterSpec(GCM_TAG_BITS, payload.iv))
        return String(cipher.doFinal(payload.cipherText), StandardCharsets.UTF_8)
    }

    private companion object {
        const val GCM_TAG_BITS = 128
    }
}
