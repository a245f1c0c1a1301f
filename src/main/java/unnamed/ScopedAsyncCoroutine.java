/*
 * Runs a coroutine body that is built when the object is constructed but starts only when the
 * coroutine itself starts. The constructor wraps block, and onStart launches it.
 */
package unnamed;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.intrinsics.CancellableKt;
import kotlin.coroutines.Continuation;

public final class ScopedAsyncCoroutine<T> extends AwaitCoroutine<T> {
   @NotNull
   public final Continuation<Unit> job;

   public ScopedAsyncCoroutine(@NotNull CoroutineContext parentContext, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
      super(parentContext, false);
      // The block is created unintercepted, with this as both its CoroutineScope receiver and its
      // completion, so the block's result completes this coroutine and nothing runs yet.
      this.job = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
   }

   @Override
   public void onStart() {
      // The block starts running only from this callback, when the lazy coroutine is started.
      CancellableKt.startCoroutineCancellable(this.job, this);
   }
}
