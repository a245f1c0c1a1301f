package unnamed;

import java.lang.reflect.Type;

@ApiMarker
public interface ReflectTypeName extends Type {

    /**
     * Redeclared as non-null: implementations must always return a name.
     */
    @NotNullable
    @Override
    String getTypeName();
}
