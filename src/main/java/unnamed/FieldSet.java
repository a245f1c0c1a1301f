/*
 * Holds protobuf field values keyed by m4e descriptors in an m7e map and type-checks each value
 * against its descriptor before storing it. setField validates and stores values, and clone copies
 * entries through it. makeImmutable calls l() on message values and freezes the map.
 * DEFAULT_INSTANCE is built already frozen.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FieldSet {
    /**
     * Shared empty set, frozen during construction.
     */
    public static final FieldSet DEFAULT_INSTANCE = new FieldSet(true);
    public boolean isImmutable;
    /**
     * Set only when a stored value is itself an f5e. A repeated field stores an ArrayList, so f5e
     * elements inside it leave the flag unchanged.
     */
    public boolean hasNestedMessages = false;

    public final m7e fields;

    public FieldSet() {
        this.fields = new c7e(16);
    }

    public static FieldSet emptySet() {
        throw null;
    }

    public static final void verifyType(m4e descriptor, Object obj) {
        m8e fieldType = descriptor.zzb();
        byte[] emptyBytes = b5e.d;
        // A null value throws NullPointerException here, before any type check.
        obj.getClass();
        m8e doubleType = m8e.DOUBLE;
        n8e intType = n8e.INT;
        boolean z = false;
        typeCheck: {
            // Cases 0 to 5 set z for one type each, and cases 6 to 8 return at once when either
            // listed type matches. Anything else, such as a Long where case 0 expects an Integer,
            // reaches the IllegalArgumentException below.
            switch (fieldType.a().ordinal()) {
                case 0:
                    z = obj instanceof Integer;
                    break;
                case 1:
                    z = obj instanceof Long;
                    break;
                case 2:
                    z = obj instanceof Float;
                    break;
                case 3:
                    z = obj instanceof Double;
                    break;
                case 4:
                    z = obj instanceof Boolean;
                    break;
                case 5:
                    z = obj instanceof String;
                    break;
                case 6:
                    if (!(obj instanceof ByteString) && !(obj instanceof byte[])) {
                        break;
                    } else {
                        return;
                    }
                case 7:
                    if (!(obj instanceof Integer) && !(obj instanceof x4e)) {
                        break;
                    } else {
                        return;
                    }
                case 8:
                    if (!(obj instanceof MessageLite) && !(obj instanceof f5e)) {
                        break;
                    } else {
                        return;
                    }
            }
            if (z) {
                return;
            }
        }
        throw new IllegalArgumentException(String.format("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n", Integer.valueOf(descriptor.zza()), descriptor.zzb().a(), obj.getClass().getName()));
    }

    /**
     * Each GeneratedMessageLite value gets l() before fields.a() runs; later calls do nothing once isImmutable is
     * set.
     */
    public final void makeImmutable() {
        if (!this.isImmutable) {
            for (int i = 0; i < this.fields.b(); i++) {
                Map.Entry entry = this.fields.g(i);
                if (entry.getValue() instanceof GeneratedMessageLite) {
                    ((GeneratedMessageLite) entry.getValue()).l();
                }
            }
            this.fields.a();
            this.isImmutable = true;
        }
    }

    /**
     * A repeated descriptor (zzc() true) needs a List. The list is copied into a new ArrayList and
     * every element is checked, so later edits to the caller's list don't reach the stored value,
     * and an empty list is accepted. Any other value for a repeated field throws
     * IllegalArgumentException.
     */
    public final void setField(m4e descriptor, Object obj) {
        if (descriptor.zzc()) {
            if (obj instanceof List) {
                List arrayList = new ArrayList();
                arrayList.addAll((List) obj);
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Object element = arrayList.get(i);
                    i++;
                    verifyType(descriptor, element);
                }
                obj = arrayList;
            } else {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }
        } else {
            verifyType(descriptor, obj);
        }
        if (obj instanceof f5e) {
            this.hasNestedMessages = true;
        }
        this.fields.e(descriptor, obj);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The copy is a new mutable set even when this one is frozen. Entries from both g(i) and
        // c() pass through setField, so they are re-verified and repeated lists are copied again,
        // while non-list values are shared by reference.
        FieldSet fieldSet = new FieldSet();
        for (int i = 0; i < this.fields.b(); i++) {
            Map.Entry entry = this.fields.g(i);
            fieldSet.setField((m4e) entry.getKey(), entry.getValue());
        }
        for (Map.Entry entry2 : (Iterable<Map.Entry>) this.fields.c()) {
            fieldSet.setField((m4e) entry2.getKey(), entry2.getValue());
        }
        // Copied last, so it overrides whatever setField set on the copy.
        fieldSet.hasNestedMessages = this.hasNestedMessages;
        return fieldSet;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality and hashCode depend on fields alone; isImmutable and hasNestedMessages are
        // ignored.
        if (this == o) {
            return true;
        }
        if (o instanceof FieldSet) {
            return this.fields.equals(((FieldSet) o).fields);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    public FieldSet(boolean z) {
        // Built on c7e(0) and frozen at once; the second makeImmutable returns without doing any
        // work.
        this.fields = new c7e(0);
        makeImmutable();
        makeImmutable();
    }
}
