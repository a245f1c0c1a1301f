/*
 * Holds two string lists and an extra object in final fields. The lists are stored by reference,
 * so later changes made by the caller show through the getters.
 */
package unnamed;

import java.util.List;

public class NameLists {

    public final List<String> keys;
    public final List<String> values;
    public final Object extra;

    public NameLists(List<String> keys, List<String> values, Object extra) {
        this.keys = keys;
        this.values = values;
        this.extra = extra;
    }

    public List<String> getKeys() {
        return keys;
    }

    public List<String> getValues() {
        return values;
    }

    public Object getExtra() {
        return extra;
    }
}
