/*
 * Empty abstract serializable base type, parameterised over a Comparable type and marked
 * GWT-compatible.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import java.io.Serializable;

@GwtCompatible(emulated = true)
public abstract class ComparableBound<C extends Comparable> implements Serializable {

}
