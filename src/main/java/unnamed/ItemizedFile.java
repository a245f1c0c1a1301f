package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

/** A list entry that offers a list of actions (shown in its "more" sheet). */
public interface ItemizedFile {
    @Nullable
    List<?> getItems();
}
