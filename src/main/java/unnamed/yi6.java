package unnamed;

import java.lang.reflect.Type;

/**
 * Turns a parsed JsonValue into an instance of typeOfT, or throws JsonReadException.
 */
public interface yi6 {
  <T> T deserialize(JsonValue json, Type typeOfT) throws JsonReadException;
}
