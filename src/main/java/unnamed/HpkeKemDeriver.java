package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

/** KEM that derives a shared secret from an encapsulated key and a recipient's key pair. */
public final class HpkeKemDeriver implements HpkeKemScheme {

  public final HpkeKeyDerivation kdf;

  public HpkeKemDeriver(HpkeKeyDerivation kdf) {
    this.kdf = kdf;
  }

  /**
   * Given an encapsulated key {@code encap} and a recipient's key pair, derive a shared secret.
   */
  @Override
  public byte[] deriveSharedSecret(byte[] encap, HpkeRecipientKeys recipientKeys)
      throws GeneralSecurityException {
    byte[] dh = KemDhUtil.computeDh(recipientKeys.getPrivateKey().getBytes(), encap);
    byte[] publicKey = recipientKeys.getPublicKey().getBytes();
    byte[] kemContext = HpkeKeyUtil.encodeKey(encap, publicKey);
    byte[] suiteId = HpkeConstants.kemSuiteId(HpkeConstants.KEM_ID);
    // A null salt is passed. The DH output is the input key material, and the KEM context ties in
    // both the encapsulated key and the recipient public key. The output is kdf.getLength() bytes.
    return kdf.extractAndExpand(
        null, dh, "eae_prk", kemContext, "shared_secret", suiteId, kdf.getLength());
  }

  @Override
  public byte[] getKemId() throws GeneralSecurityException {
    // A KEM ID is only returned when the KDF's ID matches KDF_ID; any other KDF throws.
    if (Arrays.equals(kdf.getId(), HpkeConstants.KDF_ID)) {
      return HpkeConstants.KEM_ID;
    }
    throw new GeneralSecurityException("Could not determine HPKE KEM ID");
  }
}
