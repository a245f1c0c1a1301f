/*
 * A generic tree node holding a value and child nodes keyed by Key, with a recursive indented text
 * dump.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** To show a tree-like structure. */
public class TreeNode2<T> {
    public T value;
    public Map<Key, TreeNode2<T>> children;

    public TreeNode2() {
        children = new HashMap<>();
    }

    /** Generate a string-dump of the tree. */
    public String dump(String sep) {
        String buf = sep + "<value>: " + value + "\n";
        // A leaf node ends with an "<empty>" marker and no trailing newline; each level of nesting
        // adds one tab.
        if (children.isEmpty()) {
            return buf + sep + "<empty>";
        }
        // HashMap iteration order is unspecified, so the order of children in the dump can vary.
        for (Map.Entry<Key, TreeNode2<T>> entry : children.entrySet()) {
            buf += sep + entry.getKey() + ":\n" + entry.getValue().dump(sep + "\t") + "\n";
        }
        return buf;
    }
}
