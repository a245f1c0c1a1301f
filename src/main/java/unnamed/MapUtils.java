/*
 * Static helpers for maps and property values. The two copy methods build a new map from every
 * entry of the source. Values of the three Cloneable wrapper types are cloned, and any other value
 * is stored as the same reference. getPropertyAsString reads a property by reflection and renders
 * it as text, and replaceRecursive substitutes each match of a substring.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * This class contains the methods for manipulation map objects
 */
public class MapUtils {
    public static final Logger2 LOG = LoggerFactory2.getLogger(MapUtils.class);

    @Deprecated
    public static ParamMap deepCopy(ParamMap original) {
        ParamMap result = new ParamMap();
        for (Map.Entry entry : (Set<Map.Entry>) original.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value instanceof CloneableList) {
                result.put(key, ((CloneableList) value).clone());
            } else if (value instanceof CloneableBlob) {
                result.put(key, ((CloneableBlob) value).clone());
            } else if (value instanceof CloneableArray) {
                result.put(key, ((CloneableArray) value).clone());
            } else {
                result.put(key, value);
            }
        }
        result.setCopied(true);
        return result;
    }

    public static Map<String, Object> copyMap(Map<String, Object> original) {
        // The result is a HashMap whatever type the original is, so iteration order is not kept.
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : original.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof CloneableList) {
                result.put(key, ((CloneableList) value).clone());
            } else if (value instanceof CloneableBlob) {
                result.put(key, ((CloneableBlob) value).clone());
            } else if (value instanceof CloneableArray) {
                result.put(key, ((CloneableArray) value).clone());
            } else {
                result.put(key, value);
            }
        }
        return result;
    }
    public static String getPropertyAsString(Object object, String property) {
        Object value;
        String result = null;
        try {
            // Reflection failures are logged and then treated as a null property, so the caller
            // gets null instead of an exception.
            value = Reflection2.getProperty(object, property);
        } catch (IllegalAccessException e) {
            LOG.error(e.getMessage(), e);
            value = null;
        } catch (InvocationTargetException e) {
            LOG.error(e.getMessage(), e);
            value = null;
        } catch (NoSuchMethodException e) {
            LOG.error(e.getMessage(), e);
            value = null;
        }

        if (value == null) {
            result = null;
        } else if (value instanceof String[]) {
            String[] arr = (String[]) value;
            // An empty array or collection gives "" rather than "[]"; for example {"a","b"} gives
            // "[a, b]".
            result = arr.length > 0 ? Arrays.toString(arr) : "";
        } else if (value instanceof Collection) {
            result = !((Collection<?>) value).isEmpty() ? value.toString() : "";
        } else {
            result = value.toString();
        }
        return result;
    }

    public static String replaceRecursive(String src, String old, String replace) {
        // If any argument is null, src is returned unchanged.
        if (src == null || old == null || replace == null) {
            return src;
        }
        int i = src.indexOf(old);
        if (i < 0) {
            return src;
        }
        int length = src.length();
        int i1 = i + old.length();
        // Reaching here means old occurs in src, so equal lengths mean src is exactly old.
        if (length == old.length()) {
            return replace;
        }
        // The match ends src, so nothing is left to scan. Trace for "aXbX", old "X", replace "Y":
        // the first match at 1 recurses on "bX", whose match ends it and gives "bY", so the result
        // is "aYbY". Inserted text is never rescanned.
        if (i1 == length) {
            return src.substring(0,i) + replace;
        }
        // append replace string, and continue replacing in the rest of src
        return src.substring(0,i) + replace + replaceRecursive(src.substring(i1), old, replace);
    }
}
