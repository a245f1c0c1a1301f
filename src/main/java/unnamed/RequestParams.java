/*
 * Collects named request values in one HashMap. addParam builds multi-valued entries by appending
 * to an ArrayList under the key, while putParam stores or replaces a single value; the typed
 * getters read the stored object back. Calling addParam after putParam stored a non-list value
 * under the same key fails with a ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nRequestParamsBuilder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RequestParamsBuilder.kt\ncom/dradenix/billtobox/v2/domain/factory/RequestParams\n+ 2 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n+ 3 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,104:1\n372#2,7:105\n86#3,2:112\n*S KotlinDebug\n*F\n+ 1 RequestParamsBuilder.kt\ncom/dradenix/billtobox/v2/domain/factory/RequestParams\n*L\n92#1:105,7\n100#1:112,2\n*E\n"})
public final class RequestParams {

    @NotNull
    public final HashMap<String, Object> params = new HashMap<>();

    // Appends the value to the list stored under the key, creating the list when missing.
    public final void addParam(@NotNull String key, @Nullable Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Null values are dropped without creating the key, so hasParam stays false after
        // addParam(key, null).
        if (value != null) {
            HashMap<String, Object> map = this.params;
            Object existing = map.get(key);
            if (existing == null) {
                existing = new ArrayList();
                map.put(key, existing);
            }
            ((ArrayList) existing).add(value);
        }
    }

    public final boolean hasParam(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.params.containsKey(key);
    }

    @Nullable
    public final Object getParam(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.params.get(key);
    }

    // The same lookup as getParam, for Kotlin callers that write params.get(key).
    @Nullable
    public final Object get(@NotNull String key) {
        return getParam(key);
    }

    public final boolean getBooleanParam(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object obj = this.params.get(key);
        // Only a stored Boolean counts; a missing key, a null, or any other type, such as the
        // String "true", gives false.
        Boolean bool = obj instanceof Boolean ? (Boolean) obj : null;
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    @Nullable
    public final String getStringParam(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object obj = getParam(key);
        // Returns null for any value that is not a String, including the lists addParam builds.
        // For example, after addParam("id", "7") this gives null, because the key holds a list.
        return obj instanceof String ? (String) obj : null;
    }

    public final void putParam(@NotNull String key, @Nullable Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Unlike addParam, this keeps null values, so hasParam becomes true while getParam still
        // returns null.
        this.params.put(key, value);
    }
}
