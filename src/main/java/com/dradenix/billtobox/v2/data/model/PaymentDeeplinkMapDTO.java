package com.dradenix.billtobox.v2.data.model;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;


public final class PaymentDeeplinkMapDTO extends HashMap {

    public PaymentDeeplinkMapDTO() {
        super();
    }

    // Untyped entry points: keys that are not Strings are treated as absent.
    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof String)) {
            return false;
        }
        return containsKey((String) key);
    }

    public boolean containsValue(PaymentDeepLinkDTO value) {
        return super.containsValue(value);
    }

    @Override
    public final Set<Map.Entry<String, PaymentDeepLinkDTO>> entrySet() {
        return getEntries();
    }

    @Override
    public final PaymentDeepLinkDTO get(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return get((String) key);
    }

    public Set<Map.Entry<String, PaymentDeepLinkDTO>> getEntries() {
        return super.entrySet();
    }

    public Set<String> getKeys() {
        return super.keySet();
    }

    public final PaymentDeepLinkDTO getOrDefault(Object key, PaymentDeepLinkDTO defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        }
        return getOrDefault((String) key, defaultValue);
    }

    public int getSize() {
        return super.size();
    }

    public Collection<PaymentDeepLinkDTO> getValues() {
        return super.values();
    }

    @Override
    public final Set<String> keySet() {
        return getKeys();
    }

    @Override
    public final PaymentDeepLinkDTO remove(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return remove((String) key);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Collection<PaymentDeepLinkDTO> values() {
        return getValues();
    }

    public boolean containsKey(String key) {
        return super.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof PaymentDeepLinkDTO)) {
            return false;
        }
        return containsValue((PaymentDeepLinkDTO) value);
    }

    public PaymentDeepLinkDTO get(String key) {
        return (PaymentDeepLinkDTO) super.get(key);
    }

    public PaymentDeepLinkDTO getOrDefault(String key, PaymentDeepLinkDTO defaultValue) {
        return (PaymentDeepLinkDTO) super.getOrDefault(key, defaultValue);
    }

    public PaymentDeepLinkDTO remove(String key) {
        return (PaymentDeepLinkDTO) super.remove(key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        }
        return getOrDefault((String) key, (PaymentDeepLinkDTO) defaultValue);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof String)) {
            return false;
        }
        if (!(value instanceof PaymentDeepLinkDTO)) {
            return false;
        }
        return remove((String) key, (PaymentDeepLinkDTO) value);
    }

    public boolean remove(String key, PaymentDeepLinkDTO value) {
        return super.remove(key, value);
    }
}
