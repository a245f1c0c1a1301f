/*
 * Implements lx3 for iy4.e messages. It exposes and replaces their extensions FieldSet, writes
 * each extension entry to a Writer by switching on the descriptor's type, and parses extension
 * values from a Reader into a FieldSet keyed by iy4.g. Writing in j and parsing in g mirror each
 * other: list-valued entries go through per-type list helpers, single values go through per-type
 * scalar calls, and MESSAGE or GROUP values get their schema from he9.a(). g passes the
 * unknown-field builder along and returns it, so callers must continue with the returned builder.
 * The class has no fields; all state lives in the messages and FieldSets passed in.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CheckReturnValue;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.FieldSet;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Reader;
import com.google.protobuf.UnknownFieldSchema;
import com.google.protobuf.Writer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads, writes and stores extension fields of iy4.e messages in a FieldSet keyed by iy4.g descriptors.
 */
@CheckReturnValue
public final class ox3 extends lx3<iy4.g> {

    /**
     * Answers true only for iy4.e prototypes; the other methods cast their message argument to
     * iy4.e and throw ClassCastException for anything else.
     */
    @Override
    public boolean e(MessageLite prototype) {
        return prototype instanceof iy4.e;
    }

    /**
     * Returns the message's own extensions field, not a copy, so changes to the returned FieldSet
     * show up in the message.
     */
    @Override
    public FieldSet<iy4.g> c(Object message) {
        return ((iy4.e) message).extensions;
    }

    @Override
    public void k(Object message, FieldSet<iy4.g> extensions) {
        ((iy4.e) message).extensions = extensions;
    }

    /**
     * Unlike c, which reads the field directly, this goes through the message's Ti() method.
     */
    @Override
    public FieldSet<iy4.g> d(Object message) {
        return ((iy4.e) message).Ti();
    }

    @Override
    public void f(Object message) {
        c(message).J();
    }

    /**
     * Reports the c() value of the entry's iy4.g key, the same value j passes as the first
     * argument of every write.
     */
    @Override
    public int a(Map.Entry<?, ?> extension) {
        return ((iy4.g)extension.getKey()).c();
    }

