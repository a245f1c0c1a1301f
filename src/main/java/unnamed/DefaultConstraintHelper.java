/*
 * Concrete subclass of ConstraintHelperBase that declares no members of its own.
 */
package unnamed;

public class DefaultConstraintHelper extends ConstraintHelperBase {
}
