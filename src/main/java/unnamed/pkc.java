/*
 * Read-only view over a bj8 map. The static b wraps a map in pkc unless it already implements xjc,
 * and put, putAll, remove and clear all throw UnsupportedOperationException. The entry, key and
 * value views and the i0 and k1 results are passed through helper wrappers before being returned.
 * Custom serialization writes the c map after the default fields.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class pkc extends k3 implements xjc, Serializable {
    public static final long x = 8136428161720526266L;

    public pkc(bj8 map) {
        super(map);
    }

    public static bj8 b(bj8 map) {
        // A map that already implements xjc is returned unchanged, so calling b on a pkc does not
        // nest another wrapper.
        if (map instanceof xjc) {
            return map;
        }
        return new pkc(map);
    }

    /**
     * Reads fields in the order writeObject writes them: default fields first, then the c map.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        c = (Map) stream.readObject();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeObject(c);
    }

    @Override
    public Set entrySet() {
        return dkc.e(super.entrySet());
    }

    @Override
    public p97 i0() {
        return nkc.a(a().i0());
    }

    @Override
    public cj8 k1() {
        return qkc.a(a().k1());
    }

    @Override
    public Set keySet() {
        return rkc.i(super.keySet());
    }

    @Override
    public Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Collection values() {
        return ckc.h(super.values());
    }
}
