/*
 * Zero-argument function that resolves an UploadFilesViewModel for a fragment through Koin. On
 * invoke it asks the owner supplier for the ViewModelStore, takes creation extras from the extras
 * supplier or else from the fragment's defaults, and gets the fragment's Koin scope. It then hands
 * all of these, with the qualifier and the parameters supplier, to resolveViewModel. The fields
 * are fixed at construction and each invoke repeats the lookup, so a caller such as a Lazy keeps
 * the first result.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

@SourceDebugExtension({"SMAP\nFragmentVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n*L\n1#1,77:1\n71#2,5:78\n69#2,6:83\n*S KotlinDebug\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n*L\n50#1:78,5\n50#1:83,6\n*E\n"})
public final class FragmentViewModelFactory
extends Lambda
implements Function0 {
    public final Fragment fragment;
    public final Qualifier qualifier;
    public final Function0 storeOwnerProvider;
    public final Function0 extrasProducer;
    public final Function0 parametersProvider;

    public FragmentViewModelFactory(Fragment fragment, Qualifier qualifier, Function0 storeOwnerProvider, Function0 extrasProducer, Function0 parametersProvider) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.storeOwnerProvider = storeOwnerProvider;
        this.extrasProducer = extrasProducer;
        this.parametersProvider = parametersProvider;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 ownerProducer = this.storeOwnerProvider;
        Function0 extrasProducer = this.extrasProducer;
        Function0 parameters = this.parametersProvider;
        // The supplier's result must be a ViewModelStoreOwner or the cast throws; supplying the
        // fragment itself ties the view model to the fragment's store.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)ownerProducer.invoke()).getViewModelStore();
        CreationExtras extras;
        // The fallback applies both when no extras supplier was given and when it returns null.
        if (extrasProducer == null || (extras = (CreationExtras)extrasProducer.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        }
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        // The class is fixed to UploadFilesViewModel whatever the fields hold.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(UploadFilesViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        // The parameters supplier is passed uninvoked, so the parameters are produced inside
        // Koin's resolution.
        return GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null, extras, qualifier, scope, parameters);
    }
}
