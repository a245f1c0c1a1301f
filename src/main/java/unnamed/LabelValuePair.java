/*
 * Immutable title and subtitle pair for a plain row built by createLabelValuePair. The getters
 * return the two strings exactly as they were given.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class LabelValuePair implements TitledItem {
    private final String title;
    private final String subtitle;

    public LabelValuePair(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NotNull
    public CharSequence getTitle() {
        return this.title;
    }

    @Override
    @NotNull
    public CharSequence getSubtitle() {
        return this.subtitle;
    }
}
