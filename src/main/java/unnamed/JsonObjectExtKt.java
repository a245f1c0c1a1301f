/*
 * Converts between maps, collections and org.json values, and turns a JSONObject into a multipart
 * form body. toFormBuilder sets the form type and hands the object to addFormParts. addFormParts
 * walks nested objects and arrays recursively, builds each field name from the path so far, and
 * adds one form part per scalar leaf. toJSONObject and toJsonValue build JSON from maps,
 * collections, strings and numbers, passing numbers through StandardExtKt.normalizeNumber.
 */
package unnamed;

import okhttp3.MultipartBody;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SourceDebugExtension("SMAP\nJSONObjectExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 JSONObjectExt.kt\ncom/example/ledgerapp/v2/data/extension/JSONObjectExtKt\n+ 2 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,79:1\n215#2,2:80\n1855#3,2:82\n*S KotlinDebug\n*F\n+ 1 JSONObjectExt.kt\ncom/example/ledgerapp/v2/data/extension/JSONObjectExtKt\n*L\n11#1:80,2\n28#1:82,2\n*E\n")
public final class JsonObjectExtKt {

    /**
     * Bit 4 of mask means the name was not supplied, so it is reset to null before delegating; the
     * last argument is ignored.
     */
    public static void addFormPartsDefault(MultipartBody.Builder paramsBuilder, Object obj, String str, int mask, Object unused) {
        if ((mask & 4) != 0) {
            str = null;
        }
        addFormParts(paramsBuilder, obj, str);
    }

    // Flattens JSON into form fields using bracket notation: "parent[key]" for objects, "parent[]" for arrays.
    public static final void addFormParts(MultipartBody.Builder paramsBuilder, Object obj, String str) {
        if (obj instanceof JSONObject) {
            Iterator it = ((JSONObject) obj).keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                Object value = ((JSONObject) obj).opt(key);
                // With no prefix, the key itself becomes the name, so the top-level object
                // {"a":{"b":1}} yields the field "a[b]".
                if (str == null || StringsKt.isBlank(str)) {
                    addFormParts(paramsBuilder, value, key);
                } else {
                    addFormParts(paramsBuilder, value, str + "[" + key + "]");
                }
            }
            return;
        }
        if (obj instanceof JSONArray) {
            int length = ((JSONArray) obj).length();
            for (int i = 0; i < length; i++) {
                // Every element reuses the same "name[]" field, so {"c":[2,3]} adds "c[]"=2 and
                // "c[]"=3. A nested array gives "c[][]", and an array with no prefix gives "[]".
                addFormParts(paramsBuilder, ((JSONArray) obj).opt(i), (str == null ? "" : str) + "[]");
            }
            return;
        }
        // A scalar with no usable name, such as a bare string passed at top level, is dropped
        // rather than added.
        if (str == null || StringsKt.isBlank(str)) {
            return;
        }
        String text = obj != null ? obj.toString() : null;
        // A null leaf is sent as an empty string.
        paramsBuilder.addFormDataPart(str, text != null ? text : "");
    }

    @Nullable
    public static final Object toJsonValue(@NotNull Object obj) {
        if (obj instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Iterable) obj) {
                if (item instanceof Number) {
                    item = StandardExtKt.normalizeNumber((Number) item);
                }
                array.put(item);
            }
            return array;
        }
        if (obj instanceof CharSequence) {
            return obj;
        }
        if (obj instanceof Number) {
            return StandardExtKt.normalizeNumber((Number) obj);
        }
        // Any other type, including maps and booleans, has no mapping here and yields null.
        return null;
    }

    @NotNull
    public static final JSONObject toJSONObject(@NotNull Map<String, ? extends Object> map) throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // Only strings, numbers and nested maps are copied. Other values, such as booleans,
            // lists or null, are skipped, and their keys are absent from the result.
            if ((value instanceof String) || (value instanceof Number)) {
                json.put(key, value);
            } else if (value instanceof Map) {
                if (!(value instanceof Map)) {
                    value = null;
                }
                JSONObject nested = value != null ? toJSONObject((Map<String, ? extends Object>) value) : null;
                if (nested != null) {
                    json.put(key, nested);
                }
            }
        }
        return json;
    }

    @NotNull
    public static final MultipartBody.Builder toFormBuilder(@NotNull JSONObject json) {
        MultipartBody.Builder paramsBuilder = new MultipartBody.Builder();
        paramsBuilder.setType(MultipartBody.FORM);
        addFormPartsDefault(paramsBuilder, json, null, 4, null);
        return paramsBuilder;
    }
}
