/*
 * Builder for ProtoMessage that starts from the default instance. Each setter calls copyOnWrite
 * before writing to the held instance and returns the builder, so calls can be chained.
 */
package unnamed;

public final class MessageBuilder extends MessageLiteBuilder implements MessageOrBuilder {
    public MessageBuilder() {
        super(ProtoMessage.getDefaultInstance());
    }

    public final MessageBuilder setConfig(Config config) {
        // copyOnWrite must come before every write so the change lands on this builder's own
        // instance.
        copyOnWrite();
        ProtoMessage.setConfig((ProtoMessage) super.instance, config);
        return this;
    }

    public final MessageBuilder setName(final String name) {
        copyOnWrite();
        ProtoMessage.setName((ProtoMessage) super.instance, name);
        return this;
    }

    public final MessageBuilder setSource(final ByteString source) {
        copyOnWrite();
        ProtoMessage.setSource((ProtoMessage) super.instance, source);
        return this;
    }

    /**
     * The marker only picks this overload; it starts from the same default instance.
     */
    public MessageBuilder(BuilderMarker marker) {
        super(ProtoMessage.getDefaultInstance());
    }
}
