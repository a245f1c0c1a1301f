/*
 * Gives fragments a shared base: a subclass passes a layout id to the constructor, onCreateView
 * inflates it, and each dialog and observe method forwards to a static helper with this fragment
 * as the receiver. Dialog helpers get the fragment through asSelf and observe helpers get this,
 * which is the same object. The only state kept here is the layout id, so any dialog or observer
 * bookkeeping lives in the helpers.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.jetbrains.annotations.Nullable;

/**
 * Base fragment that inflates a fixed layout and passes the LifecycleSubscriber methods to the
 * static helpers in LifecycleSubscriber.DefaultImpls, with this fragment as the first argument.
 */
public abstract class BaseFragment2 extends ProgressDialogFragment
    implements androidx.lifecycle.LifecycleSubscriber, LoadingDialogHost, ErrorDialogHost, ContainerProvider {

  /**
   * Final, so a fragment always inflates the same layout, and nothing checks the id before
   * onCreateView uses it.
   */
  public final int layoutRes;

  public BaseFragment2(int layoutRes) {
    this.layoutRes = layoutRes;
  }

  @Override @NotNull
  public LoadingIndicator getLoadingDialog() {
    return LoadingDialogHost.LoadingDialogs.getOrCreateDialog(asSelf());
  }

  @Override @NotNull
  public ErrorDialog createErrorDialog(@Nullable BaseActivity host) {
    // host may be null and is passed to the helper unchanged.
    return ErrorDialogHost.Defaults.createErrorHandler(asSelf(),host);
  }

  @Override @NotNull
  public ErrorDialog createDefaultDialog() {
    return ErrorDialogHost.Defaults.getErrorDialog(asSelf());
  }

  @Override @NotNull
  public DialogHost getDialogHost() {
    return LoadingDialogHost.LoadingDialogs.getDialogHost(asSelf());
  }

  /**
   * Empty body, so back presses routed here have no effect unless a subclass overrides it.
   */
  @Override
  public void onDialogBackPressed() {
  }

  @Override
  @Nullable public View onCreateView(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Throws when inflater is null, matching a Kotlin non-null parameter check.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false because the fragment framework adds the returned view to container
    // itself; passing container still lets the root's layout parameters be resolved against it.
    return inflater.inflate(this.layoutRes, container, false);
  }

  @Override
  @Nullable public ViewGroup getContainer() {
    // Always null here, so a subclass that owns a container view group must override this.
    return null;
  }

  @Override
  public <T> void observeListChanges(@NotNull List<? extends T> list,
      @NotNull Function1<? super List<? extends T>, Unit> action) {
    // This and each observe method below pass their arguments unchanged to the matching
    // DefaultImpls helper, so any change in how observation behaves belongs there.
    androidx.lifecycle.LifecycleSubscriber.DefaultImpls.observeListChanges(this, list, action);
  }

  @Override
  public void observeResumed(@NotNull androidx.lifecycle.LiveData<?> source) {
    androidx.lifecycle.LifecycleSubscriber.DefaultImpls.observeResumed(this, source);
  }

  @NotNull
  public final BaseFragment2 asSelf() {
    return this;
  }

  @Override
  public void observeStarted(@NotNull androidx.lifecycle.LiveData<?> source) {
    androidx.lifecycle.LifecycleSubscriber.DefaultImpls.observeStarted(this, source);
  }

  @Override
  public <T> void observeWithOwner(@NotNull androidx.lifecycle.LiveData<T> source, @NotNull androidx.lifecycle.Observer<? super T> observer) {
    androidx.lifecycle.LifecycleSubscriber.DefaultImpls.observeWithOwner(this, source, observer);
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
  public <T> void observeWhenState(@NotNull androidx.lifecycle.LiveData<T> source, @NotNull androidx.lifecycle.Lifecycle.State state,
      @NotNull androidx.lifecycle.Observer<? super T> observer) {
    androidx.lifecycle.LifecycleSubscriber.DefaultImpls.observeWhenState(this, source, state, observer);
  }

  @Override
  public <T> void observeIgnoringValues(@NotNull androidx.lifecycle.LiveData<T> source) {
    androidx.lifecycle.LifecycleSubscriber.DefaultImpls.observeIgnoringValues(this, source);
  }


  @Override
  public <T> void observeNotNull(@org.jetbrains.annotations.NotNull androidx.lifecycle.LiveData<T> source, @org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function1<? super T, kotlin.Unit> observer) {
    androidx.lifecycle.LifecycleSubscriber.DefaultImpls.observeNotNull(this, source, observer);
  }
  @Override
  public <T> void observeResumedWith(@NotNull androidx.lifecycle.LiveData<T> source, @NotNull androidx.lifecycle.Observer<? super T> observer) {
    androidx.lifecycle.LifecycleSubscriber.DefaultImpls.observeResumedWith(this, source, observer);
  }

  @Override
  public <T> void bind(@NotNull kotlinx.coroutines.flow.Flow<? extends T> stream, @NotNull androidx.lifecycle.Observer<? super T> observer) {
    // The Flow and Observer are passed on as they are, and collecting the flow is left to the
    // helper.
    androidx.lifecycle.LifecycleSubscriber.DefaultImpls.bind(this, stream, observer);
  }

  @Override
  public <T extends CharSequence> void observeTextChanges(@NotNull T text, @NotNull Function1<? super T, Unit> action) {
    androidx.lifecycle.LifecycleSubscriber.DefaultImpls.observeTextChanges(this, text, action);
  }
}
