/*
 * A draft source that never has drafts. Both queries return a new, empty ArrayList on each call.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.gallero.sdk.entity.DocumentDraft;

import java.util.ArrayList;
import java.util.Collection;

public final class EmptyDraftSource implements DraftSource {
    @Override
    @NonNull
    public Collection<DocumentDraft> drafts() {
        return new ArrayList();
    }

    @Override
    @NonNull
    public Collection<DocumentDraft> pendingDrafts() {
        return new ArrayList();
    }
}
