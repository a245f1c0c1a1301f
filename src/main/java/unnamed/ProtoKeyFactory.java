package unnamed;

import java.security.GeneralSecurityException;

public final class ProtoKeyFactory extends ncf {
    @Override
    public final Object a(h6e keyMessage) throws GeneralSecurityException {
        // Input that is not an aqf makes this cast throw ClassCastException.
        aqf keyProto = (aqf) keyMessage;
        return new yyf(keyProto.I().E(), keyProto.H().D());
    }

    public ProtoKeyFactory(Class cls) {
        super(cls);
    }
}
