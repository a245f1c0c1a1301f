/*
 * A deprecated Consumer that only redeclares accept, so any lambda fitting Consumer fits it too.
 */
package unnamed;

import java.util.function.Consumer;

@Deprecated
@FunctionalInterface
public interface LegacyConsumer<T> extends Consumer<T> {

   @Override
   void accept(T t);
}
