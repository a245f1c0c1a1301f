/*
 * Immutable key pairing an object class with its serialized class for serializer lookup. equals
 * and hashCode both use the two classes, so pairs built separately from the same classes match.
 */
package unnamed;

import java.util.Arrays;

public final class ClassPair {
  public final Class<?> objectClass;
  public final Class<?> serializedClass;

  public ClassPair(Class<?> objectClass, Class<?> serializedClass, AccessMarker marker) {
    this.objectClass = objectClass;
    this.serializedClass = serializedClass;
  }

  @Override
  public boolean equals(Object that) {
    if (!(that instanceof ClassPair)) {
      return false;
    }
    ClassPair other = (ClassPair) that;
    return other.objectClass.equals(objectClass)
        && other.serializedClass.equals(serializedClass);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {objectClass, serializedClass});
  }

  @Override
  public String toString() {
    // Appears in registry error messages, for example "Foo with serialization type: Bar".
    return objectClass.getSimpleName() + " with serialization type: " + serializedClass.getSimpleName();
  }
}
