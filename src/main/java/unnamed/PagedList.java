/*
 * A list that is itself the item store of a paginated source. It extends ArrayList, forwards
 * subscribe and notifyChanged to a subscription holder, and keeps an AutoCloseable cancel handle
 * guarded by lock. loadPages hands paging to PagedListLoaderKt.loadPagesInScope, and
 * cancelPagination closes and clears the handle. PagedSnapshot reaches the list's members through
 * the static access$ helpers.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

@SourceDebugExtension("SMAP\nPaged1List.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Paged1List.kt\ncom/dradenix/billtobox/v2/domain/usecase/doccenter/Paged1List\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,65:1\n1#2:66\n*E\n")
public abstract class PagedList<T> extends ArrayList<T> implements EndlessList, PaginationSource, Subscribable {
   /**
    * Holds the subscribers; subscribe, notifyChanged and flush reach them only through this
    * object.
    */
   public final Subscribable.Subscription stateHolder = SubscriptionFactory.create();
   /**
    * Monitor for cancelHandle; isActive and PagedSnapshot lock the list instance itself instead.
    */
   @NotNull
   public final Object lock = new Object();
   @Nullable
   public AutoCloseable cancelHandle;
   /**
    * Starts true; isActive reads it under the list's own monitor.
    */
   public boolean active = true;

   @NotNull
   @Override
   public AutoCloseable subscribe(@NotNull Function0<Unit> subscription) {
      Intrinsics.checkNotNullParameter(subscription, "subscription");
      return this.stateHolder.subscribe(subscription);
   }

   @Override
   public void notifyChanged() {
      this.stateHolder.notifyChanged();
   }

   public final AutoCloseable getCancelHandle() {
      synchronized (this.lock) {
         return this.cancelHandle;
      }
   }

   @Nullable
   public final Object loadPages(@NotNull Function2<? super List<T>, ? super Continuation<? super Unit>, ? extends Object> block, @NotNull Continuation<? super Unit> $completion) {
      // A result equal to COROUTINE_SUSPENDED is passed through unchanged. Any other result is replaced by
      // Unit.INSTANCE.
      Object result = PagedListLoaderKt.loadPagesInScope(this, (Function2) block, (Continuation) $completion);
      return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final void cancelPagination() {
      try {
         synchronized (this.lock) {
            // getCancelHandle takes lock again, and since Java monitors are reentrant this does
            // not block.
            AutoCloseable handle = this.getCancelHandle();
            if (handle != null) {
               handle.close();
            }

            // Cleared even when no handle was set, so a second call finds null and closes nothing.
            this.cancelHandle = null;
            Unit unit = Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         // Any Throwable, including a checked exception from close, is rethrown unchanged without
         // a throws clause; lock has already been released as the synchronized block exited.
         throw sneakyThrow(thrown);
      }
   }

   public final PagedList<T> getSelf() {
      return this;
   }

   /**
    * Returns this same instance, not a copy; PagedSnapshot locks and refills the list through the
    * accessor below.
    */
   public final PagedList<T> getSelfCopy() {
      return this;
   }

   public Object removeAt(int index) {
      return super.remove(index);
   }

   @Override
   public final T remove(int index) {
      // Delegates to removeAt, which subclasses can override while remove(int) stays final.
      return (T) this.removeAt(index);
   }

   @Override
   public boolean isActive() {
      // Locks the list instance rather than lock, so it shares a monitor with
      // PagedSnapshot.replaceContents.
      synchronized (this.getSelf()) {
         return this.active;
      }
   }

   /** Tells the list's subscribers that its items changed. */
   public void flush() {
      this.notifyChanged();
   }

   public void setActive(boolean active) {
      this.active = active;
   }

   @Override
   public final int size() {
      // Delegates to sizeInternal, which subclasses can override while size stays final.
      return this.sizeInternal();
   }

   public int sizeInternal() {
      return super.size();
   }

   public static final Object access$getLock$p(PagedList $this) {
      return $this.lock;
   }

   public static final void access$setCancelHandle$p(PagedList $this, AutoCloseable cancelHandle) {
      $this.cancelHandle = cancelHandle;
   }

   public static final PagedList access$getSelf$p(PagedList $this) {
      return $this.getSelf();
   }

   public static final PagedList access$getSelfCopy$p(PagedList $this) {
      return $this.getSelfCopy();
   }

   // Rethrows the checked exception from close() without declaring it
   private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
      throw (E) thrown;
   }
}
