/*
 * Empty abstract base annotated @ji3 and @GwtCompatible(emulated = true).
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@ji3
@GwtCompatible(emulated = true)
public abstract class EmulatedBase {}
