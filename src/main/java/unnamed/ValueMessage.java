/*
 * A Protocol Buffers lite message holding one int field, number 1. A single default instance,
 * registered in the static block, is the prototype for builders and for every parse method.
 * dynamicMethod answers the runtime's requests for new instances, builders, message info and a
 * parser created on first use. Values change through the builder, which copies its instance before
 * each write.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

public final class ValueMessage extends
    GeneratedMessageLite<ValueMessage, ValueMessage.ValueMessageBuilder> implements
    ValueMessageOrBuilder {

  /**
   * Shared prototype, created and registered with GeneratedMessageLite when the class loads;
   * changing its value would change what every new builder and parse starts from.
   */
  private static final ValueMessage DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ValueMessage();
    GeneratedMessageLite
        .registerDefaultInstance(ValueMessage.class, DEFAULT_INSTANCE);
  }

  /**
   * Starts at 0, the same value that clearValue restores.
   */
  private int value_;

  public static ValueMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Static hooks the builder uses to change its own working instance.
   */
  public static void setValueOn(ValueMessage valueMessage, int value) {
    valueMessage.setValue(value);
  }

  public static void clearValueOf(ValueMessage valueMessage) {
    valueMessage.clearValue();
  }

  /**
   * Returns the same object as getDefaultInstance.
   */
  public static ValueMessage getDefaultInstanceValue() {
    return DEFAULT_INSTANCE;
  }

  public static ValueMessageBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Starts a builder from an existing message's contents.
   */
  public static ValueMessageBuilder newBuilderFrom(ValueMessage from) {
    return DEFAULT_INSTANCE.createBuilder(from);
  }

  public static ValueMessage createWithValue(int value) {
    return newBuilder().setValue(value).o();
  }

  /**
   * Each parse overload passes DEFAULT_INSTANCE as the prototype. Stream inputs may throw
   * IOException and in-memory inputs InvalidProtocolBufferException, and the WithRegistry variants
   * also pass an ExtensionRegistryLite.
   */
  public static ValueMessage parseFrom(
      InputStream input)
      throws IOException {
    return GeneratedMessageLite
        .h1(DEFAULT_INSTANCE, input);
  }

  public static ValueMessage parseFromWithRegistry(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite
        .i1(DEFAULT_INSTANCE, input,
            extensionRegistry);
  }

  public static ValueMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite
        .j1(DEFAULT_INSTANCE, data);
  }

  public static ValueMessage parseFromWithRegistry(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite
        .k1(DEFAULT_INSTANCE, data,
            extensionRegistry);
  }

  public static ValueMessage parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite
        .l1(DEFAULT_INSTANCE, input);
  }

  public static ValueMessage parseFromWithRegistry(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite
        .n1(DEFAULT_INSTANCE, input,
            extensionRegistry);
  }

  public static ValueMessage parseDelimitedFrom(
      InputStream input)
      throws IOException {
    return GeneratedMessageLite
        .o1(DEFAULT_INSTANCE, input);
  }

  public static ValueMessage parseDelimitedFromWithRegistry(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite
        .p1(DEFAULT_INSTANCE, input,
            extensionRegistry);
  }

  public static ValueMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite
        .q1(DEFAULT_INSTANCE, data);
  }

  public static ValueMessage parseFromWithRegistry(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite
        .t1(DEFAULT_INSTANCE, data,
            extensionRegistry);
  }

  public static ValueMessage parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite
        .z1(DEFAULT_INSTANCE, data);
  }

  public static ValueMessage parseFromWithRegistry(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite
        .A1(DEFAULT_INSTANCE, data,
            extensionRegistry);
  }

  /**
   * getParserForType reaches the GET_PARSER case of dynamicMethod.
   */
  public static Parser<ValueMessage> getParser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Mutates this instance directly; the builder calls it only after copyOnWrite.
   */
  public final void setValue(int value) {
    this.value_ = value;
  }

  public final void clearValue() {
    this.value_ = 0;
  }

  @Override
  public int getValue() {
    return this.value_;
  }

  /**
   * The lite runtime calls this dispatch point, and each MethodToInvoke case returns what that
   * kind of request needs.
   */
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
      Object arg, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ValueMessage();
      case NEW_BUILDER:
        return new ValueMessageBuilder();
      case BUILD_MESSAGE_INFO:
        // Names the Java field that backs the message's single field, for the runtime's use.
        Object[] objects = {
            "value_",
        };
        String info = "";
        return GeneratedMessageLite
            .newMessageInfo(
                DEFAULT_INSTANCE, info,
                objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      // Double-checked locking: the unlocked read of the volatile PARSER skips the lock once a
      // parser is set. The second read inside the lock stops two threads from each creating a
      // parser.
      case GET_PARSER:
        Parser<ValueMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ValueMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      // Returns 1 on every call, so the message always counts as initialized, and the SET request
      // below has nothing to store.
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      // Any other request kind throws UnsupportedOperationException.
      default:
        throw new UnsupportedOperationException();
    }
  }

  /**
   * Builder over a working instance that begins as the default instance.
   */
  public static final class ValueMessageBuilder extends
      GeneratedMessageLite.Builder<ValueMessage, ValueMessageBuilder> implements
      ValueMessageOrBuilder {

    public ValueMessageBuilder() {
      super(ValueMessage.getDefaultInstance());
    }

    /**
     * copyOnWrite runs before each change, so the builder writes to its own copy and never to
     * DEFAULT_INSTANCE or to a message it has already produced.
     */
    public ValueMessageBuilder setValue(int value) {
      copyOnWrite();
      ValueMessage.setValueOn(this.instance, value);
      return this;
    }

    public ValueMessageBuilder clearValue() {
      copyOnWrite();
      ValueMessage.clearValueOf(this.instance);
      return this;
    }

    /**
     * Reads the builder's working instance, so it reflects changes that have not been built yet.
     */
    @Override
    public int getValue() {
      return this.instance
          .getValue();
    }
  }

  /**
   * volatile, so a parser published inside the lock is fully visible to threads that read it
   * without locking.
   */
  private static volatile Parser<ValueMessage> PARSER;

  /**
   * Wire field number of value.
   */
  public static final int VALUE_FIELD_NUMBER = 1;


}
