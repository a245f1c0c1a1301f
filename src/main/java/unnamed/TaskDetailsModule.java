/*
 * Declares fourteen Factory-kind Koin definitions inside one scope and records that scope on the
 * given module. For each target class it takes the matching shared builder lambda and wraps it in
 * a BeanDefinition together with the class, the scope qualifier, no own qualifier and no secondary
 * types. That definition becomes a FactoryInstanceFactory indexed under its primary type. The
 * builders resolve their dependencies only when invoked, so registration order does not affect
 * wiring, although FetchTaskDetailsCase depends on the TaskDetailsProvider registered first. As a
 * one-argument function it is applied to a Module, with invoke delegating to defineBeans.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.dsl.ScopeDSL;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskDetailsModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,1711:1\n92#2,2:1712\n160#2:1719\n161#2,2:1736\n160#2:1743\n161#2,2:1760\n160#2:1767\n161#2,2:1784\n160#2:1791\n161#2,2:1808\n160#2:1815\n161#2,2:1832\n160#2:1839\n161#2,2:1856\n160#2:1863\n161#2,2:1880\n160#2:1887\n161#2,2:1904\n160#2:1911\n161#2,2:1928\n160#2:1935\n161#2,2:1952\n160#2:1959\n161#2,2:1976\n160#2:1983\n161#2,2:2000\n160#2:2007\n161#2,2:2024\n160#2:2031\n161#2,2:2048\n94#2,2:2050\n41#3,5:1714\n41#3,5:1738\n41#3,5:1762\n41#3,5:1786\n41#3,5:1810\n41#3,5:1834\n41#3,5:1858\n41#3,5:1882\n41#3,5:1906\n41#3,5:1930\n41#3,5:1954\n41#3,5:1978\n41#3,5:2002\n41#3,5:2026\n216#4:1720\n217#4:1735\n216#4:1744\n217#4:1759\n216#4:1768\n217#4:1783\n216#4:1792\n217#4:1807\n216#4:1816\n217#4:1831\n216#4:1840\n217#4:1855\n216#4:1864\n217#4:1879\n216#4:1888\n217#4:1903\n216#4:1912\n217#4:1927\n216#4:1936\n217#4:1951\n216#4:1960\n217#4:1975\n216#4:1984\n217#4:1999\n216#4:2008\n217#4:2023\n216#4:2032\n217#4:2047\n105#5,14:1721\n105#5,14:1745\n105#5,14:1769\n105#5,14:1793\n105#5,14:1817\n105#5,14:1841\n105#5,14:1865\n105#5,14:1889\n105#5,14:1913\n105#5,14:1937\n105#5,14:1961\n105#5,14:1985\n105#5,14:2009\n105#5,14:2033\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskDetailsModule$1\n*L\n451#1:1712,2\n452#1:1719\n452#1:1736,2\n453#1:1743\n453#1:1760,2\n454#1:1767\n454#1:1784,2\n455#1:1791\n455#1:1808,2\n456#1:1815\n456#1:1832,2\n457#1:1839\n457#1:1856,2\n458#1:1863\n458#1:1880,2\n459#1:1887\n459#1:1904,2\n460#1:1911\n460#1:1928,2\n461#1:1935\n461#1:1952,2\n462#1:1959\n462#1:1976,2\n463#1:1983\n463#1:2000,2\n464#1:2007\n464#1:2024,2\n465#1:2031\n465#1:2048,2\n451#1:2050,2\n452#1:1714,5\n453#1:1738,5\n454#1:1762,5\n455#1:1786,5\n456#1:1810,5\n457#1:1834,5\n458#1:1858,5\n459#1:1882,5\n460#1:1906,5\n461#1:1930,5\n462#1:1954,5\n463#1:1978,5\n464#1:2002,5\n465#1:2026,5\n452#1:1720\n452#1:1735\n453#1:1744\n453#1:1759\n454#1:1768\n454#1:1783\n455#1:1792\n455#1:1807\n456#1:1816\n456#1:1831\n457#1:1840\n457#1:1855\n458#1:1864\n458#1:1879\n459#1:1888\n459#1:1903\n460#1:1912\n460#1:1927\n461#1:1936\n461#1:1951\n462#1:1960\n462#1:1975\n463#1:1984\n463#1:1999\n464#1:2008\n464#1:2023\n465#1:2032\n465#1:2047\n452#1:1721,14\n453#1:1745,14\n454#1:1769,14\n455#1:1793,14\n456#1:1817,14\n457#1:1841,14\n458#1:1865,14\n459#1:1889,14\n460#1:1913,14\n461#1:1937,14\n462#1:1961,14\n463#1:1985,14\n464#1:2009,14\n465#1:2033,14\n*E\n"})
public final class TaskDetailsModule extends Lambda implements Function1 {
    // Field-less, so one instance can be applied to any module; each application registers the
    // fourteen definitions on the module it receives.
    public static final TaskDetailsModule INSTANCE = new TaskDetailsModule();

    public TaskDetailsModule() {
        // Arity 1: the single argument is the Module being configured.
        super(1);
    }

    // Mutates the given module: it registers the definitions in the scope, then adds the scope
    // qualifier to the module's scope set. All definitions share the Kind chosen once below.
    public final void defineBeans(Module koinModule) {
        // Locals for the fourteen builder singletons, assigned one by one just before each
        // definition is created.
        TaskDetailsProviderFactory block1;
        FetchTaskDetailsCaseFactory block2;
        AcceptTaskConnectionCaseFactory block3;
        FetchTaskPendingMessageCaseFactory block4;
        RejectTaskConnectionCaseFactory block5;
        ApproveTaskPaymentCaseFactory block6;
        SaveAndResendTaskCaseFactory block7;
        SaveViaPrintPostCaseFactory block8;
        IgnoreTaskCaseFactory block9;
        MatchCreditNoteTaskCaseFactory block10;
        CloseTaskCaseFactory block11;
        DownloadSCTFileCaseFactory block12;
        DownloadPdfFileCaseFactory block13;
        DownloadFileFacadeFactory block14;
        // Throws on a null module before anything is registered, so this failure leaves no partial
        // registrations.
        Intrinsics.checkNotNullParameter(koinModule, "$this$module");
        // The scope is keyed by the type qualifier of Object; definitions in it are indexed with
        // this qualifier, so they resolve only from a scope created under it, not from the root
        // scope.
        TypeQualifier classQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
        // The DSL helper only carries the qualifier and the module; getModule below returns this
        // same module, so every koinModuleN local is koinModule.
        ScopeDSL scopeDsl = new ScopeDSL(classQualifier, koinModule);
        // First definition: TaskDetailsProvider, built by TaskDetailsProviderFactory from five
        // scope dependencies.
        block1 = TaskDetailsProviderFactory.INSTANCE;
        Module koinModule2 = scopeDsl.getModule();
        // Every definition takes classQualifier as its scope qualifier through this getter.
        Qualifier qualifier = scopeDsl.getScopeQualifier();
        KClass kotlinClass = Reflection.getOrCreateKotlinClass(TaskDetailsProvider.class);
        // Factory kind means a new instance is created on each get; this one value is reused for
        // all fourteen definitions.
        Kind kind = Kind.Factory;
        // No secondary types, so each definition is found only by its exact primary class, not by
        // a supertype or interface.
        List emptyList = CollectionsKt.emptyList();
        // Arguments are the scope qualifier, the primary type, the own qualifier (none, so lookups
        // must pass null), the builder lambda, the kind and the secondary types.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, kotlinClass, (Qualifier) null, block1, kind, emptyList);
        // This instance factory keeps no created object, so every resolution calls the builder
        // again.
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        // Indexes the factory in the module's mappings under a key made from the primary type,
        // null qualifier and scope qualifier; a second definition for the same class here would
        // map to the same key.
        koinModule2.indexPrimaryType(instanceFactory);
        // The wrapper is created and dropped, so no further options or bindings are attached to
        // the definition.
        new KoinDefinition(koinModule2, instanceFactory);
        // FetchTaskDetailsCase: its builder asks the scope for a TaskDetailsProvider, which the
        // definition above supplies; since lookup happens at get time, swapping these two blocks
        // would still work.
        block2 = FetchTaskDetailsCaseFactory.INSTANCE;
        Module koinModule3 = scopeDsl.getModule();
        Qualifier qualifier2 = scopeDsl.getScopeQualifier();
        KClass kotlinClass2 = Reflection.getOrCreateKotlinClass(FetchTaskDetailsCase.class);
        List emptyList2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier2, kotlinClass2, (Qualifier) null, block2, kind, emptyList2);
        FactoryInstanceFactory instanceFactory2 = new FactoryInstanceFactory(beanDefinition2);
        koinModule3.indexPrimaryType(instanceFactory2);
        new KoinDefinition(koinModule3, instanceFactory2);
        // AcceptTaskConnectionCase needs TaskApi, CompanyRepo, ValueHandler and
        // PendingActionRepository, none of which is defined in this method, so they must be
        // visible from the scope by other means or resolution throws.
        block3 = AcceptTaskConnectionCaseFactory.INSTANCE;
        Module koinModule4 = scopeDsl.getModule();
        Qualifier qualifier3 = scopeDsl.getScopeQualifier();
        KClass kotlinClass3 = Reflection.getOrCreateKotlinClass(AcceptTaskConnectionCase.class);
        List emptyList3 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition3 = new BeanDefinition(qualifier3, kotlinClass3, (Qualifier) null, block3, kind, emptyList3);
        FactoryInstanceFactory instanceFactory3 = new FactoryInstanceFactory(beanDefinition3);
        koinModule4.indexPrimaryType(instanceFactory3);
        new KoinDefinition(koinModule4, instanceFactory3);
        // FetchTaskPendingMessageCase, built from PendingActionRepository and
        // WarningMessageProvider.
        block4 = FetchTaskPendingMessageCaseFactory.INSTANCE;
        Module koinModule5 = scopeDsl.getModule();
        Qualifier qualifier4 = scopeDsl.getScopeQualifier();
        KClass kotlinClass4 = Reflection.getOrCreateKotlinClass(FetchTaskPendingMessageCase.class);
        List emptyList4 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition4 = new BeanDefinition(qualifier4, kotlinClass4, (Qualifier) null, block4, kind, emptyList4);
        FactoryInstanceFactory instanceFactory4 = new FactoryInstanceFactory(beanDefinition4);
        koinModule5.indexPrimaryType(instanceFactory4);
        new KoinDefinition(koinModule5, instanceFactory4);
        // RejectTaskConnectionCase uses the same four dependencies as the accept case.
        block5 = RejectTaskConnectionCaseFactory.INSTANCE;
        Module koinModule6 = scopeDsl.getModule();
        Qualifier qualifier5 = scopeDsl.getScopeQualifier();
        KClass kotlinClass5 = Reflection.getOrCreateKotlinClass(RejectTaskConnectionCase.class);
        List emptyList5 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition5 = new BeanDefinition(qualifier5, kotlinClass5, (Qualifier) null, block5, kind, emptyList5);
        FactoryInstanceFactory instanceFactory5 = new FactoryInstanceFactory(beanDefinition5);
        koinModule6.indexPrimaryType(instanceFactory5);
        new KoinDefinition(koinModule6, instanceFactory5);
        // ApproveTaskPaymentCase, from TaskApi, PendingActionRepository and CompanyRepo.
        block6 = ApproveTaskPaymentCaseFactory.INSTANCE;
        Module koinModule7 = scopeDsl.getModule();
        Qualifier qualifier6 = scopeDsl.getScopeQualifier();
        KClass kotlinClass6 = Reflection.getOrCreateKotlinClass(ApproveTaskPaymentCase.class);
        List emptyList6 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition6 = new BeanDefinition(qualifier6, kotlinClass6, (Qualifier) null, block6, kind, emptyList6);
        FactoryInstanceFactory instanceFactory6 = new FactoryInstanceFactory(beanDefinition6);
        koinModule7.indexPrimaryType(instanceFactory6);
        new KoinDefinition(koinModule7, instanceFactory6);
        // SaveAndResendTaskCase, with the same three dependencies as the approve case.
        block7 = SaveAndResendTaskCaseFactory.INSTANCE;
        Module koinModule8 = scopeDsl.getModule();
        Qualifier qualifier7 = scopeDsl.getScopeQualifier();
        KClass kotlinClass7 = Reflection.getOrCreateKotlinClass(SaveAndResendTaskCase.class);
        List emptyList7 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition7 = new BeanDefinition(qualifier7, kotlinClass7, (Qualifier) null, block7, kind, emptyList7);
        FactoryInstanceFactory instanceFactory7 = new FactoryInstanceFactory(beanDefinition7);
        koinModule8.indexPrimaryType(instanceFactory7);
        new KoinDefinition(koinModule8, instanceFactory7);
        // SaveViaPrintPostCase, again with TaskApi, PendingActionRepository and CompanyRepo.
        block8 = SaveViaPrintPostCaseFactory.INSTANCE;
        Module koinModule9 = scopeDsl.getModule();
        Qualifier qualifier8 = scopeDsl.getScopeQualifier();
        KClass kotlinClass8 = Reflection.getOrCreateKotlinClass(SaveViaPrintPostCase.class);
        List emptyList8 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition8 = new BeanDefinition(qualifier8, kotlinClass8, (Qualifier) null, block8, kind, emptyList8);
        FactoryInstanceFactory instanceFactory8 = new FactoryInstanceFactory(beanDefinition8);
        koinModule9.indexPrimaryType(instanceFactory8);
        new KoinDefinition(koinModule9, instanceFactory8);
        // IgnoreTaskCase, built from the same three types.
        block9 = IgnoreTaskCaseFactory.INSTANCE;
        Module koinModule10 = scopeDsl.getModule();
        Qualifier qualifier9 = scopeDsl.getScopeQualifier();
        KClass kotlinClass9 = Reflection.getOrCreateKotlinClass(IgnoreTaskCase.class);
        List emptyList9 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition9 = new BeanDefinition(qualifier9, kotlinClass9, (Qualifier) null, block9, kind, emptyList9);
        FactoryInstanceFactory instanceFactory9 = new FactoryInstanceFactory(beanDefinition9);
        koinModule10.indexPrimaryType(instanceFactory9);
        new KoinDefinition(koinModule10, instanceFactory9);
        // The remaining blocks follow the identical pattern; adding a class here needs all the
        // same steps: the builder, the module, the scope qualifier, the KClass, the
        // BeanDefinition, the instance factory and the index call.
        block10 = MatchCreditNoteTaskCaseFactory.INSTANCE;
        Module koinModule11 = scopeDsl.getModule();
        Qualifier qualifier10 = scopeDsl.getScopeQualifier();
        KClass kotlinClass10 = Reflection.getOrCreateKotlinClass(MatchCreditNoteTaskCase.class);
        List emptyList10 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition10 = new BeanDefinition(qualifier10, kotlinClass10, (Qualifier) null, block10, kind, emptyList10);
        FactoryInstanceFactory instanceFactory10 = new FactoryInstanceFactory(beanDefinition10);
        koinModule11.indexPrimaryType(instanceFactory10);
        new KoinDefinition(koinModule11, instanceFactory10);
        // CloseTaskCase; like every definition here it gets no own qualifier, so it is resolved by
        // class alone.
        block11 = CloseTaskCaseFactory.INSTANCE;
        Module koinModule12 = scopeDsl.getModule();
        Qualifier qualifier11 = scopeDsl.getScopeQualifier();
        KClass kotlinClass11 = Reflection.getOrCreateKotlinClass(CloseTaskCase.class);
        List emptyList11 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition11 = new BeanDefinition(qualifier11, kotlinClass11, (Qualifier) null, block11, kind, emptyList11);
        FactoryInstanceFactory instanceFactory11 = new FactoryInstanceFactory(beanDefinition11);
        koinModule12.indexPrimaryType(instanceFactory11);
        new KoinDefinition(koinModule12, instanceFactory11);
        block12 = DownloadSCTFileCaseFactory.INSTANCE;
        Module koinModule13 = scopeDsl.getModule();
        Qualifier qualifier12 = scopeDsl.getScopeQualifier();
        KClass kotlinClass12 = Reflection.getOrCreateKotlinClass(DownloadSCTFileCase.class);
        List emptyList12 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition12 = new BeanDefinition(qualifier12, kotlinClass12, (Qualifier) null, block12, kind, emptyList12);
        FactoryInstanceFactory instanceFactory12 = new FactoryInstanceFactory(beanDefinition12);
        koinModule13.indexPrimaryType(instanceFactory12);
        new KoinDefinition(koinModule13, instanceFactory12);
        block13 = DownloadPdfFileCaseFactory.INSTANCE;
        Module koinModule14 = scopeDsl.getModule();
        Qualifier qualifier13 = scopeDsl.getScopeQualifier();
        KClass kotlinClass13 = Reflection.getOrCreateKotlinClass(DownloadPdfFileCase.class);
        List emptyList13 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition13 = new BeanDefinition(qualifier13, kotlinClass13, (Qualifier) null, block13, kind, emptyList13);
        FactoryInstanceFactory instanceFactory13 = new FactoryInstanceFactory(beanDefinition13);
        koinModule14.indexPrimaryType(instanceFactory13);
        new KoinDefinition(koinModule14, instanceFactory13);
        // Last definition; after it the scope is completed by recording its qualifier.
        block14 = DownloadFileFacadeFactory.INSTANCE;
        Module koinModule15 = scopeDsl.getModule();
        Qualifier qualifier14 = scopeDsl.getScopeQualifier();
        KClass kotlinClass14 = Reflection.getOrCreateKotlinClass(DownloadFileFacade.class);
        List emptyList14 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition14 = new BeanDefinition(qualifier14, kotlinClass14, (Qualifier) null, block14, kind, emptyList14);
        FactoryInstanceFactory instanceFactory14 = new FactoryInstanceFactory(beanDefinition14);
        koinModule15.indexPrimaryType(instanceFactory14);
        new KoinDefinition(koinModule15, instanceFactory14);
        // Added after all definitions; it tells the Koin instance loading this module that a scope
        // with this qualifier is declared, so one can be created for it.
        koinModule.getScopes().add(classQualifier);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Module argument fails with ClassCastException here; the function returns Unit
        // because the module is changed in place.
        this.defineBeans((Module) obj);
        return Unit.INSTANCE;
    }
}
