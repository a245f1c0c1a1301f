/*
 * Builds, parses and checks envelope AEAD keys whose settings come from a
 * KmsEnvelopeAeadKeyFormat, and stores the given KmsClient in a public field.
 */
package unnamed;

import java.security.GeneralSecurityException;
import androidx.core.net.ParseException;

public final class KmsEnvelopeAeadKeyManager extends KeyManager {
    public final KmsClient client;

    public KmsEnvelopeAeadKeyManager(KmsClient client, Class class1) {
        super(class1);
        this.client = client;
    }

    @Override
    public final ProtoMessage newKey(ProtoMessage message) throws GeneralSecurityException {
        // The message must be a KmsEnvelopeAeadKeyFormat, or the cast fails; the new key carries
        // that whole format and version 0.
        KmsEnvelopeAeadKeyFormat kmsEnvelopeAeadKeyFormat = (KmsEnvelopeAeadKeyFormat) message;
        KmsEnvelopeAeadKeyBuilder newBuilder = KmsEnvelopeAeadKey.newBuilder();
        newBuilder.setKeyFormat(kmsEnvelopeAeadKeyFormat);
        newBuilder.setVersion(0);
        return (KmsEnvelopeAeadKey) newBuilder.build();
    }

    @Override
    public final ProtoMessage parseKey(ByteString byteString) throws ParseException {
        // The bytes are parsed as a key format, not a key, with the empty extension registry.
        return KmsEnvelopeAeadKeyFormat.parseFrom(byteString, ExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public final void validateKey(ProtoMessage message) throws GeneralSecurityException {
        KmsEnvelopeAeadKeyFormat kmsEnvelopeAeadKeyFormat = (KmsEnvelopeAeadKeyFormat) message;
        // A format needs both a non-empty KEK URI and a DEK template, and lacking either rejects
        // it.
        if (kmsEnvelopeAeadKeyFormat.getKekUri().isEmpty() || !kmsEnvelopeAeadKeyFormat.hasDekTemplate()) {
            throw new GeneralSecurityException("invalid key format: missing KEK URI or DEK template");
        }
    }
}
