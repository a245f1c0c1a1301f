/*
 * Wraps an adapter in a ClassWrapper together with the result of ClassUtil.wrap for the class.
 */
package unnamed;

public class TypeAdapterWrapper {

    public static d4b wrap(d4b adapter, Class c) {
        return new ClassWrapper(adapter, ClassUtil.wrap(c));
    }
}
