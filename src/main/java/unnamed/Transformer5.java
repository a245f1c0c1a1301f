package unnamed;

/**
 * Defines a functor interface implemented by classes that transform one
 * object into another.
 */
public interface Transformer5 {

    /**
     * Transforms the input object into some output object.
     *
     * @param input  the object to be transformed
     * @return a transformed object
     */
    Object transform(Object input);

}
