/*
 * Type whose getTypeName is declared again to promise a non-null name.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import java.lang.reflect.Type;

@ApiMarker
public interface ReflectTypeName extends Type {

    @NotNull
    @Override
    String getTypeName();
}
