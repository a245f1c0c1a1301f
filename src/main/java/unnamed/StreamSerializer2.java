package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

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
  @Nullable Object writeTo(T t, @NotNull OutputStream sink, @NotNull Continuation<? super Unit> $completion);

  /**
   * Reads a T from the given stream.
   *
   * @param source The stream to read from.
   */
  @Nullable Object readFrom(@NotNull InputStream source, @NotNull Continuation<? super T> $completion);
}
