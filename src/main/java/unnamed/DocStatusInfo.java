package unnamed;

import androidx.annotation.NonNull;

/** The status fields of a listed document: its reference and its backend and display statuses. */
public interface DocStatusInfo {
    @NonNull
    String getUpDocRef();

    @NonNull
    String getStatus();

    String getDisplayStatus();

    @NonNull
    String getDisplayStatusTooltip();

    @NonNull
    String getDisplayStatusLabel();
}
