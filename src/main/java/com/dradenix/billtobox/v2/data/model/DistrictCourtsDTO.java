/*
 * A HashMap used as a map from String keys to lists of strings, with typed accessors layered over
 * the raw superclass. The Object-taking overrides check types first. A key that is not a String,
 * including null, reads as absent, and a value that is not a List never matches. Only then do they
 * delegate to the typed String overloads, which call HashMap itself. The collection views and size
 * also route through getKeys, getValues, getEntries and getSize, which return HashMap's own views
 * cast to the typed forms.
 */
package com.dradenix.billtobox.v2.data.model;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DistrictCourtsDTO extends HashMap {

    public boolean containsKey(String key) {
        return super.containsKey(key);
    }

    public boolean containsValue(List<String> value) {
        return super.containsValue(value);
    }

    public Set<String> getKeys() {
        return super.keySet();
    }

    public int getSize() {
        return super.size();
    }

    public Collection<List<String>> getValues() {
        return (Collection<List<String>>) (Collection) super.values();
    }

    public List<String> getOrDefault(String key, List<String> defaultValue) {
        return (List) super.getOrDefault(key, defaultValue);
    }

    public List<String> remove(String key) {
        return (List) super.remove(key);
    }

    public boolean remove(String key, List<String> value) {
        return super.remove(key, value);
    }

    /**
     * The cast argument picks the more specific overload, so this resolves to get(String) below
     * and does not recurse into this method.
     */
    public final List<String> get(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return (List) get((String) key);
    }

    /**
     * A non-String key returns the caller's default without consulting the map. A String key
     * returns the stored list, or the default when the key is absent.
     */
    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        }
        return (List) getOrDefault((String) key, (List<String>) defaultValue);
    }

    public final List getOrDefault(Object key, List defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        }
        return getOrDefault((String) key, defaultValue);
    }

    public final List<String> remove(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return (List) remove((String) key);
    }

    /**
     * Both checks must pass before anything is removed, so remove("x", "not a list") returns false
     * and leaves the entry in place.
     */
    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof String)) {
            return false;
        }
        if (!(value instanceof List)) {
            return false;
        }
        return remove((String) key, (List) value);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (key instanceof String) {
            return containsKey((String) key);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object value) {
        if (value instanceof List) {
            return containsValue((List<String>) value);
        }
        return false;
    }

    public List<String> get(String key) {
        return (List) super.get(key);
    }

    public Set<Map.Entry<String, List<String>>> getEntries() {
        return (Set<Map.Entry<String, List<String>>>) (Set) super.entrySet();
    }

    @Override
    public final Set<Map.Entry<String, List<String>>> entrySet() {
        return getEntries();
    }

    @Override
    public final Set<String> keySet() {
        return getKeys();
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Collection<List<String>> values() {
        return getValues();
    }
}
