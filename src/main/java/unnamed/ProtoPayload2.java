/*
 * Defines a protocol buffer lite message with an int count and a ByteString payload, built around
 * one shared default instance. The static block registers that instance with the runtime, and
 * newBuilder, parseFrom and dynamicMethod all start from it.
 */
package unnamed;

public final class ProtoPayload2 extends GeneratedMessage implements MessageOrBuilder {
  private static final ProtoPayload2 DEFAULT_INSTANCE = new ProtoPayload2();
  private int zzd;
  /**
   * Starts as the empty ByteString rather than null.
   */
  private ByteString zze = ByteString.EMPTY;

  static {
    GeneratedMessage.registerDefaultInstance(ProtoPayload2.class, DEFAULT_INSTANCE);
  }

  public static ProtoPayload2Builder newBuilder() {
    return (ProtoPayload2Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ProtoPayload2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoPayload2 parseFrom(ByteString data, ExtensionRegistry extensionRegistry)
      throws ParseException2 {
    return (ProtoPayload2) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * Sets the count to 0 whatever value is passed.
   */
  public static void clearCount(ProtoPayload2 message, int value) {
    message.zzd = 0;
  }

  public static void setPayload(ProtoPayload2 message, ByteString value) {
    message.zze = value;
  }

  public final int getCount() {
    return zzd;
  }

  public final ByteString getPayload() {
    return zze;
  }

  // Dispatches the lite runtime's per-message operations by their numeric code.
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Subtracting one maps code 1 to case 0. Code 2 and codes above 6 reach default and return
    // null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = {"", ""};
        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new ProtoPayload2();
      case 4:
        return new ProtoPayload2Builder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
