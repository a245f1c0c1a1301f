/*
 * Single-method contract for anything that hands out a value as a plain Object on request.
 */
package unnamed;

public interface ValueProvider3 {
   Object getValue();
}
