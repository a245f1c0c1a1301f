/*
 * Key factory whose a casts the key message to sqf, throwing ClassCastException otherwise, and
 * wraps typedKey.H().E() in a new zyf.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.security.GeneralSecurityException;

public final class KeyFactoryImpl2 extends ncf {

    public KeyFactoryImpl2(Class primitiveClass) {
        super(primitiveClass);
    }


    @Override
    public final Object a(MessageLite key) throws GeneralSecurityException {
        sqf typedKey = (sqf) key;
        return new zyf(typedKey.H().E());
    }

}
