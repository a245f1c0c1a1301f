package unnamed;

import androidx.annotation.NonNull;

/** A file or folder of the document center: its id there (as the bulk actions read it) and its display name. */
public interface BaseFile extends FormField, IdentifiedItem {
    @NonNull
    CharSequence getId();

    @NonNull
    String getName();
}
