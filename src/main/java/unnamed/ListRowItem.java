package unnamed;

import androidx.annotation.NonNull;

/** A row of a document list: the line under its name, and what opens when it is tapped. */
public interface ListRowItem {
    @NonNull
    CharSequence getSubtitle();

    @NonNull
    DocDetails getDetailsCommand();
}
