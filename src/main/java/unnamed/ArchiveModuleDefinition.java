/*
 * Fills a Koin module with eight scoped definitions, one per archive use case, and backs each one
 * with the INSTANCE of its matching factory. defineArchiveBeans builds the same chain for every
 * use case: a BeanDefinition under the scope's qualifier, wrapped in a ScopedInstanceFactory and
 * indexed in the module. It then adds that qualifier to the module's scopes. invoke adapts the
 * method to Function1, so this object can be passed where a module-configuring lambda is expected.
 * None of the factories run here; they run only when an instance is first requested in a scope.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.core.qualifier.TypeQualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.ScopedInstanceFactory;
import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.Kind;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.definition.KoinDefinition;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$archiveModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,1711:1\n92#2,2:1712\n94#2,2:1898\n32#3,5:1714\n37#3,2:1735\n32#3,5:1737\n37#3,2:1758\n32#3,5:1760\n37#3,2:1781\n32#3,5:1783\n37#3,2:1804\n32#3,5:1806\n37#3,2:1827\n32#3,5:1829\n37#3,2:1850\n32#3,5:1852\n37#3,2:1873\n32#3,5:1875\n37#3,2:1896\n226#4:1719\n227#4:1734\n226#4:1742\n227#4:1757\n226#4:1765\n227#4:1780\n226#4:1788\n227#4:1803\n226#4:1811\n227#4:1826\n226#4:1834\n227#4:1849\n226#4:1857\n227#4:1872\n226#4:1880\n227#4:1895\n105#5,14:1720\n105#5,14:1743\n105#5,14:1766\n105#5,14:1789\n105#5,14:1812\n105#5,14:1835\n105#5,14:1858\n105#5,14:1881\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$archiveModule$1\n*L\n611#1:1712,2\n611#1:1898,2\n612#1:1714,5\n612#1:1735,2\n613#1:1737,5\n613#1:1758,2\n614#1:1760,5\n614#1:1781,2\n615#1:1783,5\n615#1:1804,2\n620#1:1806,5\n620#1:1827,2\n629#1:1829,5\n629#1:1850,2\n632#1:1852,5\n632#1:1873,2\n642#1:1875,5\n642#1:1896,2\n612#1:1719\n612#1:1734\n613#1:1742\n613#1:1757\n614#1:1765\n614#1:1780\n615#1:1788\n615#1:1803\n620#1:1811\n620#1:1826\n629#1:1834\n629#1:1849\n632#1:1857\n632#1:1872\n642#1:1880\n642#1:1895\n612#1:1720,14\n613#1:1743,14\n614#1:1766,14\n615#1:1789,14\n620#1:1812,14\n629#1:1835,14\n632#1:1858,14\n642#1:1881,14\n*E\n"})
/* compiled from: Modules.kt */
public final class ArchiveModuleDefinition extends Lambda implements Function1 {
    // Holds no state, so one shared instance can configure any number of modules.
    public static final ArchiveModuleDefinition INSTANCE = new ArchiveModuleDefinition();

    // Arity 1, because the one argument is the Module being filled.
    public ArchiveModuleDefinition() {
        super(1);
    }

