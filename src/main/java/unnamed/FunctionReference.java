/*
 * Represents a reference to a function with a fixed arity, an optional bound receiver and packed
 * flags. Reflective questions such as whether the function is inline or suspend go through
 * getReflected, which resolves the full reflected function and casts it. When reflection cannot
 * resolve the function, toString falls back to a plain description. Equality compares name,
 * signature, flags, arity, receiver and owner between references, and defers to the reflected
 * function for any other KFunction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionBase;
import kotlin.reflect.KCallable;
import kotlin.reflect.KFunction;

public class FunctionReference extends CallableReference implements FunctionBase, KFunction {
    public final int arity;
    @SinceKotlin(version = "1.4")
    public final int flags;

    public FunctionReference(int arity) {
        // The receiver is the library's NO_RECEIVER marker and the flags are zero, so the
        // reference is unbound.
        this(arity, CallableReference.NO_RECEIVER, null, null, null, 0);
    }

    @SinceKotlin(version = "1.1")
    public FunctionReference(int arity, Object receiver) {
        this(arity, receiver, null, null, null, 0);
    }

    @SinceKotlin(version = "1.4")
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // Only the lowest bit of flags goes to the superclass, as a boolean. With flags 5 that bit
        // is set, so true is passed.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        // The remaining bits are kept shifted down by one. Flags 5 (binary 101) are stored as 2.
        this.flags = flags >> 1;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    @SinceKotlin(version = "1.1")
    public KFunction getReflected() {
        return (KFunction) super.getReflected();
    }

    @Override
    @SinceKotlin(version = "1.1")
    public boolean isExternal() {
        return getReflected().isExternal();
    }

    @Override
    @SinceKotlin(version = "1.1")
    public boolean isInfix() {
        return getReflected().isInfix();
    }

    @Override
    @SinceKotlin(version = "1.1")
    public boolean isInline() {
        return getReflected().isInline();
    }

    @Override
    @SinceKotlin(version = "1.1")
    public boolean isOperator() {
        return getReflected().isOperator();
    }

    @Override
    @SinceKotlin(version = "1.1")
    public boolean isSuspend() {
        return getReflected().isSuspend();
    }

    @Override
    @SinceKotlin(version = "1.1")
    public KCallable kotlinFunction() {
        return Reflection.function(this);
    }

    @Override
    public String toString() {
        // compute returns this object itself when no reflected function is available, which
        // selects the fallback text below.
        KCallable callable = compute();
        if (callable != this) {
            return callable.toString();
        }
        // Constructors have the name "<init>", so they get their own fallback wording.
        if ("<init>".equals(getName())) {
            return "constructor (Kotlin reflection is not available)";
        }
        return "function " + getName() + " (Kotlin reflection is not available)";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FunctionReference) {
            FunctionReference functionReference = (FunctionReference) obj;
            // References are equal only if all six of these parts match. The receiver and owner
            // are compared with a null-tolerant equality.
            if (getName().equals(functionReference.getName()) && getSignature().equals(functionReference.getSignature()) && this.flags == functionReference.flags && this.arity == functionReference.arity && Intrinsics.areEqual(getBoundReceiver(), functionReference.getBoundReceiver()) && Intrinsics.areEqual(getOwner(), functionReference.getOwner())) {
                return true;
            }
            return false;
        }
        if (obj instanceof KFunction) {
            // A reflected function is compared against this reference's computed form, from the
            // other object's side.
            return obj.equals(compute());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only owner, name and signature, which are a subset of what equals compares, so
        // equal references still hash alike. A null owner contributes 0.
        return ((getOwner() == null ? 0 : getOwner().hashCode() * 31) + getName().hashCode()) * 31 + getSignature().hashCode();
    }
}
