/*
 * A lite message with a name string (field 1), a content string (field 2) and a repeated list of
 * nested Page2 subpages (field 3), so pages can nest into a tree. Its setters change the instance
 * in place. The nested Builder calls them through static forwarders after copyOnWrite and returns
 * itself for chaining. Parsing and builder creation start from the shared DEFAULT_INSTANCE, which
 * the static initializer registers with LiteMessage. dynamicMethod answers the runtime's requests
 * for new instances, builders, field metadata and a lazily created parser.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class Page2 extends LiteMessage<Page2, Page2.Builder> implements PageOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 2;
    /**
     * content_ and name_ start as empty strings, the same values that clearContent and clearName
     * copy back from the default instance.
     */
    private String content_ = "";
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_ = "";
    public static final int SUBPAGES_FIELD_NUMBER = 3;
    /**
     * Starts as LiteMessage's shared empty list. Every mutator except clearSubpages calls
     * ensureSubpagesIsMutable before writing, so a list that reports itself unmodifiable is copied
     * rather than edited.
     */
    private ProtoInternal.ProtoList<Page2> subpages_ = LiteMessage.emptyList();

    /**
     * Prototype for parsing and builders; its name and content are the defaults that clearName and
     * clearContent restore.
     */
    private static final Page2 DEFAULT_INSTANCE = new Page2();
    /**
     * Created on first GET_PARSER request; volatile so the double-checked locking in dynamicMethod
     * publishes a fully constructed parser.
     */
    private static volatile MessageParser<Page2> PARSER;

    public Page2() {}

    @Override
    public Text getContentBytes() {
        // Encodes the stored String as UTF-8 on each call; no byte form is cached.
        return Text.fromUtf8(this.content_);
    }

    @Override
    public String getContent() {
        return this.content_;
    }

    @Override
    public Text getNameBytes() {
        return Text.fromUtf8(this.name_);
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public Page2 getSubpages(int index) {
        return (Page2)this.subpages_.get(index);
    }

    @Override
    public int getSubpagesCount() {
        return this.subpages_.size();
    }

    @Override
    public List<Page2> getSubpagesList() {
        // Returns the live list, not a copy; Builder.getSubpagesList wraps it read-only.
        return this.subpages_;
    }

    public PageOrBuilder getSubpagesOrBuilder(int index) {
        return this.subpages_.get(index);
    }

    public List<? extends PageOrBuilder> getSubpagesOrBuilderList() {
        return this.subpages_;
    }

    public final void ensureSubpagesIsMutable() {
        // Copies only when the current list is not modifiable, so a run of edits pays for one
        // copy. Example: on a fresh message, three addSubpages calls copy the empty list once, on
        // the first call, and the next two append to that copy.
        ProtoInternal.ProtoList<Page2> tmp = this.subpages_;
        if (!tmp.isModifiable()) {
            this.subpages_ = LiteMessage.mutableCopy(tmp);
        }

    }

    public final void setName(String value) {
        // getClass() throws NullPointerException for null, so a null value is rejected before the
        // field changes.
        value.getClass();
        this.name_ = value;
    }

    /**
     * Makes the list mutable, then has MessageSupport.addAll append every element of values.
     */
    public final void all(Iterable<? extends Page2> values) {
        this.ensureSubpagesIsMutable();
        MessageSupport.addAll(values, (java.util.List)this.subpages_);
    }

    public final void clearSubpages() {
        // Replaces the list with the shared empty one rather than clearing in place, so a list
        // still shared with another message is not altered.
        this.subpages_ = LiteMessage.emptyList();
    }

    public final void removeSubpages(int index) {
        this.ensureSubpagesIsMutable();
        this.subpages_.remove(index);
    }

    public final void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    public final void setNameBytes(Text value) {
        // Validation runs before the assignment, so if checkUtf8 rejects the bytes, name_ keeps
        // its old value.
        MessageSupport.checkUtf8(value);
        this.name_ = value.toUtf8();
    }

    public final void setContent(String value) {
        value.getClass();
        this.content_ = value;
    }

    public final void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    public final void setContentBytes(Text value) {
        MessageSupport.checkUtf8(value);
        this.content_ = value.toUtf8();
    }

    public final void setSubpages(int index, Page2 value) {
        value.getClass();// 显示传递 null 直接 NPE
        this.ensureSubpagesIsMutable();
        this.subpages_.set(index, value);
    }

    public final void addSubpages(Page2 value) {
        value.getClass();
        this.ensureSubpagesIsMutable();
        this.subpages_.add(value);
    }

    public final void addSubpages(int index, Page2 value) {
        value.getClass();
        this.ensureSubpagesIsMutable();
        this.subpages_.add(index, value);
    }

    /**
     * Static forwarders through which the Builder applies each mutator to its instance; they add
     * no logic of their own.
     */
    public static void setName(Page2 message, String value) {
        message.setName(value);
    }

    public static void all(Page2 message, Iterable<? extends Page2> values) {
        message.all(values);
    }

    public static void clearSubpages(Page2 message) {
        message.clearSubpages();
    }

    public static void removeSubpages(Page2 message, int index) {
        message.removeSubpages(index);
    }

    public static void clearName(Page2 message) {
        message.clearName();
    }

    public static void setNameBytes(Page2 message, Text value) {
        message.setNameBytes(value);
    }

    public static void setContent(Page2 message, String value) {
        message.setContent(value);
    }

    public static void clearContent(Page2 message) {
        message.clearContent();
    }

    public static void setContentBytes(Page2 message, Text value) {
        message.setContentBytes(value);
    }

    public static void setSubpages(Page2 message, int index, Page2 value) {
        message.setSubpages(index, value);
    }

    public static void addSubpages(Page2 message, Page2 value) {
        message.addSubpages(value);
    }

    public static void addSubpages(Page2 message, int index, Page2 value) {
        message.addSubpages(index, value);
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static Page2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser<Page2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        // Both overloads have DEFAULT_INSTANCE create the builder and cast the result to
        // Page2.Builder.
        return (Builder)((LiteMessage.Builder)DEFAULT_INSTANCE.createBuilder());
    }

    public static Builder newBuilder(Page2 prototype) {
        return (Builder)((LiteMessage.Builder)DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static Page2 parseFrom(byte[] data) throws InvalidMessageException {
        // Every parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE to LiteMessage
        // as the template for the parsed type; the ExtensionRegistry2 variants also pass the
        // registry along.
        return (Page2)LiteMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Page2 parseFrom(byte[] data, ExtensionRegistry2 extensionRegistry) throws InvalidMessageException {
        return (Page2)LiteMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Page2 parseFrom(InputStream input) throws IOException {
        return (Page2)LiteMessage.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Page2 parseFrom(InputStream input, ExtensionRegistry2 extensionRegistry) throws IOException {
        return (Page2)LiteMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Page2 parseFrom(Text data) throws InvalidMessageException {
        return (Page2)LiteMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Page2 parseFrom(Text data, ExtensionRegistry2 extensionRegistry) throws InvalidMessageException {
        return (Page2)LiteMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Page2 parseFrom(CodedInput input) throws IOException {
        return (Page2)LiteMessage.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Page2 parseFrom(CodedInput input, ExtensionRegistry2 extensionRegistry) throws IOException {
        return (Page2)LiteMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Page2 parseDelimitedFrom(InputStream input) throws IOException {
        return (Page2)LiteMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Page2 parseDelimitedFrom(InputStream input, ExtensionRegistry2 extensionRegistry) throws IOException {
        return (Page2)LiteMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Page2 parseFrom(ByteBuffer data) throws InvalidMessageException {
        return (Page2)LiteMessage.parseFrom(DEFAULT_INSTANCE, (ByteBuffer)data);
    }

    public static Page2 parseFrom(ByteBuffer data, ExtensionRegistry2 extensionRegistry) throws InvalidMessageException {
        return (Page2)LiteMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }


    @Override
    public final Object dynamicMethod(LiteMessage.MethodToInvoke method, Object arg0, Object arg1) {
        // Single dispatch point for type-specific operations requested by LiteMessage; no case
        // reads arg0 or arg1.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Page2();
            case NEW_BUILDER:

                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The three backing field names, followed by Page2.class as the element type of
                // the repeated subpages_ field.
                Object[] info = new Object[]{"name_", "content_", "subpages_", Page2.class};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", info);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized read is the fast path, and the second
                // read under the lock keeps two threads from each creating a parser.
                MessageParser<Page2> tmp1 = PARSER;
                if (tmp1 == null) {
                    synchronized (Page2.class) {
                        tmp1 = PARSER;
                        if (tmp1 == null) {
                            tmp1 = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = tmp1;
                        }
                    }
                }

                return tmp1;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, and the SET request is a no-op that returns null, so no
                // initialization state is stored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other MethodToInvoke value is rejected.
                throw new UnsupportedOperationException();
        }
    }


    /**
     * Each mutator calls copyOnWrite first, then forwards to the matching static Page2 method on
     * this.instance, and returns this for chaining.
     */
    public static final class Builder extends LiteMessage.Builder<Page2, Page2.Builder> implements PageOrBuilder {
        public Builder setName(String value) {
            this.copyOnWrite();
            Page2.setName(this.instance, value);
            return this;
        }

        public Builder setNameBytes(Text value) {
            this.copyOnWrite();
            Page2.setNameBytes(this.instance, value);
            return this;
        }

        public Builder clearName() {
            this.copyOnWrite();
            Page2.clearName(this.instance);
            return this;
        }
        public Builder setContent(String value) {
            this.copyOnWrite();
            Page2.setContent(this.instance, value);
            return this;
        }
        public Builder setContentBytes(Text value) {
            this.copyOnWrite();
            Page2.setContentBytes(this.instance, value);
            return this;
        }

        public Builder clearContent() {
            this.copyOnWrite();
            Page2.clearContent(this.instance);
            return this;
        }



        public Builder() {
            // Seeds the builder with the shared default instance; every mutator calls copyOnWrite
            // before writing to instance.
            super(Page2.defaultInstance());
        }


        @Override
        public Text getContentBytes() {
            // Getters read the current instance directly and skip copyOnWrite, since they do not
            // modify it.
            return this.instance.getContentBytes();
        }

        @Override
        public String getContent() {
            return this.instance.getContent();
        }

        @Override
        public Text getNameBytes() {
            return this.instance.getNameBytes();
        }

        @Override
        public String getName() {
            return this.instance.getName();
        }

        @Override
        public Page2 getSubpages(int index) {
            return ((Page2)this.instance).getSubpages(index);
        }

        @Override
        public int getSubpagesCount() {
            return ((Page2)this.instance).getSubpagesCount();
        }

        @Override
        public List<Page2> getSubpagesList() {
            // Wrapped read-only so callers cannot edit the instance's list directly and bypass
            // copyOnWrite.
            return Collections.unmodifiableList(((Page2)this.instance).getSubpagesList());
        }


        public Builder setSubpages(int index, Builder builderForValue) {
            this.copyOnWrite();
            // The nested builder is built at call time, and the resulting message is what gets
            // stored.
            Page2.setSubpages((Page2)this.instance, index, (Page2)builderForValue.build());
            return this;
        }

        public Builder setSubpages(int index, Page2 value) {
            this.copyOnWrite();
            Page2.setSubpages((Page2)this.instance, index, value);
            return this;
        }

        public Builder addAllSubpages(Iterable<? extends Page2> values) {
            this.copyOnWrite();
            Page2.all((Page2)this.instance, values);
            return this;
        }


        public Builder clearSubpages() {
            this.copyOnWrite();
            Page2.clearSubpages((Page2)this.instance);
            return this;
        }

        public Builder removeSubpages(int index) {
            this.copyOnWrite();
            Page2.removeSubpages((Page2)this.instance, index);
            return this;
        }





        public Builder addSubpages(Builder builderForValue) {
            this.copyOnWrite();
            Page2.addSubpages((Page2)this.instance, (Page2)builderForValue.build());
            return this;
        }

        public Builder addSubpages(Page2 value) {
            this.copyOnWrite();
            Page2.addSubpages((Page2)this.instance, value);
            return this;
        }

        public Builder addSubpages(int index, Builder builderForValue) {
            this.copyOnWrite();
            Page2.addSubpages((Page2)this.instance, index, (Page2)builderForValue.build());
            return this;
        }

        public Builder addSubpages(int index, Page2 value) {
            this.copyOnWrite();
            Page2.addSubpages((Page2)this.instance, index, value);
            return this;
        }
    }

    public static Page2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Registers DEFAULT_INSTANCE with LiteMessage under Page2.class when the class is loaded.
        LiteMessage.registerDefaultInstance(Page2.class, DEFAULT_INSTANCE);
    }

}
