/*
 * An ActivityEmbeddingComponent whose two methods have empty bodies, so calling either one has no
 * effect and nothing is kept between calls.
 */
package unnamed;

import androidx.window.extensions.embedding.ActivityEmbeddingComponent;
import androidx.window.extensions.embedding.EmbeddingRule;
import androidx.window.extensions.embedding.SplitInfo;

import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public final class SplitComponent implements ActivityEmbeddingComponent {
    @Override
    public void setEmbeddingRules(Set<EmbeddingRule> splitRules) {
        // Rules are ignored.
    }

    @Override
    public void setSplitInfoCallback(Consumer<List<SplitInfo>> consumer) {
        // The callback is never invoked.
    }
}
