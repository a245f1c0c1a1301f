/*
 * Contract for turning a Gson JSON tree into an object of the requested type, failing with
 * JsonParseException.
 */
package unnamed;

import java.lang.reflect.Type;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

public interface yi6 {
  <T> T deserialize(JsonElement json, Type typeOfT) throws JsonParseException;
}
