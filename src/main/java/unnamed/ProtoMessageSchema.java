/*
 * Schema for message-set messages, whose contents are only extensions and unknown fields. Each
 * message-set item pairs a type id, naming the extension, with message bytes. Known ids are parsed
 * into the message's extension set, and unknown ones are kept as length-delimited unknown fields
 * under that id. The hasExtensions flag, computed once from the default instance, decides whether
 * merging, sizing, hashing and equality consult extensions at all. Parsing runs either
 * reader-driven through parseFrom or over a byte array through parseFromBytes; writeTo emits
 * extensions as items and then the unknown fields.
 */
package unnamed;

import kotlin.Lazy;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class ProtoMessageSchema<T> implements ParsingSchema<T> {
    public final ProtoMessage defaultInstance;
    public final UnknownFieldsHandler<?, ?> unknownFieldSchema;
    public final boolean hasExtensions;
    public final ExtensionsHandler<?> extensionSchema;

    public ProtoMessageSchema(UnknownFieldsHandler<?, ?> unknownFields, ExtensionsHandler<?> extensions, ProtoMessage lite) {
        this.unknownFieldSchema = unknownFields;
        // Checked once against the default instance, so every message handled by this schema gets
        // the same answer.
        this.hasExtensions = extensions.hasExtensions(lite);
        this.extensionSchema = extensions;
        this.defaultInstance = lite;
    }

    public static <T> ProtoMessageSchema<T> newSchema(UnknownFieldsHandler<?, ?> unknownFields, ExtensionsHandler<?> extensions, ProtoMessage lite) {
        return new ProtoMessageSchema<T>(unknownFields, extensions, lite);
    }

    @Override
    public void mergeFrom(T message, T t) {
        // Unknown fields are merged on every call, extensions only when hasExtensions is set.
        SchemaHelpers.mergeUnknownFields(this.unknownFieldSchema, message, t);
        if (this.hasExtensions) {
            SchemaHelpers.mergeExtensions(this.extensionSchema, message, t);
        }
    }

    @Override
    public T newInstance() {
        // A new message comes from a partial build of the default instance's builder, so no
        // required-field check is made.
        return (T)this.defaultInstance.newBuilderForType().buildPartial();
    }

    @Override
    public void makeImmutable(T t) {
        // Both parts are frozen here whether or not hasExtensions is set.
        this.unknownFieldSchema.makeImmutable(t);
        this.extensionSchema.makeImmutable(t);
    }

    @Override
    public final boolean isInitialized(T t) {
        // Only the extension set decides; unknown fields are not examined.
        return this.extensionSchema.getExtensions(t).isInitialized();
    }

    @Override
    public int getSerializedSize(T t) {
        // Unknown fields are sized in message-set form, matching how writeUnknownFields writes
        // them.
        int n = this.getUnknownFieldsSerializedSize(this.unknownFieldSchema, t);
        if (this.hasExtensions) {
            n += this.extensionSchema.getExtensions(t).getMessageSetSerializedSize();
        }
        return n;
    }

    @Override
    public int computeHashCode(T t) {
        int n = this.unknownFieldSchema.getFromMessage(t).hashCode();
        if (this.hasExtensions) {
            // Combines the two hashes with a factor of 53; for example, an unknown-field hash of 2
            // and an extension hash of 5 give 2*53+5 = 111.
            return n * 53 + this.extensionSchema.getExtensions(t).hashCode();
        }
        return n;
    }

    @Override
    public boolean isEqual(T t, T t2) {
        // Unknown fields are compared first, and a mismatch ends the check before extensions are
        // looked at.
        if (!this.unknownFieldSchema.getFromMessage(t).equals(this.unknownFieldSchema.getFromMessage(t2))) {
            return false;
        }
        if (this.hasExtensions) {
            return this.extensionSchema.getExtensions(t).equals(this.extensionSchema.getExtensions(t2));
        }
        return true;
    }

    @Override
    public void parseFrom(T t, FieldReader reader, ExtensionLookup registry) throws IOException {
        this.parseMessage(this.unknownFieldSchema, this.extensionSchema, t, reader, registry);
    }

    @Override
    public void parseFromBytes(T t, byte[] byArray, int position, int limit, ByteDecoders.DecodeState state) throws IOException {
        LiteMessage message = (LiteMessage)t;
        UnknownFields unknownFields = message.unknownFields;
        // A message still holding the shared default unknown-field instance gets its own new one,
        // so storing fields does not change the default.
        if (unknownFields == UnknownFields.getDefaultInstance()) {
            unknownFields = UnknownFields.newInstance();
            message.unknownFields = unknownFields;
        }
        // Extensions are made mutable up front because decoded items are written straight into
        // this set.
        ExtensionFieldSet fieldSet = ((LiteMessage.Extendable)t).ensureExtensionsAreMutable();
        LiteMessage.Extension extension = null;
        while (position < limit) {
            position = ByteDecoders.decodeVarint32(byArray, position, state);
            int tag = state.int1;
            // Outside an item, a length-delimited field is treated as an extension keyed by its
            // field number. It is parsed if registered and kept as an unknown field otherwise,
            // while fields of other wire types are skipped.
            if (tag != WireTags.MESSAGE_SET_ITEM_TAG) {
                if (WireTags.getTagWireType(tag) == 2) {
                    extension = (LiteMessage.Extension)this.extensionSchema.findExtensionByNumber(state.extensionRegistry, this.defaultInstance, WireTags.getTagFieldNumber(tag));
                    if (extension != null) {
                        position = ByteDecoders.decodeMessageField(SchemaRegistry.getInstance().schemaFor(extension.getMessageDefaultInstance().getClass()), byArray, position, limit, state);
                        fieldSet.setField(extension.descriptor, state.object1);
                    } else {
                        position = ByteDecoders.decodeUnknownField(tag, byArray, position, limit, unknownFields, state);
                    }
                    continue;
                }
                position = ByteDecoders.skipField(tag, byArray, position, limit, state);
                continue;
            }
            // Inside an item, field 2 as a varint holds the type id and field 3 holds the message;
            // the inner loop ends at the item's end tag.
            int typeId = 0;
            ImmutableBytes rawBytes = null;
            while (position < limit) {
                position = ByteDecoders.decodeVarint32(byArray, position, state);
                int itemTag = state.int1;
                int fieldNumber = WireTags.getTagFieldNumber(itemTag);
                int wireType = WireTags.getTagWireType(itemTag);
                if (fieldNumber != 2) {
                    if (fieldNumber == 3) {
                        // When an extension is already resolved, the message is decoded directly
                        // into the extension set; without one, length-delimited bytes are kept
                        // raw.
                        if (extension != null) {
                            position = ByteDecoders.decodeMessageField(SchemaRegistry.getInstance().schemaFor(extension.getMessageDefaultInstance().getClass()), byArray, position, limit, state);
                            fieldSet.setField(extension.descriptor, state.object1);
                            continue;
                        }
                        if (wireType == 2) {
                            position = ByteDecoders.decodeBytes(byArray, position, state);
                            rawBytes = (ImmutableBytes)state.object1;
                            continue;
                        }
                    }
                } else if (wireType == 0) {
                    position = ByteDecoders.decodeVarint32(byArray, position, state);
                    typeId = state.int1;
                    // The id is looked up at once, so a later message field in the same item can
                    // be decoded in place.
                    extension = (LiteMessage.Extension)this.extensionSchema.findExtensionByNumber(state.extensionRegistry, this.defaultInstance, typeId);
                    continue;
                }
                if (itemTag == WireTags.MESSAGE_SET_ITEM_END_TAG) {
                    break;
                }
                position = ByteDecoders.skipField(itemTag, byArray, position, limit, state);
            }
            if (rawBytes != null) {
                // Raw bytes left from the item are stored as a length-delimited unknown field
                // numbered by the type id.
                unknownFields.storeField(WireTags.makeTag(typeId, 2), rawBytes);
            }
        }
        // A final position past limit means a field ran beyond the input, which is reported as a
        // parse failure.
        if (position != limit) {
            throw InvalidProtoException.parseFailure();
        }
    }

    @Override
    public void writeTo(T message, FieldWriter writer) throws IOException {
        Iterator iterator = this.extensionSchema.getExtensions(message).iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            ExtensionFieldSet.Descriptor descriptor = (ExtensionFieldSet.Descriptor)entry.getKey();
            // A message set can hold only singular, unpacked message extensions; any other kind is
            // rejected with an exception.
            if (descriptor.getLiteJavaType() != WireTags.ValueKind.MESSAGE || descriptor.isRepeated() || descriptor.isPacked()) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            }
            // Lazy entries are written from the bytes their field returns, not as a message value.
            if (entry instanceof LazyFields.Entry) {
                writer.writeMessageSetItem(descriptor.getNumber(), ((LazyFields.Entry)entry).getField().toBytes());
                continue;
            }
            writer.writeMessageSetItem(descriptor.getNumber(), entry.getValue());
        }
        // Unknown fields follow all extensions in the output.
        this.writeUnknownFields(this.unknownFieldSchema, message, writer);
    }

    public final <UT, UB> int getUnknownFieldsSerializedSize(UnknownFieldsHandler<UT, UB> unknownFields, T t) {
        return unknownFields.getSerializedSizeAsMessageSet(unknownFields.getFromMessage(t));
    }

    public final <UT, UB, ET extends ExtensionFieldSet.Descriptor<ET>> void parseMessage(UnknownFieldsHandler<UT, UB> unknownFields, ExtensionsHandler<ET> extensions, T t, FieldReader reader, ExtensionLookup registry) throws IOException {
        UB builder = unknownFields.getBuilderFromMessage(t);
        ExtensionFieldSet<ET> fieldSet = extensions.getMutableExtensions(t);
        try {
            do {
                // The loop ends when the reader reports field number Integer.MAX_VALUE or when
                // parseExtension returns false.
                if (reader.getFieldNumber() == Integer.MAX_VALUE) break;
            } while (this.parseExtension(reader, registry, extensions, fieldSet, unknownFields, builder));
        } finally {
            // The builder is written back in finally, so unknown fields read before an exception
            // still reach the message.
            unknownFields.setBuilderToMessage(t, builder);
        }
    }

    public final <UT, UB, ET extends ExtensionFieldSet.Descriptor<ET>> boolean parseExtension(FieldReader reader, ExtensionLookup registry, ExtensionsHandler<ET> extensions, ExtensionFieldSet<ET> fieldSet, UnknownFieldsHandler<UT, UB> unknownFields, UB builder) throws IOException {
        int n2 = reader.getTag();
        // An item is read field by field until its end. Type ids are resolved to extensions, and
        // message payloads either parse straight into the extension set or are held as raw bytes.
        if (n2 == WireTags.MESSAGE_SET_ITEM_TAG) {
            ImmutableBytes rawBytes = null;
            int typeId = 0;
            Object object = null;
            while (reader.getFieldNumber() != Integer.MAX_VALUE) {
                n2 = reader.getTag();
                if (n2 == WireTags.MESSAGE_SET_TYPE_ID_TAG) {
                    typeId = reader.readUInt32();
                    object = extensions.findExtensionByNumber(registry, this.defaultInstance, typeId);
                    continue;
                }
                if (n2 == WireTags.MESSAGE_SET_MESSAGE_TAG) {
                    if (object != null) {
                        extensions.parseMessageSetItemFromReader(reader, object, registry, fieldSet);
                        continue;
                    }
                    rawBytes = reader.readBytes();
                    continue;
                }
                if (reader.skipField()) continue;
                break;
            }
            // After the loop the reader must sit on the item end tag; otherwise the input is
            // invalid.
            if (reader.getTag() != WireTags.MESSAGE_SET_ITEM_END_TAG) throw InvalidProtoException.invalidEndTag();
            if (rawBytes == null) return true;
            // Raw bytes whose type id resolved to an extension later in the item are parsed now.
            // With no extension, they become a length-delimited unknown field under that id.
            if (object != null) {
                extensions.parseMessageSetItemFromBytes(rawBytes, object, registry, fieldSet);
                return true;
            }
            unknownFields.addLengthDelimited(builder, typeId, rawBytes);
            return true;
        }
        // Outside an item, a length-delimited field tries an extension by its field number and
        // falls back to unknown fields; other fields are skipped.
        if (WireTags.getTagWireType(n2) == 2) {
            Object object = extensions.findExtensionByNumber(registry, this.defaultInstance, WireTags.getTagFieldNumber(n2));
            if (object == null) return unknownFields.mergeOneFieldFrom(builder, reader);
            extensions.parseMessageSetItemFromReader(reader, object, registry, fieldSet);
            return true;
        }
        return reader.skipField();
    }

    public final <UT, UB> void writeUnknownFields(UnknownFieldsHandler<UT, UB> unknownFields, T t, FieldWriter writer) throws IOException {
        UT fields = unknownFields.getFromMessage(t);
        // Written in message-set form, consistent with getUnknownFieldsSerializedSize.
        unknownFields.writeAsMessageSetTo(fields, writer);
    }
}
