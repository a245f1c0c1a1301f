package unnamed;

import androidx.annotation.NonNull;

/** Something shown by its name (an account, a file). */
public interface Named {
    @NonNull
    CharSequence getName();
}