    /**
     * Chooses a write path by X() on the entry's descriptor and then by its a0() type. The value
     * is cast to the Java type that matches that type, so an entry with a value of another type
     * throws ClassCastException.
     */
    @Override
    public void j(Writer writer, Map.Entry<?, ?> extension) throws IOException {
        iy4.g fieldDescriptor = (iy4.g)extension.getKey();
        // When X() is true the value must be a List and goes to a yfa list helper. Most helpers
        // also receive l0(); the BYTES and STRING helpers do not, and GROUP and MESSAGE receive a
        // schema instead.
        if (fieldDescriptor.X()) {
            switch (fieldDescriptor.a0()) {
                case DOUBLE: 
                    yfa.Y(fieldDescriptor.c(), (List<Double>)extension.getValue(), writer, fieldDescriptor.l0());
                    break;
                case FLOAT: 
                    yfa.g0(fieldDescriptor.c(), (List<Float>)extension.getValue(), writer, fieldDescriptor.l0());
                    break;
                case INT64: 
                    yfa.m0(fieldDescriptor.c(), (List<Long>)extension.getValue(), writer, fieldDescriptor.l0());
                    break;
                case UINT64: 
                    yfa.F0(fieldDescriptor.c(), (List<Long>)extension.getValue(), writer, fieldDescriptor.l0());
                    break;
                case INT32: 
                    yfa.k0(fieldDescriptor.c(), (List<Integer>)extension.getValue(), writer, fieldDescriptor.l0());
                    break;
                case FIXED64: 
                    yfa.e0(fieldDescriptor.c(), (List<Long>)extension.getValue(), writer, fieldDescriptor.l0());
                    break;
                case FIXED32: 
                    yfa.c0(fieldDescriptor.c(), (List<Integer>)extension.getValue(), writer, fieldDescriptor.l0());
                    break;
                case BOOL: 
                    yfa.U(fieldDescriptor.c(), (List<Boolean>)extension.getValue(), writer, fieldDescriptor.l0());
                    break;
                case UINT32: 
                    yfa.D0(fieldDescriptor.c(), (List<Integer>)extension.getValue(), writer, fieldDescriptor.l0());
                    break;
                case SFIXED32: 
                    yfa.s0(fieldDescriptor.c(), (List<Integer>)extension.getValue(), writer, fieldDescriptor.l0());
                    break;
                case SFIXED64: 
                    yfa.u0(fieldDescriptor.c(), (List<Long>)extension.getValue(), writer, fieldDescriptor.l0());
                    break;
                case SINT32: 
                    yfa.w0(fieldDescriptor.c(), (List<Integer>)extension.getValue(), writer, fieldDescriptor.l0());
                    break;
                case SINT64: 
                    yfa.y0(fieldDescriptor.c(), (List<Long>)extension.getValue(), writer, fieldDescriptor.l0());
                    break;
                // Enum lists go through k0, the same helper as INT32, so the list is expected to
                // hold Integer numbers just as an INT32 list does.
                case ENUM: 
                    List enumValues = (List)extension.getValue();
                    yfa.k0(fieldDescriptor.c(), enumValues, writer, fieldDescriptor.l0());
                    break;
                case BYTES: 
                    yfa.W(fieldDescriptor.c(), (List<ByteString>)extension.getValue(), writer);
                    break;
                case STRING: 
                    yfa.B0(fieldDescriptor.c(), (List<String>)extension.getValue(), writer);
                    break;
                case GROUP: {
                    List values = (List)extension.getValue();
                    // A null or empty list writes nothing. Otherwise the schema comes from the
                    // first element's class, so all elements must share that class.
                    if (values == null || values.isEmpty()) break;
                    yfa.i0(fieldDescriptor.c(), (List<?>)extension.getValue(), writer, he9.a().i(values.get(0).getClass()));
                    break;
                }
                case MESSAGE: {
                    List values = (List)extension.getValue();
                    if (values == null || values.isEmpty()) break;
                    yfa.q0(fieldDescriptor.c(), (List<?>)extension.getValue(), writer, he9.a().i(values.get(0).getClass()));
                    break;
                }
            }
        }
        else {
            // For single values, ENUM is written with writer.i like INT32. GROUP and MESSAGE look
            // up the schema from the value's own class, so a null value there throws
            // NullPointerException.
            switch (fieldDescriptor.a0()) {
                case DOUBLE: {
                    writer.q(fieldDescriptor.c(), (Double)extension.getValue());
                    break;
                }
                case FLOAT: {
                    writer.F(fieldDescriptor.c(), ((Float)extension.getValue()).floatValue());
                    break;
                }
                case INT64: {
                    writer.x(fieldDescriptor.c(), (Long)extension.getValue());
                    break;
                }
                case UINT64: {
                    writer.g(fieldDescriptor.c(), (Long)extension.getValue());
                    break;
                }
                case INT32: {
                    writer.i(fieldDescriptor.c(), (Integer)extension.getValue());
                    break;
                }
                case FIXED64: {
                    writer.t(fieldDescriptor.c(), (Long)extension.getValue());
                    break;
                }
                case FIXED32: {
                    writer.c(fieldDescriptor.c(), (Integer)extension.getValue());
                    break;
                }
                case BOOL: {
                    writer.y(fieldDescriptor.c(), (Boolean)extension.getValue());
                    break;
                }
                case UINT32: {
                    writer.p(fieldDescriptor.c(), (Integer)extension.getValue());
                    break;
                }
                case SFIXED32: {
                    writer.z(fieldDescriptor.c(), (Integer)extension.getValue());
                    break;
                }
                case SFIXED64: {
                    writer.j(fieldDescriptor.c(), (Long)extension.getValue());
                    break;
                }
                case SINT32: {
                    writer.L(fieldDescriptor.c(), (Integer)extension.getValue());
                    break;
                }
                case SINT64: {
                    writer.n(fieldDescriptor.c(), (Long)extension.getValue());
                    break;
                }
                case ENUM: {
                    writer.i(fieldDescriptor.c(), (Integer)extension.getValue());
                    break;
                }
                case BYTES: {
                    writer.S(fieldDescriptor.c(), (ByteString)extension.getValue());
                    break;
                }
                case STRING: {
                    writer.f(fieldDescriptor.c(), (String)extension.getValue());
                    break;
                }
                case GROUP: {
                    writer.O(fieldDescriptor.c(), extension.getValue(), he9.a().i(extension.getValue().getClass()));
                    break;
                }
                case MESSAGE: {
                    writer.P(fieldDescriptor.c(), extension.getValue(), he9.a().i(extension.getValue().getClass()));
                }
            }
        }
    }

    /**
     * Delegates the lookup to the registry's c, keyed by the containing message's default instance
     * and the field number.
     */
    @Override
    public Object b(ExtensionRegistryLite extensionRegistry, MessageLite defaultInstance, int fieldNumber) {
        return extensionRegistry.c(defaultInstance, fieldNumber);
    }

