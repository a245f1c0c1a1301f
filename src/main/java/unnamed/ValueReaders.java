/*
 * Stateless single-instance readers, each taking the next JSON token through JsonReader.nextString
 * and converting it with the target type's valueOf. The character reader also checks length, and
 * the string reader returns the text unchanged. Because nextString accepts number tokens in their
 * string form, the numeric readers work on both 42 and "42". A JSON null, a boolean literal or a
 * structure makes nextString throw IllegalStateException.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public final class ValueReaders {
   public static final class ShortReader implements ValueReader<JsonReader, Short> {
      public static final ValueReaders.ShortReader INSTANCE = new ValueReaders.ShortReader();

      @Override
      public Short read(JsonReader reader) throws IOException {
         // Short.valueOf throws NumberFormatException outside -32768..32767, for example on 40000,
         // and on fractional text such as 1.5.
         return Short.valueOf(reader.nextString());
      }
   }

   public static final class LongReader implements ValueReader<JsonReader, Long> {
      public static final ValueReaders.LongReader INSTANCE = new ValueReaders.LongReader();

      @Override
      public Long read(JsonReader reader) throws IOException {
         return Long.valueOf(reader.nextString());
      }
   }

   public static final class IntegerReader implements ValueReader<JsonReader, Integer> {
      public static final ValueReaders.IntegerReader INSTANCE = new ValueReaders.IntegerReader();

      @Override
      public Integer read(JsonReader reader) throws IOException {
         // Text with a fraction or exponent, such as 1e3, is rejected by Integer.valueOf with
         // NumberFormatException.
         return Integer.valueOf(reader.nextString());
      }
   }

   public static final class FloatReader implements ValueReader<JsonReader, Float> {
      public static final ValueReaders.FloatReader INSTANCE = new ValueReaders.FloatReader();

      @Override
      public Float read(JsonReader reader) throws IOException {
         // Float.valueOf accepts exponent forms like 1e3 and the strings NaN and Infinity.
         return Float.valueOf(reader.nextString());
      }
   }

   public static final class DoubleReader implements ValueReader<JsonReader, Double> {
      public static final ValueReaders.DoubleReader INSTANCE = new ValueReaders.DoubleReader();

      @Override
      public Double read(JsonReader reader) throws IOException {
         return Double.valueOf(reader.nextString());
      }
   }

   public static final class CharacterReader implements ValueReader<JsonReader, Character> {
      public static final ValueReaders.CharacterReader INSTANCE = new ValueReaders.CharacterReader();

      @Override
      public Character read(JsonReader reader) throws IOException {
         String value = reader.nextString();
         // Length is counted in UTF-16 units, so "ab" fails with 2, the empty string with 0, and a
         // surrogate-pair emoji with 2.
         if (value.length() != 1) {
            throw new IOException("Expected body of length 1 for Character conversion but was " + value.length());
         } else {
            return value.charAt(0);
         }
      }
   }

   public static final class ByteReader implements ValueReader<JsonReader, Byte> {
      public static final ValueReaders.ByteReader INSTANCE = new ValueReaders.ByteReader();

      @Override
      public Byte read(JsonReader reader) throws IOException {
         // Byte range is -128..127, so "200" throws NumberFormatException.
         return Byte.valueOf(reader.nextString());
      }
   }

   public static final class BooleanReader implements ValueReader<JsonReader, Boolean> {
      public static final ValueReaders.BooleanReader INSTANCE = new ValueReaders.BooleanReader();

      @Override
      public Boolean read(JsonReader reader) throws IOException {
         // Boolean.valueOf never throws: "TRUE" gives true and any other text gives false. An
         // unquoted true literal never reaches it, since nextString rejects booleans.
         return Boolean.valueOf(reader.nextString());
      }
   }

   public static final class StringReader2 implements ValueReader<JsonReader, String> {
      public static final ValueReaders.StringReader2 INSTANCE = new ValueReaders.StringReader2();

      @Override
      public String read(JsonReader reader) throws IOException {
         return reader.nextString();
      }
   }
}
