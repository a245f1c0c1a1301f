package unnamed;

import androidx.annotation.Keep;

/** Provides the lite and full schemas. */
@Keep

public final class SchemaProvider2 {

  public static final MessageSchema LITE_SCHEMA = new LiteSchema();

  /**
   * Loaded once during class initialisation. Stays null if the full runtime class is absent.
   */
  public static final MessageSchema FULL_SCHEMA = loadFullSchema();

  /** Returns the schema for the lite runtime. */
  public static MessageSchema getLiteSchema() {
    return LITE_SCHEMA;
  }

  /** Returns the schema for the full runtime, or null if it is not available. */
  public static MessageSchema getFullSchema() {
    return FULL_SCHEMA;
  }

  public static MessageSchema loadFullSchema() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
      return (MessageSchema) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
