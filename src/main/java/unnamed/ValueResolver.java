package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ValueResolver<T, V>{
   
   /**
    * Resolves a V from value for the given property.
    */
   V resolve( T value, @NotNull ml6<?> property);
}
