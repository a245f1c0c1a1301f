/*
 * Extends MessageAccessor with type information and a string value.
 */
package unnamed;

public interface TypedValue2 extends MessageAccessor {

    BinaryPart getTypeInfo();

    String getValue();
}
