package unnamed;

import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;
import kotlin.SinceKotlin;

/**
 * Supplies a java.lang.reflect.Type; callers must handle a null result.
 */
@SinceKotlin(version = "1.4")
public interface JavaTypeProvider extends FolderListing {
    /**
     * Possibly a specific implementation of {@link java.lang.reflect.Type}
     *
     * @return the Java type, or null
     */
    @Nullable
    Type getJavaType();
}