    /**
     * Parses one extension value from reader into extensions and returns the unknown-field
     * builder. The ENUM paths may assign a new builder to unknownFields, so callers must keep the
     * returned builder rather than the one passed in.
     */
    @Override
    public <UT, UB> UB g(Object containerMessage, Reader reader, Object extension, ExtensionRegistryLite extensionRegistry, FieldSet<iy4.g> extensions, UB unknownFields, UnknownFieldSchema<UT, UB> unknownFieldSchema) throws IOException {
        iy4.h extensionField = (iy4.h)extension;
        int fieldNumber = extensionField.d();
        // Both X() and l0() must be true for the list path. With X() true but l0() false, the code
        // falls through to the single-value branch and reads one element.
        if (extensionField.d.X() && extensionField.d.l0()) {
            switch (extensionField.b()) {
                case DOUBLE: {
                    // Each case here fills a fresh ArrayList with the matching reader list method
                    // and stores that list with P under d.
                    ArrayList values = new ArrayList();
                    reader.G(values);
                    extensions.P(extensionField.d, values);
                    break;
                }
                case FLOAT: {
                    ArrayList values = new ArrayList();
                    reader.B(values);
                    extensions.P(extensionField.d, values);
                    break;
                }
                case INT64: {
                    ArrayList values = new ArrayList();
                    reader.h(values);
                    extensions.P(extensionField.d, values);
                    break;
                }
                case UINT64: {
                    ArrayList values = new ArrayList();
                    reader.f(values);
                    extensions.P(extensionField.d, values);
                    break;
                }
                case INT32: {
                    ArrayList values = new ArrayList();
                    reader.v(values);
                    extensions.P(extensionField.d, values);
                    break;
                }
                case FIXED64: {
                    ArrayList values = new ArrayList();
                    reader.p(values);
                    extensions.P(extensionField.d, values);
                    break;
                }
                case FIXED32: {
                    ArrayList values = new ArrayList();
                    reader.w(values);
                    extensions.P(extensionField.d, values);
                    break;
                }
                case BOOL: {
                    ArrayList values = new ArrayList();
                    reader.l(values);
                    extensions.P(extensionField.d, values);
                    break;
                }
                case UINT32: {
                    ArrayList values = new ArrayList();
                    reader.s(values);
                    extensions.P(extensionField.d, values);
                    break;
                }
                case SFIXED32: {
                    ArrayList values = new ArrayList();
                    reader.b(values);
                    extensions.P(extensionField.d, values);
                    break;
                }
                case SFIXED64: {
                    ArrayList values = new ArrayList();
                    reader.u(values);
                    extensions.P(extensionField.d, values);
                    break;
                }
                case SINT32: {
                    ArrayList values = new ArrayList();
                    reader.q(values);
                    extensions.P(extensionField.d, values);
                    break;
                }
                case SINT64: {
                    ArrayList values = new ArrayList();
                    reader.c(values);
                    extensions.P(extensionField.d, values);
                    break;
                }
                case ENUM: {
                    ArrayList values = new ArrayList();
                    reader.i(values);
                    // The result of yfa.B is assigned back to unknownFields, which g returns at
                    // the end; the values list is stored only after this call.
                    unknownFields = (UB)yfa.B(containerMessage, fieldNumber, values, extensionField.d.D(), unknownFields, unknownFieldSchema);
                    extensions.P(extensionField.d, values);
                    break;
                }
                default: {
                    // BYTES, STRING, MESSAGE, GROUP and any other type not listed reach this
                    // throw, because only the listed types have a list reader here.
                    throw new IllegalStateException("Type cannot be packed: " + extensionField.d.a0());
                }
            }
        } else {
            Object value;
            t8d.b fieldType = extensionField.b();
            // Enums are handled before the type switch. The number read is looked up with D().a,
            // and on null the method returns yfa.Q's result at once, so for that number nothing
            // reaches P or h.
            if (fieldType == t8d.b.ENUM) {
                int number = reader.o();
                if (extensionField.d.D().a(number) == null) {
                    return yfa.Q(containerMessage, fieldNumber, number, unknownFields, unknownFieldSchema);
                } else {
                    value = Integer.valueOf(number);
                }
            } else {
                switch (extensionField.b()) {
                    case DOUBLE: {
                        value = reader.readDouble();
                        break;
                    }
                    case FLOAT: {
                        value = reader.readFloat();
                        break;
                    }
                    case INT64: {
                        value = reader.H();
                        break;
                    }
                    case UINT64: {
                        value = reader.r();
                        break;
                    }
                    case INT32: {
                        value = reader.o();
                        break;
                    }
                    case FIXED64: {
                        value = reader.a();
                        break;
                    }
                    case FIXED32: {
                        value = reader.t();
                        break;
                    }
                    case BOOL: {
                        value = reader.d();
                        break;
                    }
                    case UINT32: {
                        value = reader.g();
                        break;
                    }
                    case SFIXED32: {
                        value = reader.E();
                        break;
                    }
                    case SFIXED64: {
                        value = reader.e();
                        break;
                    }
                    case SINT32: {
                        value = reader.k();
                        break;
                    }
                    case SINT64: {
                        value = reader.x();
                        break;
                    }
                    case ENUM: {
                        throw new IllegalStateException("Shouldn't reach here.");
                    }
                    case BYTES: {
                        value = reader.n();
                        break;
                    }
                    case STRING: {
                        value = reader.y();
                        break;
                    }
                    case MESSAGE: {
                        // When f() is false and an iy4 is already stored, the new data is read
                        // into that stored message instead of a new one. If gi() is false, a
                        // builder from schema.b() is first filled from the old value with schema.a
                        // and stored in its place. The early return skips the storing code after
                        // the switch.
                        if (!extensionField.f()) {
                            Object oldValue = extensions.u(extensionField.d);
                            if (oldValue instanceof iy4) {
                                nfa schema = he9.a().j(oldValue);
                                if (!((iy4)oldValue).gi()) {
                                    Object oldBuilder = schema.b();
                                    schema.a(oldBuilder, oldValue);
                                    extensions.P(extensionField.d, oldBuilder);
                                    oldValue = oldBuilder;
                                }
                                reader.R(oldValue, schema, extensionRegistry);
                                return unknownFields;
                            }
                        }
                        // Otherwise a new message is read using the class of extensionField.c().
                        value = reader.O(extensionField.c().getClass(), extensionRegistry);
                        break;
                    }
                    case GROUP: {
                        if (!extensionField.f()) {
                            Object oldValue = extensions.u(extensionField.d);
                            if (oldValue instanceof iy4) {
                                nfa schema = he9.a().j(oldValue);
                                if (!((iy4)oldValue).gi()) {
                                    Object oldBuilder = schema.b();
                                    schema.a(oldBuilder, oldValue);
                                    extensions.P(extensionField.d, oldBuilder);
                                    oldValue = oldBuilder;
                                }
                                reader.T(oldValue, schema, extensionRegistry);
                                return unknownFields;
                            }
                        }
                        value = reader.S(extensionField.c().getClass(), extensionRegistry);
                        break;
                    }
                    // Any type not listed leaves value null, and that null is stored below.
                    default: {
                        value = null;
                    }
                }
            }

            // f() decides how the value is stored: with h when true, otherwise with P after an
            // optional merge.
            if (extensionField.f()) {
                extensions.h(extensionField.d, value);
            } else {
                switch (extensionField.b()) {
                    case MESSAGE:
                    case GROUP: {
                        // Reached for MESSAGE or GROUP only when the stored value was null or not
                        // an iy4; a non-null old value is combined with the new one through m66.v
                        // before storing.
                        Object oldValue = extensions.u(extensionField.d);
                        if (oldValue != null) {
                            value = m66.v(oldValue, value);
                        }
                        break;
                    }
                }
                extensions.P(extensionField.d, value);
            }
        }
        return unknownFields;
    }

    /**
     * Reads a whole message of the class of extensionField.c() and stores it with P. Unlike the
     * MESSAGE path in g, it does not merge with a value already stored.
     */
    @Override
    public void h(Reader reader, Object extension, ExtensionRegistryLite extensionRegistry, FieldSet<iy4.g> extensions) throws IOException {
        iy4.h extensionField = (iy4.h)extension;
        Object value = reader.O(extensionField.c().getClass(), extensionRegistry);
        extensions.P(extensionField.d, value);
    }

    /**
     * Builds the value from a ByteString: a builder from c().c2() reads from unknown.r0() via be,
     * and its O1() result is stored before a(0) is called on the input. If be throws, nothing is
     * stored and a(0) is never reached.
     */
    @Override
    public void i(ByteString unknown, Object extension, ExtensionRegistryLite extensionRegistry, FieldSet<iy4.g> extensions) throws IOException {
        iy4.h extensionField = (iy4.h)extension;
        MessageLite.a mutable = extensionField.c().c2();
        bn1 codedInput = unknown.r0();
        mutable.be(codedInput, extensionRegistry);
        extensions.P(extensionField.d, mutable.O1());
        codedInput.a(0);
    }
}
