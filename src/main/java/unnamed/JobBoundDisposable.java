/*
 * An abstract disposable bound to a job held in a late-initialized field. `getJob` throws Kotlin's
 * uninitialized-property exception until `setJob` has run, so `setJob` must precede `dispose` and
 * `toString`. `dispose` hands this object to the job's `s1`; `isActive` is always true and `c`
 * always returns null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class JobBoundDisposable
extends ju1
implements r13,
yz5 {
    public ki6 job;

    @NotNull
    public final ki6 getJob() {
        ki6 job = this.job;
        if (job != null) {
            return job;
        }
        // This call always throws `UninitializedPropertyAccessException`, so the `return null`
        // after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("job");
        return null;
    }

    @Override
    @Nullable
    public m58 c() {
        return null;
    }

    public final void setJob(@NotNull ki6 job) {
        this.job = job;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    @NotNull
    public String toString() {
        // The job's part of the string comes from `getJob`, so printing before `setJob` throws as
        // well.
        return co2.a(this) + '@' + co2.b(this) + "[job@" + co2.b(this.getJob()) + ']';
    }

    @Override
    public void dispose() {
        this.getJob().s1(this);
    }
}
