/*
 * Converts an aqf key message into a yyf built from values read through its I().E() and H().D()
 * accessors; a message of another type throws ClassCastException.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.security.GeneralSecurityException;

public final class ProtoKeyFactory extends ncf {
    @Override
    public final Object a(MessageLite keyMessage) throws GeneralSecurityException {
        aqf keyProto = (aqf) keyMessage;
        return new yyf(keyProto.I().E(), keyProto.H().D());
    }

    public ProtoKeyFactory(Class cls) {
        super(cls);
    }
}
