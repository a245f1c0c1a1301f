/*
 * Encrypts UTF-8 text with AES-GCM under a secret key kept in the Android Keystore, and also
 * computes Base64 MD5 digests of files or streams. encrypt first calls getOrCreateKey, which loads
 * the keystore on every call and either generates a new AES key or returns the one already stored
 * under the alias. It then hands the cipher's ciphertext and IV back together as a CipherPayload.
 * hashFile opens a file and passes it to hashStream, which reads it in chunks into the digest. No
 * state is kept between calls.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

class KeystoreEncryptor {
    companion object {
        /**
         * Keys generated on M and above are limited to GCM with no padding, so this transformation
         * must stay in step with getOrCreateKey.
         */
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val PROVIDER = "AndroidKeyStore"
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableEntryException::class,
        CertificateException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encrypt(context: Context, alias: String, textToEncrypt: String): CipherPayload {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey(alias))
        // No IV is passed to init, so the cipher picks one; it must be read back and kept with the
        // ciphertext, since decryption needs the same IV.
        val iv = cipher.iv
        // For GCM the returned bytes carry the authentication tag appended after the ciphertext.
        val encryption = cipher.doFinal(textToEncrypt.toByteArray(StandardCharsets.UTF_8))
        return CipherPayload(encryption, iv)
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableEntryException::class,
        CertificateException::class
    )
    fun getOrCreateKey(alias: String): SecretKey {
        val keyStore = KeyStore.getInstance(PROVIDER)
        // The keystore must be loaded before it can be queried; this provider takes no stream or
        // password, hence null.
        keyStore.load(null)
        // A key already under this alias is reused, so repeated calls with one alias yield the
        // same key.
        if (!keyStore.containsAlias(alias)) {
            var keyGenerator: KeyGenerator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES,
                    PROVIDER
                )
                val purposes = KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                val parameterSpecBuilder = KeyGenParameterSpec.Builder(
                    alias,
                    purposes)
                parameterSpecBuilder.setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                parameterSpecBuilder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                keyGenerator.init(parameterSpecBuilder.build());
            } else {
                keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES,
                    PROVIDER
                )
                keyGenerator.init(256, SecureRandom())
            }
            return keyGenerator.generateKey()
        } else {
            // No protection parameter is passed, and the cast throws ClassCastException if the
            // alias holds an entry that is not a secret key.
            val  entry = keyStore.getEntry(alias, null) as KeyStore.SecretKeyEntry
            return entry.secretKey

        }
    }

    /**
     * The stream opened here is closed by hashStream; a missing file throws FileNotFoundException
     * before hashStream runs, rather than returning null.
     */
    fun hashFile(file:File):String?{
        return hashStream(FileInputStream(file))
    }

    // Base64 of the stream's MD5 digest, or null if reading fails; the stream is always closed.
    fun hashStream(inputStream: InputStream): String? {
        try {

            val buffer = ByteArray(1024)
            val digest = MessageDigest.getInstance("MD5")
            var numRead = 0
            // read returns -1 at end of stream; for 2500 bytes the reads give 1024, 1024, 452,
            // then -1, and zero-length reads add nothing.
            while (numRead != -1) {
                numRead = inputStream.read(buffer)
                if (numRead > 0) digest.update(buffer, 0, numRead)
            }
            val md5Bytes = digest.digest()
            // The 16-byte MD5 digest becomes a 24-character string, kept on one line by NO_WRAP.
            return Base64.encodeToString(md5Bytes, Base64.NO_WRAP)

        } catch ( e:Exception) {
            e.printStackTrace()
        }finally {
            // An IOException thrown by close here is not handled by the catch above, so it reaches
            // the caller.
            inputStream.close()
        }
        return null
    }
}
