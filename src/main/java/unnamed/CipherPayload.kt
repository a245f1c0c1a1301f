package unnamed

/** Bytes encrypted with a Keystore key, with the IV that decrypting them needs. */
class CipherPayload(val cipherText: ByteArray, val iv: ByteArray)
