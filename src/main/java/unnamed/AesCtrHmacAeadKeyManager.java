/*
 * Key manager for keys of type URL "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey",
 * with key type jof and key material kind SYMMETRIC. createKeyTemplate builds a nested format: an
 * AES part with IV size and key size, and an HMAC part with hash type, tag size and key size. It
 * joins both into a cpf and wraps that with the output prefix type in a d9f. Incoming key bytes
 * are parsed by c and then checked by e.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadKeyManager extends j9f {
    public AesCtrHmacAeadKeyManager() {
        super(jof.class, new rle(wce.class));
    }

    public static d9f createKeyTemplate(int aesKeySize, int ivSize, int hmacKeySize, int tagSize, int hashType, int outputPrefixType) {
        mpf aesFormatBuilder = opf.E();
        spf aesParamsBuilder = upf.E();
        aesParamsBuilder.n(ivSize);
        aesFormatBuilder.p((upf) aesParamsBuilder.j());
        aesFormatBuilder.n(aesKeySize);
        opf aesFormat = (opf) aesFormatBuilder.j();
        wuf hmacFormatBuilder = xuf.E();
        mvf hmacParamsBuilder = nvf.E();
        hmacParamsBuilder.p(hashType);
        hmacParamsBuilder.n(tagSize);
        hmacFormatBuilder.p((nvf) hmacParamsBuilder.j());
        hmacFormatBuilder.n(hmacKeySize);
        xuf hmacFormat = (xuf) hmacFormatBuilder.j();
        apf formatBuilder = cpf.D();
        formatBuilder.n(aesFormat);
        formatBuilder.p(hmacFormat);
        return new d9f((cpf) formatBuilder.j(), outputPrefixType);
    }


    @Override
    public final g9f a() {
        // Ties this manager to cpf, the same format type that createKeyTemplate builds.
        return new ule(this, cpf.class);
    }

    @Override
    public final fwf b() {
        return fwf.SYMMETRIC;
    }

    @Override
    public final MessageLite c(ByteString bytes) throws InvalidProtocolBufferException {
        // Parses into jof, the key type also given to the super constructor and cast to in e.
        return jof.G(bytes, ExtensionRegistryLite.a());
    }

    @Override
    public final String d() {
        return "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
    }

    @Override
    public final void e(MessageLite keyMessage) throws GeneralSecurityException {
        jof key = (jof) keyMessage;
        // e returns normally only if none of these three calls throws, so any
        // GeneralSecurityException from them rejects the key.
        q1g.c(key.D(), 0);
        new mne();
        // The key's H() part goes to mne.l and its I() part to fjf.m.
        mne.l(key.H());
        new fjf();
        fjf.m(key.I());
    }

    @Override
    public final int f() {
        return 2;
    }
}
