/*
 * Abstract base, typed by a FieldSet entry type T, that declares eleven abstract single-letter
 * methods. They work over map entries, MessageLite instances, Readers, Writers, ByteStrings,
 * ExtensionRegistryLite and FieldSets of T. Subclasses supply every body. All throwing members
 * declare IOException for stream input and output.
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
import java.util.Map;

/**
 * Callers that ignore a return value from these methods are flagged by the CheckReturnValue
 * checker.
 */
@CheckReturnValue
public abstract class ExtensionSchema<T extends FieldSet.c<T>> {
   public abstract int a(Map.Entry<?, ?> entry);

   public abstract Object b(ExtensionRegistryLite lookup, MessageLite message, int number);

   public abstract FieldSet<T> c(Object message);

   public abstract FieldSet<T> d(Object message);

   public abstract boolean e(MessageLite message);

   public abstract void f(Object message);

   public abstract <UT, UB> UB g(Object message, Reader reader, Object extension, ExtensionRegistryLite lookup, FieldSet<T> extensions, UB unknownFields, UnknownFieldSchema<UT, UB> unknownFieldSchema) throws IOException;

   public abstract void h(Reader reader, Object message, ExtensionRegistryLite lookup, FieldSet<T> extensions) throws IOException;

   public abstract void i(ByteString data, Object message, ExtensionRegistryLite lookup, FieldSet<T> extensions) throws IOException;

   public abstract void j(Writer writer, Map.Entry<?, ?> entry) throws IOException;

   public abstract void k(Object message, FieldSet<T> extensions);
}
