/*
 * Given to Gson as a TypeAdapterFactory, it claims every type whose raw class is a List. Its
 * adapter writes through Gson's next list adapter. It reads with the element type's adapter,
 * either once per array item or once for a lone value.
 */
package com.dradenix.billtobox.helpers;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a List field whether the server sends an array, a single object or null: a single object
 * becomes a one-item list. Writing uses Gson's own list adapter.
 */
public final class AlwaysListTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // Returning null tells Gson this factory does not handle the type, so Gson asks the next
        // factory.
        if (!List.class.isAssignableFrom(typeToken.getRawType())) {
            return null;
        }
        Type type = typeToken.getType();
        // A raw List has no type argument, so elements fall back to Object. Gson then reads them
        // as maps, lists, strings, doubles or booleans.
        Type elementType = type instanceof ParameterizedType
                ? ((ParameterizedType) type).getActualTypeArguments()[0]
                : Object.class;
        TypeAdapter<Object> elementAdapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(elementType));
        // getDelegateAdapter skips this factory, so writing cannot loop back into this adapter.
        TypeAdapter<T> listAdapter = gson.getDelegateAdapter(this, typeToken);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                listAdapter.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                JsonToken token = in.peek();
                if (token == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                // The result is an ArrayList whatever List type was declared. For example, []
                // gives an empty list, and [{"a":1},{"a":2}] gives two items.
                List<Object> list = new ArrayList<>();
                if (token == JsonToken.BEGIN_ARRAY) {
                    in.beginArray();
                    while (in.hasNext()) {
                        list.add(elementAdapter.read(in));
                    }
                    in.endArray();
                } else {
                    // Any other token, such as an object, string or number, becomes the only
                    // element. {"id":1} yields a one-item list, and the element adapter decides
                    // whether the token fits.
                    list.add(elementAdapter.read(in));
                }
                return (T) list;
            }
        };
    }
}
