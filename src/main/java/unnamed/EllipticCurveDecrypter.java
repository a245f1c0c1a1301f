/*
 * Decrypts input laid out as an encoded curve point followed by AEAD ciphertext. process sizes the
 * point from the private key's curve and headerSize. It derives a symmetric key from the point
 * bytes with a KeyDerivation bound to the private key. It then decrypts the remaining bytes with a
 * primitive the factory builds from that key, using empty associated data.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.EllipticCurve;
import java.util.Arrays;

public final class EllipticCurveDecrypter implements BytesProcessor {
    public static final byte[] EMPTY = new byte[0];
    public final String info;
    public final KeyDerivation kdf;
    public final int headerSize;
    public final PrimitiveFactory aeadFactory;
    public final ECPrivateKey privateKey;
    public final byte[] salt;

    public EllipticCurveDecrypter(ECPrivateKey privateKey, byte[] salt, String info, int headerSize, PrimitiveFactory aeadFactory) throws GeneralSecurityException {
        this.privateKey = privateKey;
        this.kdf = new KeyDerivation(privateKey);
        this.salt = salt;
        this.info = info;
        this.headerSize = headerSize;
        this.aeadFactory = aeadFactory;
    }

    @Override
    public final byte[] process(byte[] ciphertext, byte[] contextInfo) throws GeneralSecurityException {
        int headerLength;
        EllipticCurve curve = this.privateKey.getParams().getCurve();
        int size = CurveUtil.size(curve);
        int i = this.headerSize;
        // formatIndex is headerSize minus one: for a curve of size 32, index 0 gives 65 header
        // bytes, index 2 gives 64, and any other index gives 33.
        int formatIndex = i - 1;
        // The length of the encoded point at the start depends on the point format.
        if (formatIndex == 0) {
            headerLength = size + size + 1;
        } else if (formatIndex == 2) {
            headerLength = size + size;
        } else {
            headerLength = size + 1;
        }
        int length = ciphertext.length;
        // The length is checked first because Arrays.copyOfRange would pad a short input with
        // zeros instead of failing.
        if (length < headerLength) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] pointBytes = Arrays.copyOfRange(ciphertext, 0, headerLength);
        // The key length comes from the factory, so it matches the primitive built from it on the
        // next line.
        byte[] symmetricKey = this.kdf.derive(pointBytes, this.info, this.salt, null, this.aeadFactory.getPrimitiveSize(), this.headerSize);
        return this.aeadFactory.getPrimitive(symmetricKey).decrypt(Arrays.copyOfRange(ciphertext, headerLength, length), EMPTY);
    }
}
