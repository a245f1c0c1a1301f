/*
 * Final concrete subclass of WrapperBase that adds no members of its own.
 */
package unnamed;

public final class BaseWrapper extends WrapperBase {
}
