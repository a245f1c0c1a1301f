package unnamed;

import androidx.annotation.NonNull;

/**
 * A text value that carries a second text beside its string form: the TRN wrapper's first part,
 * a folder's id behind its name.
 */
public interface SequenceHolder {
    @NonNull
    CharSequence getSequence();
}
