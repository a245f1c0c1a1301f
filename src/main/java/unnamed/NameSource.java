package unnamed;

import java.util.List;

public interface NameSource {
    /**
     * May return null instead of a list, so callers must check.
     */
    @NullableValue
    List<String> getNames();
}
