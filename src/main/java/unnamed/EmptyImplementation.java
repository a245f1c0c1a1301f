/*
 * Offers one shared instance, INSTANCE, typed as NoOpInstance, adding no members.
 */
package unnamed;

public class EmptyImplementation extends AbstractNoOp implements NoOpInstance, AvailableNoOp {

    public static final NoOpInstance INSTANCE = new EmptyImplementation();


}
