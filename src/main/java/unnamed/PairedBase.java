/*
 * Abstract subclass of amb whose constructor always passes 2 upward.
 */
package unnamed;

public abstract class PairedBase extends amb {
	public PairedBase() {
		super(2);
	}
}
