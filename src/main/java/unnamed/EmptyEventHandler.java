/*
 * Static handler that accepts an EventPayload and does nothing with it.
 */
package unnamed;

public final class EmptyEventHandler {
   public static void handle(EventPayload event) {
   }
}
