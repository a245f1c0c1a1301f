/*
 * Protobuf-lite message with four fields: an int version, a SignatureOptions, a digest and a
 * signature. The static block creates the shared default instance and registers it with
 * GeneratedMessageLite, and parseFrom and newBuilder both start from that instance. The static
 * setters change the message passed to them in place. dynamicMethod answers the runtime's requests
 * for builders, new instances and the default instance.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class SignatureMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final SignatureMessage DEFAULT_INSTANCE;
    private ByteString digest_;
    private SignatureOptions options_;
    private ByteString signature_;
    private int version_;
    static {
        SignatureMessage defaultInstance = new SignatureMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SignatureMessage.class, defaultInstance);
    }
    public SignatureMessage() {
        // Both byte fields start as the shared empty ByteString, so their getters return a
        // non-null value until a setter stores something else.
        ByteString byteString = ByteString.EMPTY;
        this.signature_ = byteString;
        this.digest_ = byteString;
    }

    public static SignatureMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static SignatureMessageBuilder newBuilder() {
        // Builders come from createBuilder on the default instance, cast to
        // SignatureMessageBuilder.
        return (SignatureMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static SignatureMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Parses by using the default instance as the prototype and throws
        // InvalidProtocolBufferException on malformed input.
        return (SignatureMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }
    public static SignatureMessage getDefaultInstanceView() {
        // Returns the same object as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }
    public static void clearVersion(SignatureMessage signatureMessage, int i) {
        // Resets version_ to 0.
        signatureMessage.version_ = 0;
    }
    public static void setOptions(SignatureMessage signatureMessage, SignatureOptions signatureOptions) {
        // getClass() throws NullPointerException on null, so options cannot be set to null this
        // way; the two ByteString setters do no such check.
        signatureOptions.getClass();
        signatureMessage.options_ = signatureOptions;
    }
    public static void setDigest(SignatureMessage signatureMessage, ByteString byteString) {
        signatureMessage.digest_ = byteString;
    }
    public static void setSignature(SignatureMessage signatureMessage, ByteString byteString) {
        signatureMessage.signature_ = byteString;
    }
    public final int getVersion() {
        return this.version_;
    }
    public final SignatureOptions getOptions() {
        SignatureOptions signatureOptions = this.options_;
        // When no options have been set, this returns the SignatureOptions default instance
        // instead of null.
        return signatureOptions == null ? SignatureOptions.getDefaultInstance() : signatureOptions;
    }
    public final ByteString getDigest() {
        return this.digest_;
    }
    public final ByteString getSignature() {
        return this.signature_;
    }
    // Answers the protobuf runtime's requests, selected by method index
    @Override
    public final Object dynamicMethod(int method, Object arg, Object arg2) {
        // Because one is subtracted before the switch, method 1 returns the byte 1, 3 message
        // info, 4 a new message, 5 a new builder and 6 the default instance; 2 and every other
        // value return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new SignatureMessage();
            case 4:
                return new SignatureMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
