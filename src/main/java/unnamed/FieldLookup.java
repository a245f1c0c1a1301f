package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The fields of a bound form (customer / supplier details, upload options), found by their key
 * (see FieldKeys). The short forms all return getField(key).
 */
public interface FieldLookup {
    /** The field bound under key, or null. */
    @Nullable
    FormField getField(@NonNull String key);

    /** The current value of the field bound under key. */
    @Nullable
    Object getValue(@NonNull String key);

    @Nullable
    default FormField find(@NonNull String key) {
        return getField(key);
    }

    @Nullable
    default FormField findField(@NonNull String key) {
        return getField(key);
    }

    @Nullable
    default FormField get(@NonNull String key) {
        return getField(key);
    }

    @Nullable
    default FormField lookup(@NonNull String key) {
        return getField(key);
    }

    @Nullable
    default FormField tryGet(@NonNull String key) {
        return getField(key);
    }
}
