package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads and writes objects to byte streams.
 *
 * @param <T> The type of the object serialized by this serializer.
 */
public interface StreamSerializer2<T> {
  /**
   * @return The default value.
   */
  T getDefaultValue();

  /**
   * Writes t to the given stream.
   *
   * @param t The T to serialize and write.
   * @param sink The stream to write the t to.
   */
  @o98 Object writeTo(T t, @w68 OutputStream sink, @w68 i52<? super Unit2> $completion);

  /**
   * Reads a T from the given stream.
   *
   * @param source The stream to read from.
   */
  @o98 Object readFrom(@w68 InputStream source, @w68 i52<? super T> $completion);
}
