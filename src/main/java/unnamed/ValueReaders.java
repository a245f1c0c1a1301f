package unnamed;

import java.io.IOException;

/**
 * Every reader takes the value as a string token and parses it. A malformed number surfaces as
 * NumberFormatException from valueOf, not as IOException.
 */
public final class ValueReaders {
   public static final class ShortReader implements ValueReader<JsonReader2, Short> {
      public static final ValueReaders.ShortReader INSTANCE = new ValueReaders.ShortReader();

      @Override
      public Short read(JsonReader2 reader) throws IOException {
         // Values outside -32768..32767 are rejected, e.g. "40000" throws NumberFormatException.
         return Short.valueOf(reader.nextString());
      }
   }

   public static final class LongReader implements ValueReader<JsonReader2, Long> {
      public static final ValueReaders.LongReader INSTANCE = new ValueReaders.LongReader();

      @Override
      public Long read(JsonReader2 reader) throws IOException {
         return Long.valueOf(reader.nextString());
      }
   }

   public static final class IntegerReader implements ValueReader<JsonReader2, Integer> {
      public static final ValueReaders.IntegerReader INSTANCE = new ValueReaders.IntegerReader();

      @Override
      public Integer read(JsonReader2 reader) throws IOException {
         return Integer.valueOf(reader.nextString());
      }
   }

   public static final class FloatReader implements ValueReader<JsonReader2, Float> {
      public static final ValueReaders.FloatReader INSTANCE = new ValueReaders.FloatReader();

      @Override
      public Float read(JsonReader2 reader) throws IOException {
         // Float.valueOf also accepts "NaN", "Infinity" and hex forms such as "0x1p3".
         return Float.valueOf(reader.nextString());
      }
   }

   public static final class DoubleReader implements ValueReader<JsonReader2, Double> {
      public static final ValueReaders.DoubleReader INSTANCE = new ValueReaders.DoubleReader();

      @Override
      public Double read(JsonReader2 reader) throws IOException {
         return Double.valueOf(reader.nextString());
      }
   }

   public static final class CharacterReader implements ValueReader<JsonReader2, Character> {
      public static final ValueReaders.CharacterReader INSTANCE = new ValueReaders.CharacterReader();

      @Override
      public Character read(JsonReader2 reader) throws IOException {
         String value = reader.nextString();
         // Exactly one UTF-16 unit is required. An empty string, or a surrogate pair of length 2,
         // is rejected.
         if (value.length() != 1) {
            throw new IOException("Expected body of length 1 for Character conversion but was " + value.length());
         } else {
            return value.charAt(0);
         }
      }
   }

   public static final class ByteReader implements ValueReader<JsonReader2, Byte> {
      public static final ValueReaders.ByteReader INSTANCE = new ValueReaders.ByteReader();

      @Override
      public Byte read(JsonReader2 reader) throws IOException {
         // Range is -128..127, so "200" throws.
         return Byte.valueOf(reader.nextString());
      }
   }

   public static final class BooleanReader implements ValueReader<JsonReader2, Boolean> {
      public static final ValueReaders.BooleanReader INSTANCE = new ValueReaders.BooleanReader();

      @Override
      public Boolean read(JsonReader2 reader) throws IOException {
         // This never throws. Only "true", in any case, gives true; any other text, including "1",
         // gives false.
         return Boolean.valueOf(reader.nextString());
      }
   }

   public static final class StringReader2 implements ValueReader<JsonReader2, String> {
      public static final ValueReaders.StringReader2 INSTANCE = new ValueReaders.StringReader2();

      @Override
      public String read(JsonReader2 reader) throws IOException {
         // The token is returned as-is, with no trimming or unquoting.
         return reader.nextString();
      }
   }
}
