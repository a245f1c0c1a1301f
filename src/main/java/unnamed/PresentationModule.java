/*
 * Registers view-model definitions into a Koin module. invoke casts its single argument to Module
 * and runs defineBeans. defineBeans adds one factory-kind definition per class under the root
 * scope qualifier, with no name qualifier and no secondary types. Factory kind means every lookup
 * calls the supplying function again, so each request for one of these classes gets a new object.
 * One entry, ScopedViewModel, wraps its supplier in ViewModelWithScopeFactory, so every instance
 * of it also gets a Koin scope of its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

@SourceDebugExtension({"SMAP\nAppModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$presentationModule$1\n+ 2 ModuleExt.kt\norg/koin/androidx/viewmodel/dsl/ModuleExtKt\n+ 3 Module.kt\norg/koin/core/module/Module\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n+ 6 KoinExt.kt\ncom/dradenix/billtobox/v2/presentation/extension/KoinExtKt\n*L\n1#1,268:1\n35#2,5:269\n35#2,5:302\n39#2:342\n35#2,5:371\n35#2,5:404\n35#2,5:437\n35#2,5:470\n35#2,5:503\n35#2,5:536\n35#2,5:569\n35#2,5:602\n35#2,5:635\n35#2,5:668\n35#2,5:701\n35#2,5:734\n35#2,5:767\n151#3,10:274\n161#3,2:300\n151#3,10:307\n161#3,2:333\n151#3,10:343\n161#3,2:369\n151#3,10:376\n161#3,2:402\n151#3,10:409\n161#3,2:435\n151#3,10:442\n161#3,2:468\n151#3,10:475\n161#3,2:501\n151#3,10:508\n161#3,2:534\n151#3,10:541\n161#3,2:567\n151#3,10:574\n161#3,2:600\n151#3,10:607\n161#3,2:633\n151#3,10:640\n161#3,2:666\n151#3,10:673\n161#3,2:699\n151#3,10:706\n161#3,2:732\n151#3,10:739\n161#3,2:765\n151#3,10:772\n161#3,2:798\n216#4:284\n217#4:299\n216#4:317\n217#4:332\n216#4:353\n217#4:368\n216#4:386\n217#4:401\n216#4:419\n217#4:434\n216#4:452\n217#4:467\n216#4:485\n217#4:500\n216#4:518\n217#4:533\n216#4:551\n217#4:566\n216#4:584\n217#4:599\n216#4:617\n217#4:632\n216#4:650\n217#4:665\n216#4:683\n217#4:698\n216#4:716\n217#4:731\n216#4:749\n217#4:764\n216#4:782\n217#4:797\n105#5,14:285\n105#5,14:318\n105#5,14:354\n105#5,14:387\n105#5,14:420\n105#5,14:453\n105#5,14:486\n105#5,14:519\n105#5,14:552\n105#5,14:585\n105#5,14:618\n105#5,14:651\n105#5,14:684\n105#5,14:717\n105#5,14:750\n105#5,14:783\n20#6,7:335\n*S KotlinDebug\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$presentationModule$1\n*L\n252#1:269,5\n253#1:302,5\n254#1:342\n255#1:371,5\n256#1:404,5\n257#1:437,5\n258#1:470,5\n259#1:503,5\n260#1:536,5\n261#1:569,5\n262#1:602,5\n263#1:635,5\n264#1:668,5\n265#1:701,5\n266#1:734,5\n267#1:767,5\n252#1:274,10\n252#1:300,2\n253#1:307,10\n253#1:333,2\n254#1:343,10\n254#1:369,2\n255#1:376,10\n255#1:402,2\n256#1:409,10\n256#1:435,2\n257#1:442,10\n257#1:468,2\n258#1:475,10\n258#1:501,2\n259#1:508,10\n259#1:534,2\n260#1:541,10\n260#1:567,2\n261#1:574,10\n261#1:600,2\n262#1:607,10\n262#1:633,2\n263#1:640,10\n263#1:666,2\n264#1:673,10\n264#1:699,2\n265#1:706,10\n265#1:732,2\n266#1:739,10\n266#1:765,2\n267#1:772,10\n267#1:798,2\n252#1:284\n252#1:299\n253#1:317\n253#1:332\n254#1:353\n254#1:368\n255#1:386\n255#1:401\n256#1:419\n256#1:434\n257#1:452\n257#1:467\n258#1:485\n258#1:500\n259#1:518\n259#1:533\n260#1:551\n260#1:566\n261#1:584\n261#1:599\n262#1:617\n262#1:632\n263#1:650\n263#1:665\n264#1:683\n264#1:698\n265#1:716\n265#1:731\n266#1:749\n266#1:764\n267#1:782\n267#1:797\n252#1:285,14\n253#1:318,14\n254#1:354,14\n255#1:387,14\n256#1:420,14\n257#1:453,14\n258#1:486,14\n259#1:519,14\n260#1:552,14\n261#1:585,14\n262#1:618,14\n263#1:651,14\n264#1:684,14\n265#1:717,14\n266#1:750,14\n267#1:783,14\n254#1:335,7\n*E\n"})
public final class PresentationModule extends Lambda implements Function1 {
    // Stateless shared instance; passing it to several modules adds the same entries to each.
    public static final PresentationModule INSTANCE = new PresentationModule();

    public PresentationModule() {
        // Arity 1: the one argument is the module to fill.
        super(1);
    }

    // Registers sixteen definitions, each keyed by a view model class and supplied by its factory.
    // Each one follows the same steps: build the org.koin.core.definition.BeanDefinition, wrap it in a FactoryInstanceFactory, hand that to module.q,
    // then create a KoinDefinition.
    public final void defineBeans(@NotNull org.koin.core.module.Module module) {
        // A null module fails here, before any definition is added.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Each supplier is a shared static object read from its class's field. The only supplier
        // created in this method is the ScopedViewModel wrapper.
        BankAccountsStatementsViewModelFactory factory = BankAccountsStatementsViewModelFactory.instance;
        // The companion is fetched once and reused for all sixteen root-qualifier lookups.
        ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
        // The root scope qualifier ties the definition to the root scope, so it can be resolved
        // there and not only in a named scope.
        StringQualifier qualifier = scopeRegistry.getRootScopeQualifier();
        // One kind value serves all sixteen definitions. To give a single definition another kind,
        // change its org.koin.core.definition.BeanDefinition argument, not this variable.
        Kind kind = Kind.Factory;
        // The arguments are the scope qualifier, the primary class, a null name qualifier, the
        // supplier, the kind and an empty list of secondary types. The entry is therefore found
        // only by BankAccountsStatementsViewModel with no name.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(BankAccountsStatementsViewModel.class), null, factory, kind, CollectionsKt.emptyList());
        // FactoryInstanceFactory creates a new instance on each get, which matches Kind.Factory;
        // no instance is cached.
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory<>(beanDefinition);
        // This indexing is what makes the entry reachable by its class; the BeanDefinition alone
        // adds nothing to the module.
        module.indexPrimaryType(instanceFactory);
        // The KoinDefinition object is created and dropped. Any effect it has comes from its constructor,
        // which gets the module and the FactoryInstanceFactory.
        new KoinDefinition<>(module, instanceFactory);
        // The same steps as above with AccountViewModelFactory; only the supplier and the primary
        // class change, and kind stays the shared variable.
        AccountViewModelFactory factory2 = AccountViewModelFactory.instance;
        StringQualifier qualifier2 = scopeRegistry.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition n16 = new org.koin.core.definition.BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(AccountViewModel.class), null, factory2, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory2 = new FactoryInstanceFactory<>(n16);
        // Each class appears once in this method, so no two registrations here share a
        // primary-type key.
        module.indexPrimaryType(instanceFactory2);
        new KoinDefinition<>(module, instanceFactory2);
        // ScopedViewModelFactory is not registered directly; it becomes the inner factory of the
        // wrapper below.
        ScopedViewModelFactory factory3 = ScopedViewModelFactory.instance;
        // A null scope id means every ScopedViewModel is given a scope under a freshly generated
        // id. The null qualifier is passed on as the scope qualifier.
        ViewModelWithScopeFactory scopedFactory = new ViewModelWithScopeFactory(null, null, factory3);
        StringQualifier qualifier3 = scopeRegistry.getRootScopeQualifier();
        // The registered class is ScopedViewModel while the supplier is the wrapper, so resolving
        // ScopedViewModel runs the wrapper's invoke, which then calls ScopedViewModelFactory.
        org.koin.core.definition.BeanDefinition n17 = new org.koin.core.definition.BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(ScopedViewModel.class), null, scopedFactory, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory3 = new FactoryInstanceFactory<>(n17);
        // The wrapper is indexed like any other supplier; the scope it creates is not visible to
        // the module.
        module.indexPrimaryType(instanceFactory3);
        new KoinDefinition<>(module, instanceFactory3);
        // From here on, the blocks again pass the shared supplier objects directly.
        PaymentBulkViewModelFactory factory4 = PaymentBulkViewModelFactory.instance;
        StringQualifier qualifier4 = scopeRegistry.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition n18 = new org.koin.core.definition.BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(PaymentBulkViewModel.class), null, factory4, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory4 = new FactoryInstanceFactory<>(n18);
        module.indexPrimaryType(instanceFactory4);
        new KoinDefinition<>(module, instanceFactory4);
        UploadViewModelFactory factory5 = UploadViewModelFactory.instance;
        StringQualifier qualifier5 = scopeRegistry.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition n19 = new org.koin.core.definition.BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(UploadViewModel.class), null, factory5, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory5 = new FactoryInstanceFactory<>(n19);
        module.indexPrimaryType(instanceFactory5);
        new KoinDefinition<>(module, instanceFactory5);
        // The supplier here is ApplicationViewModelFactory but the key is CreateInvoiceViewModel,
        // so callers must request CreateInvoiceViewModel to reach it.
        ApplicationViewModelFactory factory6 = ApplicationViewModelFactory.instance;
        StringQualifier qualifier6 = scopeRegistry.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition n20 = new org.koin.core.definition.BeanDefinition(qualifier6, Reflection.getOrCreateKotlinClass(CreateInvoiceViewModel.class), null, factory6, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory6 = new FactoryInstanceFactory<>(n20);
        module.indexPrimaryType(instanceFactory6);
        new KoinDefinition<>(module, instanceFactory6);
        // The supplier itself decides which dependencies it pulls from the scope; this block only
        // fixes the key and the kind.
        EditInvoiceViewModelFactory factory7 = EditInvoiceViewModelFactory.instance;
        StringQualifier qualifier7 = scopeRegistry.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition n21 = new org.koin.core.definition.BeanDefinition(qualifier7, Reflection.getOrCreateKotlinClass(EditInvoiceViewModel.class), null, factory7, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory7 = new FactoryInstanceFactory<>(n21);
        module.indexPrimaryType(instanceFactory7);
        new KoinDefinition<>(module, instanceFactory7);
        InvoiceListViewModelFactory factory8 = InvoiceListViewModelFactory.instance;
        StringQualifier qualifier8 = scopeRegistry.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition n22 = new org.koin.core.definition.BeanDefinition(qualifier8, Reflection.getOrCreateKotlinClass(InvoiceListViewModel.class), null, factory8, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory8 = new FactoryInstanceFactory<>(n22);
        module.indexPrimaryType(instanceFactory8);
        new KoinDefinition<>(module, instanceFactory8);
        // DashboardViewModelDefinition is read from its INSTANCE field, where the others use
        // instance; both are static fields holding the supplier.
        DashboardViewModelDefinition factory9 = DashboardViewModelDefinition.INSTANCE;
        StringQualifier qualifier9 = scopeRegistry.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition n23 = new org.koin.core.definition.BeanDefinition(qualifier9, Reflection.getOrCreateKotlinClass(DashboardViewModel.class), null, factory9, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory9 = new FactoryInstanceFactory<>(n23);
        module.indexPrimaryType(instanceFactory9);
        new KoinDefinition<>(module, instanceFactory9);
        ChangePasswordViewModelFactory factory10 = ChangePasswordViewModelFactory.instance;
        StringQualifier qualifier10 = scopeRegistry.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition n24 = new org.koin.core.definition.BeanDefinition(qualifier10, Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class), null, factory10, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory10 = new FactoryInstanceFactory<>(n24);
        module.indexPrimaryType(instanceFactory10);
        new KoinDefinition<>(module, instanceFactory10);
        // EmptyAppBase is registered the same way as the view models, so it too is built anew on
        // each lookup.
        EmptyAppBaseFactory factory11 = EmptyAppBaseFactory.instance;
        StringQualifier qualifier11 = scopeRegistry.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition n25 = new org.koin.core.definition.BeanDefinition(qualifier11, Reflection.getOrCreateKotlinClass(EmptyAppBase.class), null, factory11, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory11 = new FactoryInstanceFactory<>(n25);
        module.indexPrimaryType(instanceFactory11);
        new KoinDefinition<>(module, instanceFactory11);
        DocumentsViewModelFactory factory12 = DocumentsViewModelFactory.instance;
        StringQualifier qualifier12 = scopeRegistry.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition n26 = new org.koin.core.definition.BeanDefinition(qualifier12, Reflection.getOrCreateKotlinClass(DocumentsViewModel.class), null, factory12, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory12 = new FactoryInstanceFactory<>(n26);
        module.indexPrimaryType(instanceFactory12);
        new KoinDefinition<>(module, instanceFactory12);
        PaymentsViewModelFactory factory13 = PaymentsViewModelFactory.instance;
        StringQualifier qualifier13 = scopeRegistry.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition n27 = new org.koin.core.definition.BeanDefinition(qualifier13, Reflection.getOrCreateKotlinClass(PaymentsViewModel.class), null, factory13, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory13 = new FactoryInstanceFactory<>(n27);
        module.indexPrimaryType(instanceFactory13);
        new KoinDefinition<>(module, instanceFactory13);
        // A separate key from BankAccountsStatementsViewModel, which is registered first, so the
        // two do not collide.
        BankAccountsViewModelFactory factory14 = BankAccountsViewModelFactory.instance;
        StringQualifier qualifier14 = scopeRegistry.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition n28 = new org.koin.core.definition.BeanDefinition(qualifier14, Reflection.getOrCreateKotlinClass(BankAccountsViewModel.class), null, factory14, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory14 = new FactoryInstanceFactory<>(n28);
        module.indexPrimaryType(instanceFactory14);
        new KoinDefinition<>(module, instanceFactory14);
        AuthViewModelFactory factory15 = AuthViewModelFactory.instance;
        StringQualifier qualifier15 = scopeRegistry.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition n29 = new org.koin.core.definition.BeanDefinition(qualifier15, Reflection.getOrCreateKotlinClass(AuthViewModel.class), null, factory15, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory15 = new FactoryInstanceFactory<>(n29);
        module.indexPrimaryType(instanceFactory15);
        new KoinDefinition<>(module, instanceFactory15);
        // SettingsViewModel is the last entry. A new entry needs its own class, its own supplier
        // and all four steps, including indexPrimaryType.
        SettingsViewModelFactory factory16 = SettingsViewModelFactory.instance;
        StringQualifier qualifier16 = scopeRegistry.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition n30 = new org.koin.core.definition.BeanDefinition(qualifier16, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, factory16, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory16 = new FactoryInstanceFactory<>(n30);
        module.indexPrimaryType(instanceFactory16);
        new KoinDefinition<>(module, instanceFactory16);
    }

    // This is the Function1 entry point; the raw types mean the argument arrives as Object and the
    // result leaves as Object.
    @Override
    public Object invoke(Object moduleOf) {
        // Any argument that is not an org.koin.core.module.Module fails here with ClassCastException before any definition
        // is registered.
        org.koin.core.module.Module p1 = (org.koin.core.module.Module) moduleOf;
        // Each call repeats all sixteen registrations, so calling it twice on one module indexes
        // the same keys again.
        defineBeans(p1);
        // The module is changed in place. Unit.INSTANCE is the only value returned.
        return Unit.INSTANCE;
    }
}
