/*
 * Subclass of amb whose only constructor passes 0 to amb.
 */
package unnamed;

public class EmptyBase extends amb {
    public EmptyBase() {
        super(0);
    }

}
