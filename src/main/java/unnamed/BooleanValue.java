/*
 * Binds a name to a Boolean default through the o35 superclass, which keeps that default in field
 * b, where k reads it.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class BooleanValue extends o35 {
    public BooleanValue(String name, Boolean defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public final Object k(String value) {
        Preconditions.r(null);
        Boolean defaultValue = (Boolean) this.b;
        throw null;
    }
}
