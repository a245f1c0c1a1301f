// Stand-in for androidx.window.extensions (the device's window extensions, not served by any registry): only the members the app calls.
package androidx.window.extensions.embedding;

import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

/** The device's activity-embedding service. */
public interface ActivityEmbeddingComponent {
    void setEmbeddingRules(Set<EmbeddingRule> splitRules);

    void setSplitInfoCallback(Consumer<List<SplitInfo>> consumer);
}
