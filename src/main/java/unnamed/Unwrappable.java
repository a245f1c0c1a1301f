package unnamed;

import androidx.annotation.NonNull;

/**
 * A CharSequence wrapper that hands back the value it wraps.
 */
public interface Unwrappable {
    @NonNull
    CharSequence unwrap();
}
