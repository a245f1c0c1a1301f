/*
 * Converts one object into another, reporting failure through TransformException.
 */
package unnamed;

public interface Transformer {
   Object transform(Object input) throws TransformException;
}
