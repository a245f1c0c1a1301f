package unnamed;

import java.util.Collections;
import java.util.HashMap;

// Collects entries and builds an immutable AnnotationSet from them; it can be built only once.
public final class ConfigBuilder {
    public HashMap entries;

    public ConfigBuilder() {
        this.entries = new HashMap();
    }

    public final Configuration build() {
        if (this.entries == null) {
            throw new IllegalStateException("cannot call build() twice");
        }
        Configuration _set = new Configuration(Collections.unmodifiableMap(this.entries), null);
        // Clearing the field makes a second build() throw. It also stops this builder from writing
        // through to the map wrapped by the returned set.
        this.entries = null;
        return _set;
    }
}
