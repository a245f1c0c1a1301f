/*
 * Plugs scalar conversion into Retrofit. Request bodies of String or any boxed or primitive scalar
 * type all share one writer, while response bodies of those types get a reader per type. Both
 * methods return null for any other type. Types are compared by reference against Class objects,
 * so a parameterized or wildcard Type never matches.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.RequestBody;
import retrofit2.Retrofit;

public final class ScalarsConverterFactory extends ValueReader.Factory {
    public static ScalarsConverterFactory create() {
        return new ScalarsConverterFactory();
    }

    @Override
    @MaybeNull
    public ValueReader<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Boxed and primitive classes are each listed because a declared int yields int.class
        // while Integer yields Integer.class, and both map to the same writer.
        if (type == String.class
                || type == Boolean.class
                || type == Byte.class
                || type == Character.class
                || type == Double.class
                || type == Float.class
                || type == Integer.class
                || type == Long.class
                || type == Short.class
                || type == boolean.class
                || type == byte.class
                || type == char.class
                || type == double.class
                || type == float.class
                || type == int.class
                || type == long.class
                || type == short.class) {
            return RequestBodyWriter.INSTANCE;
        }
        return null;
    }

    @Override
    @MaybeNull
    public ValueReader<ResponseContent, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Each boxed class is paired with its primitive, so both Long and long reach LongReader;
        // unlike requests, each type has its own reader.
        if (type == String.class) {
            return ValueReaders.StringValueReader.INSTANCE;
        }
        if (type == Boolean.class || type == boolean.class) {
            return ValueReaders.BooleanReader.INSTANCE;
        }
        if (type == Byte.class || type == byte.class) {
            return ValueReaders.ByteReader.INSTANCE;
        }
        if (type == Character.class || type == char.class) {
            return ValueReaders.CharacterReader.INSTANCE;
        }
        if (type == Double.class || type == double.class) {
            return ValueReaders.DoubleReader.INSTANCE;
        }
        if (type == Float.class || type == float.class) {
            return ValueReaders.FloatReader.INSTANCE;
        }
        if (type == Integer.class || type == int.class) {
            return ValueReaders.IntegerReader.INSTANCE;
        }
        if (type == Long.class || type == long.class) {
            return ValueReaders.LongReader.INSTANCE;
        }
        if (type == Short.class || type == short.class) {
            return ValueReaders.ShortReader.INSTANCE;
        }
        // Any type not matched above, including String arrays or generic lists, gets no reader
        // from this factory.
        return null;
    }
}
