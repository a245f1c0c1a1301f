/*
 * Base fragment that ties a screen to services from its Koin scope and to the loading, error and
 * progress state of its view models. The constructor keeps the layout id and two lazy lookups, an
 * EventLogger and a PendingActionRepository, resolved on first use. onResume asks the repository
 * for PendingMessages and prints them through the logger; onViewCreated gives
 * ViewModelStoreProvider subclasses a back button that finishes the activity; onActivityCreated
 * feeds observeUiState from each view model ViewModelContainers.getAll returns, then from the
 * fragment when it is an ItemSource. Dialogs and observation go to its interfaces' default
 * implementations.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.View;

import java.util.Iterator;
import java.util.List;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.ViewModelStore;
import kotlin.LazyKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

@SourceDebugExtension("SMAP\nAppFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppFragment.kt\ncom/dradenix/billtobox/v2/presentation/base/AppFragment\n+ 2 ComponentCallbackExt.kt\norg/koin/android/ext/android/ComponentCallbackExtKt\n+ 3 PendingActionRepo.kt\ncom/dradenix/billtobox/v2/data/local/PendingActionRepo\n+ 4 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n+ 5 _Sequences.kt\nkotlin/sequences/SequencesKt___SequencesKt\n+ 6 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,92:1\n40#2,5:93\n40#2,5:98\n46#3:103\n13309#4,2:104\n1313#5:106\n1314#5:111\n86#6,2:107\n86#6,2:109\n*S KotlinDebug\n*F\n+ 1 AppFragment.kt\ncom/dradenix/billtobox/v2/presentation/base/AppFragment\n*L\n30#1:93,5\n32#1:98,5\n53#1:103\n54#1:104,2\n62#1:106\n62#1:111\n63#1:107,2\n64#1:109,2\n*E\n")
public abstract class AppFragment extends BaseFragment implements androidx.lifecycle.LifecycleSubscriber, LoadingDialogHost, ErrorDialogHost, ScreenNameProvider, ActiveDocListener {
   /**
    * Cached EventLogger behind getService, set up lazily in the constructor.
    */
   @NotNull
   public final Lazy primaryLazy;
   /**
    * Cached PendingActionRepository behind getScope, read on each onResume.
    */
   @NotNull
   public final Lazy scopeLazy;
   /**
    * Layout resource id returned by getLayoutId.
    */
   public final int layoutRes;

   public AppFragment(int layoutRes) {
      super();
      this.layoutRes = layoutRes;
      // The lookup is deferred until first getValue, so constructing the fragment does not touch
      // Koin. SYNCHRONIZED makes racing threads resolve it only once.
      this.primaryLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (Function0)(new Function0<Object>() {
         @NotNull
         public final Object invoke() {
            ComponentCallbacks callbacks = AppFragment.this;
            Qualifier qualifier = null;
            Function0 parameters = null;
            // Resolves EventLogger in this fragment's own Koin scope with no qualifier or
            // parameters; a missing definition surfaces on the first getService call rather than
            // at construction.
            return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(EventLogger.class), qualifier, parameters);
         }
      }));
      this.scopeLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (Function0)(new Function0<Object>() {
         @NotNull
         public final Object invoke() {
            ComponentCallbacks callbacks = AppFragment.this;
            Qualifier qualifier = null;
            Function0 parameters = null;
            // The same lookup for PendingActionRepository, first run when onResume calls getScope.
            return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), qualifier, parameters);
         }
      }));
   }

   /**
    * Subclasses returning true skip the default error dialog in observeUiState; loading is still
    * observed.
    */
   public boolean isBlocking() {
      // Read by observeUiState on each call; the base returns false, so errors go to the default
      // dialog.
      return false;
   }

   /**
    * Click handler that onViewCreated attaches to the back button.
    */
   public static final void onBackClick(AppFragment this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // Finishes the whole hosting activity rather than popping this fragment; requireActivity
      // throws IllegalStateException if the fragment is not attached.
      this$0.requireActivity().finish();
   }

   @NotNull
   public final EventLogger getService() {
      // The first call runs the Koin lookup; later calls return the instance the lazy already
      // holds.
      return (EventLogger) this.primaryLazy.getValue();
   }

   @Override
   @NotNull
   public String getScreenName() {
      // Uses the runtime class, so each subclass reports its own fully qualified name without
      // overriding.
      String name = this.getClass().getName();
      Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
      return name;
   }

   @Override
   @NotNull
   public Logger3 getLogger() {
      // The logger that onResume prints pending messages to, taken from ActiveDocListener's
      // default.
      return ActiveDocListener.DefaultImpls.getLogger(this);
   }

   @Override
   public int getLayoutId() {
      // The layout id passed to the constructor.
      return this.layoutRes;
   }

   @Override
   @NotNull
   public ErrorDialog createDefaultDialog() {
      // observeUiState's error observer calls this for every emitted error, so overriding it
      // changes which dialog shows those errors.
      return ErrorDialogHost.Defaults.getErrorDialog(this);
   }

   @Override
   @NotNull
   public ErrorDialog createErrorDialog(@Nullable BaseActivity context) {
      // Forwards the given activity, which may be null, to ErrorDialogHost's default.
      return ErrorDialogHost.Defaults.createErrorHandler(this, context);
   }

   @Override
   @NotNull
   public LoadingIndicator getLoadingDialog() {
      // Target of every loading observer that observeUiState registers.
      return LoadingDialogHost.LoadingDialogs.getOrCreateDialog(this);
   }

   @Override
   @NotNull
   public DialogHost getDialogHost() {
      // Also comes from LoadingDialogHost's defaults, like getLoadingDialog.
      return LoadingDialogHost.LoadingDialogs.getDialogHost(this);
   }

   private final PendingActionRepository getScope() {
      // Triggers the lazy Koin lookup on first use; onResume is its only caller here.
      return (PendingActionRepository) this.scopeLazy.getValue();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Runs on every resume, so PendingMessages stored while the screen was away are picked up
      // when it comes back.
      PendingMessages param = (PendingMessages) this.getScope().removeAction(PendingMessages.class);
      // null means nothing is pending. An empty array prints nothing.
      if (param != null) {
         String[] messages = param.getMessages();

         // Messages are printed one by one, in array order.
         for(String message : messages) {
            // getLogger is resolved for each message through ActiveDocListener's default.
            this.getLogger().print(message);
         }
      }

   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Only subclasses that implement ViewModelStoreProvider get the back handler. A null
      // getBackButton() throws NullPointerException here.
      if (this instanceof ViewModelStoreProvider) {
         AppFragment fragment = this;
         View backButton = ((ViewModelStoreProvider) this).getBackButton();
         // setOnClickListener replaces any listener set earlier on that view; the lambda passes
         // this fragment so onBackClick finishes its activity.
         backButton.setOnClickListener(view1 -> onBackClick(fragment, view1));

      }

   }

   @Override
   public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      ViewModelStore viewModelStore = this.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "<get-viewModelStore>(...)");
      // For each view model, an ItemSource's WindowStatus is preferred. Otherwise the view model
      // itself is used if it is a WindowStatus. A null result is ignored by observeUiState.
      Iterator<BaseViewModel> iterator = ViewModelContainers.getAll(viewModelStore).iterator();

      while(iterator.hasNext()) {
         BaseViewModel viewModel = iterator.next();
         ItemSource itemSource = viewModel instanceof ItemSource ? (ItemSource) viewModel : null;
         WindowStatus windowStatus;
         // Example: an ItemSource whose value is null but which is itself a WindowStatus falls
         // back to itself, while an ItemSource with a non-null value uses that value even if it is
         // also a WindowStatus; a view model that is neither gives null.
         if (itemSource == null || (windowStatus = itemSource.getValue()) == null) {
            windowStatus = viewModel instanceof WindowStatus ? (WindowStatus) viewModel : null;
         }

         // Each call adds new observers, so every view model's loading stream drives
         // getLoadingDialog() on its own.
         this.observeUiState(windowStatus);
      }

      // The fragment itself is observed last, after all of its view models.
      if (this instanceof ItemSource) {
         // getValue may return null here as well, and then nothing is observed.
         this.observeUiState(((ItemSource) this).getValue());
      }

   }

   /**
    * Loading is always observed and errors only when isBlocking() is false. Progress is observed
    * only for a WindowStatus2 on an AnalyticsAware fragment. Null input does nothing.
    */
   public final void observeUiState(WindowStatus windowStatus) {
      if (windowStatus != null) {
         // Local Lambda subclasses adapt a typed callback to Function1 so FunctionObserver can
         // wrap it; invoke casts and unboxes the raw value, so emitted values must be non-null
         // Booleans.
         final class LoadingObserver extends Lambda implements Function1 {
            LoadingObserver() {
               super(1);
            }

            public final void onLoadingChanged(boolean it) {
               AppFragment.this.getLoadingDialog().setLoading(it);
            }

            @Override
            public Object invoke(Object value) {
               this.onLoadingChanged((Boolean) value);
               return Unit.INSTANCE;
            }
         }

         androidx.lifecycle.LiveData loading = windowStatus.getLoading();
         LoadingObserver loadingObserver = new LoadingObserver();
         // Registered through observeWithOwner, which forwards to LifecycleSubscriber's default
         // with this fragment first.
         observeWithOwner(loading, new FunctionObserver(loadingObserver));
         // isBlocking is read once per observeUiState call, so a later change in its result
         // neither adds nor removes the error observer.
         if (!this.isBlocking()) {

            final class ErrorObserver extends Lambda implements Function1 {
               ErrorObserver() {
                  super(1);
               }

               public final void onError(@NotNull Throwable it) {
                  Intrinsics.checkNotNullParameter(it, "it");
                  // A dialog is obtained from createDefaultDialog for each error and shown with
                  // that Throwable.
                  AppFragment.this.createDefaultDialog().show(it);
               }

               @Override
               public Object invoke(Object value) {
                  this.onError((Throwable) value);
                  return Unit.INSTANCE;
               }
            }

            androidx.lifecycle.LiveData error = windowStatus.getError();
            ErrorObserver errorObserver = new ErrorObserver();
            observeWithOwner(error, new FunctionObserver(errorObserver));


         }


      }
      // instanceof is false for null, so this block is also skipped when windowStatus is null.
      if (windowStatus instanceof WindowStatus2 && this instanceof AnalyticsAware) {
         // Both checks are needed: only WindowStatus2 offers getProgress, and only an
         // AnalyticsAware screen has a progress indicator to drive.
         final class ProgressObserver extends Lambda implements Function1 {
            ProgressObserver() {
               super(1);
            }

            /**
             * The indicator is fetched on each emission; with AnalyticsAware's default it looks up
             * viewLoading in the current view, and when none is found setShowing does nothing.
             */
            public final void onProgressChanged(boolean it) {
               ((AnalyticsAware) AppFragment.this).getProgressIndicator().setShowing(it);
            }

            @Override
            public Object invoke(Object value) {
               this.onProgressChanged((Boolean) value);
               return Unit.INSTANCE;
            }
         }

         androidx.lifecycle.LiveData progressObservable = ((WindowStatus2) windowStatus).getProgress();
         ProgressObserver progressObserver = new ProgressObserver();
         // Like loading, progress is observed whether or not isBlocking returns true.
         observeWithOwner(progressObservable, new FunctionObserver(progressObserver));
      }

   }

   @Override
   public void onDestroy() {
      try {
         // super.onDestroy() runs first. If it throws, close() is skipped.
         super.onDestroy();
         // Only subclasses that implement AutoCloseable are closed; others just get the base
         // onDestroy.
         if (this instanceof AutoCloseable) {
            ((AutoCloseable) this).close();
         }
      } catch (Throwable thrown) {
         // close() may throw checked exceptions; they are rethrown unchanged.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * This and the following overrides forward unchanged to LifecycleSubscriber.DefaultImpls, passing this fragment first.
    */
   @Override
   public void observeResumed(@NotNull androidx.lifecycle.LiveData<?> source) {
      androidx.lifecycle.LifecycleSubscriber.DefaultImpls.observeResumed(this, source);
   }

   @Override
   public <T> void observeListChanges(@NotNull List<? extends T> list, @NotNull Function1<? super List<? extends T>, Unit> action) {
      androidx.lifecycle.LifecycleSubscriber.DefaultImpls.observeListChanges(this, list, action);
   }

   @Override
   public <T> void observeWithOwner(@NotNull androidx.lifecycle.LiveData<T> source, @NotNull Observer<? super T> observer) {
      // observeUiState registers all its observers through this method, so overriding it changes
      // how loading, error and progress are watched.
      androidx.lifecycle.LifecycleSubscriber.DefaultImpls.observeWithOwner(this, source, observer);
   }

   @Override
   public void observeStarted(@NotNull androidx.lifecycle.LiveData<?> source) {
      androidx.lifecycle.LifecycleSubscriber.DefaultImpls.observeStarted(this, source);
   }

   @Override
   public <T extends BooleanSignal> void observeLifecycleAware(@NotNull T item, @NotNull Function1<? super T, Unit> action) {
      androidx.lifecycle.LifecycleSubscriber.DefaultImpls.observeLifecycleAware(this, item, action);
   }

   @Override
   public <T extends FormField> void observeLifecycleAwareEvents(@NotNull T element, @NotNull Function1<? super T, Unit> action) {
      androidx.lifecycle.LifecycleSubscriber.DefaultImpls.observeLifecycleAwareEvents(this, element, action);
   }

   @Override
   public <T> void observeWhenState(@NotNull androidx.lifecycle.LiveData<T> source, @NotNull androidx.lifecycle.Lifecycle.State state, @NotNull Observer<? super T> observer) {
      androidx.lifecycle.LifecycleSubscriber.DefaultImpls.observeWhenState(this, source, state, observer);
   }

   @Override
   public <T> void observeIgnoringValues(@NotNull androidx.lifecycle.LiveData<T> source) {
      androidx.lifecycle.LifecycleSubscriber.DefaultImpls.observeIgnoringValues(this, source);
   }


   @Override
   public <T> void observeNotNull(@org.jetbrains.annotations.NotNull androidx.lifecycle.LiveData<T> source, @org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function1<? super T, kotlin.Unit> observer) {
      // Takes a Kotlin function instead of an Observer but forwards the same way.
      androidx.lifecycle.LifecycleSubscriber.DefaultImpls.observeNotNull(this, source, observer);
   }
   @Override
   public <T> void observeResumedWith(@NotNull androidx.lifecycle.LiveData<T> source, @NotNull Observer<? super T> observer) {
      androidx.lifecycle.LifecycleSubscriber.DefaultImpls.observeResumedWith(this, source, observer);
   }

   @Override
   public <T> void bind(@NotNull kotlinx.coroutines.flow.Flow<? extends T> stream, @NotNull Observer<? super T> observer) {
      // Takes a Flow instead of a LiveData but forwards the same way.
      androidx.lifecycle.LifecycleSubscriber.DefaultImpls.bind(this, stream, observer);
   }

   @Override
   public <T extends CharSequence> void observeTextChanges(@NotNull T text, @NotNull Function1<? super T, Unit> action) {
      androidx.lifecycle.LifecycleSubscriber.DefaultImpls.observeTextChanges(this, text, action);
   }

   @NotNull
   public final AppFragment getSelf() {
      return this;
   }

   /**
    * The cast is unchecked because T is erased, so it never fails at run time. Any Throwable
    * therefore escapes without a throws clause. The method never returns; its return type only
    * lets callers write "throw".
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // After erasure the cast does nothing at run time, so the same Throwable object, with its
      // original stack trace, is what propagates.
      throw (T) thrown;
   }
}
