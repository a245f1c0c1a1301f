package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Contract for list items: an id, a view type and a tag.
 */
public interface RecyclerItem {
    long getItemId();

    int getType();

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Nullable
    Object getTag();
}
