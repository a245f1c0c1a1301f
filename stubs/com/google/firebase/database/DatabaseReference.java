// Stand-in for Firebase Realtime Database (not served by any registry): only the members the app calls.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A location in the database tree. */
public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String[] path;

    DatabaseReference(FirebaseDatabase database, String[] path) {
        this.database = database;
        this.path = path;
    }

    public String getKey() {
        return path.length == 0 ? null : path[path.length - 1];
    }

    /**
     * Unlike Firebase, which throws DatabaseException when a path segment contains '.', '#', '$',
     * '[' or ']', this stub checks no characters: it only splits on '/' and drops empty segments.
     */
    public DatabaseReference child(String pathString) {
        List<String> parts = new ArrayList<>(Arrays.asList(path));
        for (String part : pathString.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return new DatabaseReference(database, parts.toArray(new String[0]));
    }

    /** Writes the value here, replacing what was there; null removes it. */
    public Task<Void> setValue(Object value) {
        Object converted = toTreeValue(value);
        synchronized (database) {
            if (path.length == 0) {
                database.root.clear();
                if (converted instanceof Map) {
                    database.root.putAll(castMap(converted));
                }
                return Tasks.forResult(null);
            }
            Map<String, Object> parent = database.root;
            for (int i = 0; i < path.length - 1; i++) {
                Object next = parent.get(path[i]);
                if (!(next instanceof Map)) {
                    if (converted == null) {
                        return Tasks.forResult(null);
                    }
                    next = new LinkedHashMap<String, Object>();
                    parent.put(path[i], next);
                }
                parent = castMap(next);
            }
            if (converted == null) {
                parent.remove(path[path.length - 1]);
            } else {
                parent.put(path[path.length - 1], converted);
            }
        }
        // The returned Task is already complete because the write only touches the in-process
        // tree, whereas Firebase completes it only once the server has committed the write.
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /** Reads the value here once. */
    public Task<DataSnapshot> get() {
        synchronized (database) {
            Object node = database.root;
            for (String part : path) {
                node = node instanceof Map ? castMap(node).get(part) : null;
            }
            return Tasks.forResult(new DataSnapshot(getKey(), copy(node)));
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object o) {
        return (Map<String, Object>) o;
    }

    private static Object copy(Object node) {
        if (node instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : castMap(node).entrySet()) {
                out.put(e.getKey(), copy(e.getValue()));
            }
            return out;
        }
        return node;
    }

    /** Turns a value into the database's types: String, Long, Double, Boolean, nested maps (lists by index). */
    static Object toTreeValue(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && !Double.isInfinite(d) ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Character || value instanceof Enum) {
            return value.toString();
        }
        Map<String, Object> out = new LinkedHashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                putIfNotNull(out, String.valueOf(e.getKey()), toTreeValue(e.getValue()));
            }
        } else if (value instanceof Collection) {
            int i = 0;
            for (Object item : (Collection<?>) value) {
                putIfNotNull(out, String.valueOf(i++), toTreeValue(item));
            }
        } else {
            // Getters and public fields are read without looking at annotations, so @Exclude and
            // @PropertyName, which Firebase's mapper honours, have no effect in this stub.
            for (Method m : value.getClass().getMethods()) {
                String name = m.getName();
                if (m.getParameterTypes().length != 0 || Modifier.isStatic(m.getModifiers())
                        || m.getDeclaringClass() == Object.class) {
                    continue;
                }
                String property = null;
                if (name.startsWith("get") && name.length() > 3 && !name.equals("getClass")) {
                    property = name.substring(3);
                } else if (name.startsWith("is") && name.length() > 2
                        && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) {
                    property = name.substring(2);
                }
                if (property == null) {
                    continue;
                }
                property = Character.toLowerCase(property.charAt(0)) + property.substring(1);
                try {
                    putIfNotNull(out, property, toTreeValue(m.invoke(value)));
                } catch (ReflectiveOperationException e) {
                    throw new DatabaseException("Could not serialize property " + property, e);
                }
            }
            for (Field f : value.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !out.containsKey(f.getName())) {
                    try {
                        putIfNotNull(out, f.getName(), toTreeValue(f.get(value)));
                    } catch (IllegalAccessException e) {
                        throw new DatabaseException("Could not serialize field " + f.getName(), e);
                    }
                }
            }
        }
        return out.isEmpty() ? null : out;
    }

    private static void putIfNotNull(Map<String, Object> out, String key, Object value) {
        if (value != null) {
            out.put(key, value);
        }
    }
}
