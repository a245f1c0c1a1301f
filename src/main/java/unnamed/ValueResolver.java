package unnamed;

public interface ValueResolver<T, V>{
   
   /**
    * Resolves a V from value for the given property.
    */
   V resolve( T value, @w68 ml6<?> property);
}
