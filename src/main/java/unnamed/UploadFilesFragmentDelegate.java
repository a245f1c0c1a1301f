/*
 * Gives a fragment the upload actions of a document list and shows their progress in the
 * fragment's upload spinner. The constructor must run after the fragment's view exists. It looks
 * up the spinner, resolves an UploadFilesViewModel through Koin with the fragment's class name as
 * parameter, and subscribes to the view model's loading, refresh and error signals. A loading
 * value of true shows progress, a refresh signal shows a result state, and an error shows its
 * message. uploadDocument and takePicture forward to the view model with the current default
 * category.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.R;

import android.view.View;

import com.dradenix.billtobox.customViews.UploadSpinner;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import androidx.lifecycle.LiveData;

@SourceDebugExtension({"SMAP\nUploadFilesFragmentDelegate.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UploadFilesFragmentDelegate.kt\ncom/dradenix/billtobox/v2/presentation/feature/dashboard/UploadFilesFragmentDelegate\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n*L\n1#1,46:1\n43#2,7:47\n*S KotlinDebug\n*F\n+ 1 UploadFilesFragmentDelegate.kt\ncom/dradenix/billtobox/v2/presentation/feature/dashboard/UploadFilesFragmentDelegate\n*L\n17#1:47,7\n*E\n"})
public final class UploadFilesFragmentDelegate
implements DocListView {
    @NotNull
    public final BaseFragment fragment;
    // Called on every upload action, so the category used is the one current at click time.
    @NotNull
    public final Function0<DocCategory> defaultUploadTo;
    /** The screen's upload target: a document center folder's (its id and storage) is uploaded into. */
    public final DocInfo folder;
    @NotNull
    public final Lazy viewModelLazy;
    // Set before the lazy view model is created, because the parameters supplier reads it when
    // Koin resolves the view model.
    public final String fragmentName;
    @NotNull
    public final UploadSpinner spinner;

    public UploadFilesFragmentDelegate(@NotNull BaseFragment fragment, @NotNull Function0<? extends DocCategory> defaultUploadTo, DocInfo folder) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(defaultUploadTo, "defaultUploadTo");
        this.fragment = fragment;
        this.defaultUploadTo = (Function0<DocCategory>)defaultUploadTo;
        this.folder = folder;
        this.fragmentName = fragment.getClass().getSimpleName();
        final class ParametersProvider
        extends Lambda<ParametersHolder>
        implements Function0<ParametersHolder> {
            public ParametersProvider() {
                super(0);
            }

            @Override
            @NotNull
            public final ParametersHolder invoke() {
                return ParametersHolderKt.parametersOf(UploadFilesFragmentDelegate.this.fragmentName);
            }
        }

        // NONE mode does no locking, so the view model must first be read on one thread. The
        // fragment serves as its own store owner, so the view model lives in the fragment's store;
        // with no qualifier and no extras supplier, Koin gets the fragment's default creation
        // extras.
        Lazy<UploadFilesViewModel> lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this.fragment, null, new FragmentProvider(fragment), null, new ParametersProvider()));
        this.viewModelLazy = lazy;
        // requireView throws IllegalStateException when the fragment has no view yet.
        View viewById = this.fragment.requireView().findViewById(R.id.vUploading);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.spinner = (UploadSpinner)viewById;
        // This first getViewModel call resolves the lazy value, so the view model is created
        // during construction.
        LiveData<Boolean> disposables = this.getViewModel().getLoading();
        final class ProgressHandler
        extends Lambda<Unit>
        implements Function1<Boolean, Unit> {
            public ProgressHandler() {
                super(1);
            }

            public final void handleProgress(Boolean show) {
                // A null emission throws here; a false value does nothing in this handler.
                Intrinsics.checkNotNull(show);
                if (show.booleanValue()) {
                    UploadFilesFragmentDelegate.this.spinner.showProgress();
                }
            }

            @Override
            public Unit invoke(Boolean bl) {
                this.handleProgress(bl);
                return Unit.INSTANCE;
            }
        }

        fragment.observeIgnoringValues(disposables, new ObserverAdapter((Function1)new ProgressHandler()));
        fragment.observeIgnoringValues(this.getViewModel().getRefreshSignal(), o -> UploadFilesFragmentDelegate.hideSpinnerLoading(this, o));
        EventLiveData errorLiveData = this.getViewModel().getErrorSignal();
        final class ErrorHandler
        extends Lambda<Unit>
        implements Function1<Throwable, Unit> {
            public ErrorHandler() {
                super(1);
            }

            public final void handleError(Throwable error) {
                UploadSpinner spinner = UploadFilesFragmentDelegate.this.spinner;
                String message = error.getMessage();
                // A throwable without a message shows an empty string.
                spinner.showError(message == null ? "" : message, null);
            }

            @Override
            public Unit invoke(Throwable th) {
                this.handleError(th);
                return Unit.INSTANCE;
            }
        }

        fragment.observeIgnoringValues(errorLiveData, new ObserverAdapter((Function1)new ErrorHandler()));
    }

    @Override
    public void uploadDocument() {
        // Unlike takePicture, this also passes the folder.
        this.getViewModel().selectFileToUpload(this.defaultUploadTo.invoke(), this.folder);
    }

    @Override
    public void takePicture() {
        this.getViewModel().takePictureToUpload(this.defaultUploadTo.invoke());
    }

    public final UploadFilesViewModel getViewModel() {
        return (UploadFilesViewModel)this.viewModelLazy.getValue();
    }

    // Ignores the emitted value; any refresh signal switches the spinner to its result state with
    // false and null.
    public static final void hideSpinnerLoading(UploadFilesFragmentDelegate this$0, Object it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.spinner.showResult(false, null);
    }
}
