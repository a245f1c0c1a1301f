/*
 * NameSource whose getNames returns the stored raw List itself, treated as strings without
 * checking.
 */
package unnamed;

import java.util.List;

public final class StringList implements NameSource {

    public final List values;

    public StringList(List values) {
        this.values = values;
    }

    @Override
    public final List<String> getNames() {
        return this.values;
    }

}
