package com.dradenix.billtobox.v2.data.model;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u001e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001j\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u0003`\u0004B\u0005\u00a2\u0006\u0002\u0010\u0005\u00a8\u0006\u0006"}, d2 = {"Lcom/dradenix/billtobox/v2/data/model/PaymentDeeplinkMapDTO;", "Ljava/util/HashMap;", "", "Lcom/dradenix/billtobox/v2/data/model/PaymentDeepLinkDTO;", "Lkotlin/collections/HashMap;", "()V", "billtobox_release"}, k = 1, mv = {1, 9, 0}, xi = 48)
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
