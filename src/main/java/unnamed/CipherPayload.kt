package unnamed

/** Encrypted bytes and the initialisation vector they were encrypted with. */
class CipherPayload(val cipherText: ByteArray, val iv: ByteArray)
