/*
 * Base activity that wires a supplier form to Koin: the Koin scope, the SupplierViewModel and a
 * PeppolActivityDelegate are each created lazily on first use. The view model's parameters and the
 * delegate receive the same FieldBindings instance, so they share its state. Every setContentView
 * call, by view or by layout id, binds the delegate's invite views afterwards, and since getHelper
 * is called only there, that is where the delegate is first created. The loading, alert and
 * dismiss callbacks from its interfaces are routed to BaseActivity's dialog and loading methods.
 */
package unnamed;

import org.koin.core.component.KoinScopeComponent;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.R;

import android.view.View;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.reflect.KClass;
import org.koin.core.scope.Scope;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.ComponentActivityExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

@SourceDebugExtension("SMAP\nSupplierActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SupplierActivity.kt\ncom/dradenix/billtobox/activities/customersSuppliers/SupplierActivity\n+ 2 SupportScopeExt.kt\ncom/dradenix/billtobox/v2/presentation/helper/SupportScopeExtKt\n*L\n1#1,41:1\n129#2:42\n114#2,8:43\n*S KotlinDebug\n*F\n+ 1 SupplierActivity.kt\ncom/dradenix/billtobox/activities/customersSuppliers/SupplierActivity\n*L\n23#1:42\n23#1:43,8\n*E\n")
public abstract class SupplierActivityBase extends BaseActivity implements KoinScopeComponent, AndroidScopeComponent, ViewModelStoreProvider, AnalyticsAware, LoadingState, BaseView {
    /**
     * Built on the first getScope call; both view model lookups read the scope through getScope.
     */
    @NotNull
    public final Lazy supportScope = com.dradenix.billtobox.v2.presentation.helper.FormScopeKt.formScope(this);
    /**
     * Created eagerly with the activity, and shared by the view model parameters and the delegate.
     */
    @NotNull
    public final FieldBindings scopeOwner = new FieldBindings();
    @NotNull
    public final Lazy viewModelLazy;
    @NotNull
    public final Lazy helperLazy;

    public SupplierActivityBase() {
        // scopeOwner is already set here because field initializers run before the constructor
        // body; each resolution builds fresh parameters holding it.
        final Function0<ParametersHolder> parameters = new Function0<ParametersHolder>() {
            @Override
            @NotNull
            public final ParametersHolder invoke() {
                return ParametersHolderKt.parametersOf(SupplierActivityBase.this.getScopeOwner());
            }
        };
        Class<SelectionHost> selectionHostClass = SelectionHost.class;
        // The same class serves as the ViewModelLazy key and as the type Koin resolves.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SupplierViewModel.class);
        // The lookup kind depends on which base types the view model class extends
        this.viewModelLazy = selectionHostClass.isAssignableFrom(JvmClassMappingKt.getJavaClass(viewModelClass))
                || AndroidViewModelBase.class.isAssignableFrom(JvmClassMappingKt.getJavaClass(viewModelClass))
                ? viewModelLazy(viewModelClass, new ScopeLookupFirst(this, viewModelClass, null, parameters))
                : LazyKt.lazy(new ScopeLookupSecond(this, viewModelClass, null, parameters));
        // The delegate is built on the first getHelper call, which happens in setContentView.
        this.helperLazy = LazyKt.lazy(new Function0<PeppolActivityDelegate>() {
            @Override
            @NotNull
            public final PeppolActivityDelegate invoke() {
                return new PeppolActivityDelegate(SupplierActivityBase.this, SupplierActivityBase.this.getScopeOwner());
            }
        });
    }

    /** A view model of this activity's ViewModelStore, made by resolve on first use. */
    private ViewModelLazy viewModelLazy(KClass viewModelClass, final Function0<Object> resolve) {
        return new ViewModelLazy(viewModelClass, new Function0<ViewModelStore>() {
            @Override
            public ViewModelStore invoke() {
                // The store is read at first getValue, so the view model lives in the activity's
                // ViewModelStore and a stored instance is reused instead of being resolved again.
                return SupplierActivityBase.this.getViewModelStore();
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                return new ViewModelProvider.Factory() {
                    @NotNull
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
                        // modelClass is ignored and the resolved object is cast unchecked, so
                        // resolve must yield an instance of the class ViewModelLazy requested.
                        return (T) resolve.invoke();
                    }
                };
            }
        });
    }

    private final PeppolActivityDelegate getHelper() {
        return (PeppolActivityDelegate) this.helperLazy.getValue();
    }

    @NotNull
    public final SupplierViewModel getViewModel() {
        // The cast holds because both lookups resolve SupplierViewModel's class.
        return (SupplierViewModel) this.viewModelLazy.getValue();
    }

    @NotNull
    public final FieldBindings getScopeOwner() {
        return this.scopeOwner;
    }

    /** KoinComponent's app-wide Koin: its default method, which a Java class doesn't inherit. */
    @Override
    @NotNull
    public org.koin.core.Koin getKoin() {
        return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
    }

    /** AndroidScopeComponent's default: nothing to do when the activity's scope closes. */
    @Override
    public void onCloseScope() {
        org.koin.android.scope.AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }

    /** The requests this form makes (RequestManager, ErrorHandler) report their errors here. */
    @Override
    public void showAlert(@NotNull String title, @NotNull String message) {
        showDialog(title, message);
    }

    @Override
    public void dismiss() {
        // dismiss and hide both end in hideLoading.
        hideLoading();
    }

    @Override
    @NotNull
    public Scope getScope() {
        return (Scope) this.supportScope.getValue();
    }

    @Override
    @NotNull
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Creation extras come from AnalyticsAware's default rather than the activity's own.
        return AnalyticsAware.DefaultImpls.getCreationExtras(this);
    }

    @Override
    @NotNull
    public View getBackButton() {
        View view;
        view = findViewById(R.id.btnBack);
        // Fails with an exception if the current layout has no btnBack, so this must run after
        // setContentView.
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        return view;
    }

    @Override
    public void setContentView(@Nullable View view) {
        // The super call comes first so the views exist before the delegate binds them.
        super.setContentView(view);
        getHelper().bindInviteViews();
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        // Same order for a layout id: inflate, then bind.
        getHelper().bindInviteViews();
    }

    /** The form bindings show the loading indicator through this; back doesn't dismiss it. */
    @Override
    public void show(boolean cancelable) {
        setLoading(cancelable);
    }

    @Override
    public void hide() {
        hideLoading();
    }
}
