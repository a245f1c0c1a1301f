/*
 * Turns a stored ECIES private key message into a decrypter object. parseKey casts the message and
 * reads the curve, HKDF and point-format settings from the params on its embedded public key. It
 * rebuilds the EC private key from the curve and raw key bytes, then passes these with the AEAD
 * DEM settings to EllipticCurveDecrypter.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;

/**
 * Creates the decrypting primitive for a private key proto.
 */
public final class EcdsaPrivateKeyFactory extends KeyPrimitiveFactory {
  public EcdsaPrivateKeyFactory(Class keyClass) {
    super(keyClass);
  }

  @Override
  public final Object parseKey(ProtoMessage keyProto) throws GeneralSecurityException {
    // Any other message type fails here with a ClassCastException.
    EciesPrivateKeyProto ecIesAeadHkdfPrivateKey = (EciesPrivateKeyProto) keyProto;
    EciesParamsProto ecIesAeadHkdfParams = ecIesAeadHkdfPrivateKey.getPublicKey().getParams();
    EciesKemParamsProto ecdsaParams = ecIesAeadHkdfParams.getKemParams();

    ECPrivateKey privateKey =
        EcKeys.getPrivateKey(
            EciesProtoConverter.toCurveType(ecdsaParams.getCurveType()),
            ecIesAeadHkdfPrivateKey.getKeyValue().toByteArray());
    DemHelper hkdfParams = new DemHelper(ecIesAeadHkdfParams.getDemParams().getAeadDem());

    return new EllipticCurveDecrypter(
        privateKey,
        ecdsaParams.getHkdfSalt().toByteArray(),
        EciesProtoConverter.toHashType(ecdsaParams.getHkdfHashType()),
        EciesProtoConverter.toPointFormat(ecIesAeadHkdfParams.getEcPointFormat()),
        hkdfParams);
  }
}
