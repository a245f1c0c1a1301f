/*
 * Click event with no data, exposed through a shared static instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class NoOpCommand implements ClickEvent {
   @NotNull
   public static final NoOpCommand instance = new NoOpCommand();
}
