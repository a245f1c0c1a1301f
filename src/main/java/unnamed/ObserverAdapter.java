/*
 * Lets a Kotlin Function1 act as an androidx Observer: each onChanged value is passed straight to
 * the function. Equality and hash code follow the wrapped function, so two adapters around the
 * same function compare equal.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverAdapter
implements Observer,
FunctionAdapter {
    @NotNull
    public final Function1 function;

    public ObserverAdapter(@NotNull Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object t) {
        this.function.invoke(t);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // other must be both an Observer and a FunctionAdapter; failing either check returns false
        // before the delegates are compared.
        Observer observer = other instanceof Observer ? (Observer)other : null;
        if (observer == null) {
            return false;
        }
        FunctionAdapter functionAdapter = other instanceof FunctionAdapter ? (FunctionAdapter)other : null;
        if (functionAdapter == null) {
            return false;
        }
        return Intrinsics.areEqual(this.getFunctionDelegate(), functionAdapter.getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Hashes the same delegate that equals compares, keeping the two consistent.
        return this.getFunctionDelegate().hashCode();
    }
}