    // Each block below repeats the same steps. To add a use case, copy a block with its own
    // factory and class, and keep Kind.Scoped paired with ScopedInstanceFactory. That pairing is
    // why an instance is created once per scope instance and then reused.
    public final void defineArchiveBeans(@NonNull Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Every definition here is keyed under a type qualifier built from Object's Kotlin class.
        // They can therefore be resolved only from scopes created with that qualifier.
        TypeQualifier classKey = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
        ScopeDSL scopeDSL = new ScopeDSL(classKey, $this$module);
        ArchiveAggregateFactory archiveAggregateFactory = ArchiveAggregateFactory.INSTANCE;
        Kind kind = Kind.Scoped;
        Qualifier scopeQualifier = scopeDSL.getScopeQualifier();
        List emptyList = CollectionsKt.emptyList();
        // A null qualifier means the class alone identifies the definition within the scope. The
        // empty list binds no secondary types, so the case cannot be looked up through a supertype
        // or interface.
        ScopedInstanceFactory scopedInstanceFactory = new ScopedInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(FilterArchiveCase.class), null, archiveAggregateFactory, kind, emptyList));
        // Indexing stores the factory in the module's mapping under a key made of the class, the
        // null qualifier and the scope qualifier. Without this step, lookups would never find the
        // definition.
        scopeDSL.getModule().indexPrimaryType(scopedInstanceFactory);
        new KoinDefinition(scopeDSL.getModule(), scopedInstanceFactory);
        ArchiveSingleDependencyFactory archiveSingleDependencyFactory = ArchiveSingleDependencyFactory.INSTANCE;
        Kind kind2 = Kind.Scoped;
        Qualifier scopeQualifier2 = scopeDSL.getScopeQualifier();
        List emptyList2 = CollectionsKt.emptyList();
        // ClearArchiveFiltersCase and FilterArchiveCase both depend on FetchArchivesCase. Because
        // that case is scoped, both receive the single instance cached in their scope.
        ScopedInstanceFactory scopedInstanceFactory2 = new ScopedInstanceFactory(new BeanDefinition(scopeQualifier2, Reflection.getOrCreateKotlinClass(ClearArchiveFiltersCase.class), null, archiveSingleDependencyFactory, kind2, emptyList2));
        scopeDSL.getModule().indexPrimaryType(scopedInstanceFactory2);
        new KoinDefinition(scopeDSL.getModule(), scopedInstanceFactory2);
        ArchiveDualDependencyFactory archiveDualDependencyFactory = ArchiveDualDependencyFactory.INSTANCE;
        Kind kind3 = Kind.Scoped;
        Qualifier scopeQualifier3 = scopeDSL.getScopeQualifier();
        List emptyList3 = CollectionsKt.emptyList();
        ScopedInstanceFactory scopedInstanceFactory3 = new ScopedInstanceFactory(new BeanDefinition(scopeQualifier3, Reflection.getOrCreateKotlinClass(OpenArchiveDetailsCase.class), null, archiveDualDependencyFactory, kind3, emptyList3));
        scopeDSL.getModule().indexPrimaryType(scopedInstanceFactory3);
        new KoinDefinition(scopeDSL.getModule(), scopedInstanceFactory3);
        ArchiveProcessorFactory archiveProcessorFactory = ArchiveProcessorFactory.INSTANCE;
        Kind kind4 = Kind.Scoped;
        Qualifier scopeQualifier4 = scopeDSL.getScopeQualifier();
        List emptyList4 = CollectionsKt.emptyList();
        // FetchArchivesCase is registered after the two cases that depend on it. This works
        // because dependencies are resolved when an instance is requested, not while definitions
        // are being indexed.
        ScopedInstanceFactory scopedInstanceFactory4 = new ScopedInstanceFactory(new BeanDefinition(scopeQualifier4, Reflection.getOrCreateKotlinClass(FetchArchivesCase.class), null, archiveProcessorFactory, kind4, emptyList4));
        scopeDSL.getModule().indexPrimaryType(scopedInstanceFactory4);
        new KoinDefinition(scopeDSL.getModule(), scopedInstanceFactory4);
        ArchiveIndexFactory archiveIndexFactory = ArchiveIndexFactory.INSTANCE;
        Kind kind5 = Kind.Scoped;
        Qualifier scopeQualifier5 = scopeDSL.getScopeQualifier();
        List emptyList5 = CollectionsKt.emptyList();
        ScopedInstanceFactory scopedInstanceFactory5 = new ScopedInstanceFactory(new BeanDefinition(scopeQualifier5, Reflection.getOrCreateKotlinClass(FetchArchiveBulkItemsCase.class), null, archiveIndexFactory, kind5, emptyList5));
        scopeDSL.getModule().indexPrimaryType(scopedInstanceFactory5);
        new KoinDefinition(scopeDSL.getModule(), scopedInstanceFactory5);
        ArchiveValidatorFactory archiveValidatorFactory = ArchiveValidatorFactory.INSTANCE;
        Kind kind6 = Kind.Scoped;
        Qualifier scopeQualifier6 = scopeDSL.getScopeQualifier();
        List emptyList6 = CollectionsKt.emptyList();
        // The bulk delete, bulk download and resend cases each take ArchiveListRepo and
        // WarningMessageProvider from the same scope, so within one scope instance they share
        // whatever that scope caches for those types.
        ScopedInstanceFactory scopedInstanceFactory6 = new ScopedInstanceFactory(new BeanDefinition(scopeQualifier6, Reflection.getOrCreateKotlinClass(BulkDeleteArchiveCase.class), null, archiveValidatorFactory, kind6, emptyList6));
        scopeDSL.getModule().indexPrimaryType(scopedInstanceFactory6);
        new KoinDefinition(scopeDSL.getModule(), scopedInstanceFactory6);
        ArchiveExporterFactory archiveExporterFactory = ArchiveExporterFactory.INSTANCE;
        Kind kind7 = Kind.Scoped;
        Qualifier scopeQualifier7 = scopeDSL.getScopeQualifier();
        List emptyList7 = CollectionsKt.emptyList();
        ScopedInstanceFactory scopedInstanceFactory7 = new ScopedInstanceFactory(new BeanDefinition(scopeQualifier7, Reflection.getOrCreateKotlinClass(BulkDownloadArchiveCase.class), null, archiveExporterFactory, kind7, emptyList7));
        scopeDSL.getModule().indexPrimaryType(scopedInstanceFactory7);
        new KoinDefinition(scopeDSL.getModule(), scopedInstanceFactory7);
        ArchiveReportFactory archiveReportFactory = ArchiveReportFactory.INSTANCE;
        Kind kind8 = Kind.Scoped;
        Qualifier scopeQualifier8 = scopeDSL.getScopeQualifier();
        List emptyList8 = CollectionsKt.emptyList();
        ScopedInstanceFactory scopedInstanceFactory8 = new ScopedInstanceFactory(new BeanDefinition(scopeQualifier8, Reflection.getOrCreateKotlinClass(ResendArchiveToAccountantCase.class), null, archiveReportFactory, kind8, emptyList8));
        scopeDSL.getModule().indexPrimaryType(scopedInstanceFactory8);
        new KoinDefinition(scopeDSL.getModule(), scopedInstanceFactory8);
        // The scope qualifier is added to the module's scope set so that Koin declares this scope
        // together with the definitions indexed above.
        $this$module.getScopes().add(classKey);
    }

    // The raw argument is cast to Module, so any other type throws ClassCastException before a
    // definition is added. The method always returns Unit.
    @Override
    public Object invoke(Object obj) {
        defineArchiveBeans((Module) obj);
        return Unit.INSTANCE;
    }
}
