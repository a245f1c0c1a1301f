package unnamed;

import org.jetbrains.annotations.NotNull;

/** An item with a display name (update takes it over as the label). */
public interface LabelItem {
    @NotNull
    String getName();
}
