/*
 * Base for the customer form screens: the constructor wires its collaborators as lazies, and the
 * loading and alert callbacks of its interfaces go to BaseActivity's dialog and loading methods.
 * One CustomerDetailsFieldBinding is made per activity and that same instance goes, as the Koin
 * parameter, to the presenter lookup and to the PeppolActivityDelegate, so both work on one set of
 * form fields. Nothing is resolved until first use: getScope, getPresenter and getSupportHelper
 * each trigger their Lazy, and either setContentView triggers the delegate. The presenter is
 * looked up in the scope from getScope, either as a view model or as a plain lazy value.
 */
package unnamed;

import org.koin.core.component.KoinScopeComponent;

import kotlin.Lazy;

import com.dradenix.billtobox.R;

import android.view.View;

import org.koin.core.scope.Scope;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import kotlin.reflect.KClass;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.ComponentActivityExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

@SourceDebugExtension("SMAP\nCustomerActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CustomerActivity.kt\ncom/dradenix/billtobox/activities/customersSuppliers/CustomerActivity\n+ 2 SupportScopeExt.kt\ncom/dradenix/billtobox/v2/presentation/helper/SupportScopeExtKt\n*L\n1#1,39:1\n129#2:40\n114#2,8:41\n*S KotlinDebug\n*F\n+ 1 CustomerActivity.kt\ncom/dradenix/billtobox/activities/customersSuppliers/CustomerActivity\n*L\n21#1:40\n21#1:41,8\n*E\n")
public abstract class CustomerBaseActivity extends BaseActivity implements KoinScopeComponent, AndroidScopeComponent, ViewModelStoreProvider, NavigatorOwner, LoadingState, BaseView {

    /**
     * Lazy from formScope(this); getScope casts its value to the Koin Scope used for lookups.
     */
    @NonNull
    public final Lazy storeProvider;

    @NonNull
    public final CustomerDetailsFieldBinding scopeHolder;

    /**
     * Holds the CustomerPresenter; a ViewModelLazy or a plain Lazy, depending on the constructor's
     * branch.
     */
    @NonNull
    public final Lazy presenterLazy;

    /**
     * Lazy PeppolActivityDelegate, first built when getSupportHelper or setContentView runs.
     */
    @NonNull
    public final Lazy helperLazy;

    public CustomerBaseActivity() {
        Lazy presenter;
        Function0 lookup;
        this.storeProvider = com.dradenix.billtobox.v2.presentation.helper.FormScopeKt.formScope(this);
        this.scopeHolder = new CustomerDetailsFieldBinding();
        // Evaluated at each lookup, it passes the one scopeHolder instance, so every resolved
        // presenter receives the same binding.
        Function0<ParametersHolder> parameters = new Function0<ParametersHolder>() {
            @Override
            @NonNull
            public final ParametersHolder invoke() {
                return ParametersHolderKt.parametersOf(CustomerBaseActivity.this.getScopeHolder());
            }
        };
        KClass presenterClass = Reflection.getOrCreateKotlinClass(CustomerPresenter.class);
        // Types assignable to SelectionHost or AndroidViewModelBase go through the view-model delegate
        if (SelectionHost.class.isAssignableFrom(JvmClassMappingKt.getJavaClass(presenterClass)) || AndroidViewModelBase.class.isAssignableFrom(JvmClassMappingKt.getJavaClass(presenterClass))) {
            // View-model path: the lookup runs inside the ViewModelProvider factory, so the
            // presenter is kept in this activity's ViewModelStore and later reads come from that
            // store.
            lookup = new LookupScopeBlock(this, presenterClass, null, parameters);
            presenter = viewModelLazy(presenterClass, lookup);
        } else {
            // Otherwise a plain synchronized Lazy runs the scope lookup once and caches the result
            // in this object.
            lookup = new LookupScopeRetryBlock(this, presenterClass, null, parameters);
            presenter = LazyKt.lazy(lookup);
        }
        this.presenterLazy = presenter;
        this.helperLazy = LazyKt.lazy(new Function0<PeppolActivityDelegate>() {
            @Override
            @NonNull
            public final PeppolActivityDelegate invoke() {
                return new PeppolActivityDelegate(CustomerBaseActivity.this, CustomerBaseActivity.this.getScopeHolder());
            }
        });
    }

    @NonNull
    public final CustomerPresenter getPresenter() {
        return (CustomerPresenter) this.presenterLazy.getValue();
    }

    @NonNull
    public final CustomerDetailsFieldBinding getScopeHolder() {
        return this.scopeHolder;
    }

    /** A view model of this activity's ViewModelStore, made by resolve on first use. */
    private ViewModelLazy viewModelLazy(KClass viewModelClass, final Function0<Object> resolve) {
        return new ViewModelLazy(viewModelClass, new Function0<ViewModelStore>() {
            @Override
            public ViewModelStore invoke() {
                // The store is this activity's own, so the view model lives as long as that
                // ViewModelStore.
                return CustomerBaseActivity.this.getViewModelStore();
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                return new ViewModelProvider.Factory() {
                    @NonNull
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                        // The requested modelClass is not consulted; the resolved object is
                        // returned as T.
                        return (T) resolve.invoke();
                    }
                };
            }
        });
    }

    public final PeppolActivityDelegate getSupportHelper() {
        return (PeppolActivityDelegate) this.helperLazy.getValue();
    }

    /** KoinComponent's app-wide Koin: its default method, which a Java class doesn't inherit. */
    @Override
    @NonNull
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
    public void showAlert(@NonNull String title, @NonNull String message) {
        showDialog(title, message);
    }

    @Override
    public void dismiss() {
        // Both dismiss and hide only hide the loading indicator.
        hideLoading();
    }

    @Override
    @NonNull
    public Scope getScope() {
        // The first call builds the scope through formScope's Lazy; later calls reuse it.
        return (Scope) this.storeProvider.getValue();
    }

    @Override
    @NonNull
    public FragmentNavigator getNavigator() {
        return NavigatorOwner.DefaultImpls.getNavigator(this);
    }

    @Override
    @NonNull
    public View getBackButton() {
        // Needs a view with id btnBack in the current content; if there is none, the null check
        // throws NullPointerException.
        View findViewById = findViewById(R.id.btnBack);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        return findViewById;
    }

    @Override
    public void setContentView(@Nullable View view) {
        super.setContentView(view);
        // Runs after super.setContentView so the delegate binds against the new views; both
        // overloads do this, so each content change binds again.
        getSupportHelper().bindInviteViews();
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        getSupportHelper().bindInviteViews();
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

    /** These screens show no fragments of their own: routes to fragments go nowhere (the no-op navigator). */
    @Override
    @NonNull
    public FragmentNavigator getFragmentNavigator() {
        return NavigatorFactory.Instance.getNavigator();
    }
}
