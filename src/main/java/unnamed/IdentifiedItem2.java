/*
 * Item that carries only a required, non-null id; its label is always the empty string.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class IdentifiedItem2 extends BaseItem {

    @NonNull
    public final String id;

    @Override
    @NonNull
    public String getId() {
        return this.id;
    }

    @Override
    @NonNull
    public String getLabel() {
        return "";
    }

    public IdentifiedItem2(@NonNull String id) {
        super();
        // Rejects a null id before assignment, so getId never returns null.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }
}
