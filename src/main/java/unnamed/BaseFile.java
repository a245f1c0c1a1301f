package unnamed;

import androidx.annotation.NonNull;

/** A file or folder of the document center: its id there and its display name. */
public interface BaseFile extends FormField {
    @NonNull
    CharSequence getId();

    @NonNull
    String getName();
}
