/*
 * Two-argument callable reference: invoke passes both receivers to C, while j0, a and b are
 * forwarded to whatever t0() returns, cast to jl6. A subclass must therefore make t0() return a
 * jl6, or those three calls throw ClassCastException. The four-argument constructor describes the
 * target by owner class, name, signature and flags.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.Reflection;

/**
 * Reference base class whose calls are forwarded to the object returned by {@code t0()}.
 */
public abstract class CallableWrapper extends d08 implements jl6 {

    public CallableWrapper() {
    }

    @Override
    public Object invoke(Object receiver1, Object receiver2) {
        return C(receiver1, receiver2);
    }

    @Override
    @SinceKotlin(version = "1.1")
    public Object j0(Object receiver1, Object receiver2) {
        return ((jl6) t0()).j0(receiver1, receiver2);
    }

    @Override
    public rk6 q0() {
        return Reflection.renderLambdaToString(this);
    }

    @SinceKotlin(version = "1.4")
    public CallableWrapper(Class owner,
                                        String name,
                                        String signature,
                                        int flags)  {
        // Passes o11.V to d08 as its first argument, ahead of owner, name, signature and flags.
        super(o11.V, owner, name, signature, flags);
    }

    @Override
    public pl6.a a() {
        return ((jl6) t0()).a();
    }

    @Override
    public jl6.a b() {
        return ((jl6) t0()).b();
    }
}
