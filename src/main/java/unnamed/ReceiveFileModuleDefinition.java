/*
 * Registers six received-file definitions into a Koin module, all inside one scope keyed by the
 * Object type. invoke lets the object serve as a one-argument module body: it casts its argument
 * and hands it to defineBeans. For each target class, defineBeans builds a BeanDefinition, wraps
 * it in an instance factory and indexes it in the scope's module, and at the end it records the
 * scope qualifier on the module. Five definitions are Factory kind and one is Scoped, and each
 * construction function is the INSTANCE singleton of another class.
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
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;

import java.util.List;
import org.koin.core.instance.ScopedInstanceFactory;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$receiveFileModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,1711:1\n92#2,2:1712\n160#2:1719\n161#2,2:1736\n160#2:1766\n161#2,2:1783\n160#2:1790\n161#2,2:1807\n160#2:1814\n161#2,2:1831\n160#2:1838\n161#2,2:1855\n94#2,2:1857\n41#3,5:1714\n32#3,5:1738\n37#3,2:1759\n41#3,5:1761\n41#3,5:1785\n41#3,5:1809\n41#3,5:1833\n216#4:1720\n217#4:1735\n226#4:1743\n227#4:1758\n216#4:1767\n217#4:1782\n216#4:1791\n217#4:1806\n216#4:1815\n217#4:1830\n216#4:1839\n217#4:1854\n105#5,14:1721\n105#5,14:1744\n105#5,14:1768\n105#5,14:1792\n105#5,14:1816\n105#5,14:1840\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$receiveFileModule$1\n*L\n470#1:1712,2\n471#1:1719\n471#1:1736,2\n473#1:1766\n473#1:1783,2\n474#1:1790\n474#1:1807,2\n475#1:1814\n475#1:1831,2\n476#1:1838\n476#1:1855,2\n470#1:1857,2\n471#1:1714,5\n472#1:1738,5\n472#1:1759,2\n473#1:1761,5\n474#1:1785,5\n475#1:1809,5\n476#1:1833,5\n471#1:1720\n471#1:1735\n472#1:1743\n472#1:1758\n473#1:1767\n473#1:1782\n474#1:1791\n474#1:1806\n475#1:1815\n475#1:1830\n476#1:1839\n476#1:1854\n471#1:1721,14\n472#1:1744,14\n473#1:1768,14\n474#1:1792,14\n475#1:1816,14\n476#1:1840,14\n*E\n"})
public final class ReceiveFileModuleDefinition extends Lambda implements Function1 {
    // The class has no fields, so this one shared instance can serve every module that uses it.
    public static final ReceiveFileModuleDefinition INSTANCE = new ReceiveFileModuleDefinition();

    public ReceiveFileModuleDefinition() {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument,
        // matching Function1.
        super(1);
    }

    // This is the entry point when the object runs as a module body, and it has no result of its
    // own.
    @Override
    public Object invoke(Object module) {
        // The cast throws ClassCastException if anything other than an org.koin.core.module.Module is passed in.
        this.defineBeans((org.koin.core.module.Module) module);
        // Unit.INSTANCE is the value Kotlin expects back from a function typed as returning Unit.
        return Unit.INSTANCE;
    }

    // Adds the definitions one after another, each indexed by its own primary class, and records
    // the scope on the module only after all six are indexed.
    public final void defineBeans(@NotNull org.koin.core.module.Module module) {
        // Throws before any definition is added if the module is null.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // All definitions live in a scope qualified by the Object type; the scope qualifier is added to the module last
        TypeQualifier scopeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
        // The DSL object ties the scope qualifier to the given module, and getModule returns that
        // same module, so scopeModule and scopeDsl.getModule() below refer to one object.
        org.koin.dsl.ScopeDSL scopeDsl = new org.koin.dsl.ScopeDSL(scopeQualifier, module);
        ReceiveFileRepositoryFactory receivedFileItemDefinition = ReceiveFileRepositoryFactory.INSTANCE;
        org.koin.core.module.Module scopeModule = scopeDsl.getModule();
        Qualifier qualifier = scopeDsl.getScopeQualifier();
        // Factory kind means a new object on every resolution; this variable is reused by four of
        // the later definitions.
        Kind factoryKind = Kind.Factory;
        // With an empty secondary-type list, the bean can be found only by its primary class and
        // not through a supertype or interface.
        List secondaryTypes = CollectionsKt.emptyList();
        // The arguments are scope qualifier, primary class, named qualifier (null here),
        // construction function, kind and secondary types. A null named qualifier keys the bean by
        // class and scope alone.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ReceivedFileItemFactory.class), null, receivedFileItemDefinition, factoryKind, secondaryTypes);

        // FactoryInstanceFactory calls the construction function on each request and keeps no
        // instance between requests.
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory<>(beanDefinition);
        // Indexing stores the factory under a key built from class, named qualifier and scope
        // qualifier, so a second ReceivedFileItemFactory definition in this scope would map to the
        // same key.
        scopeModule.indexPrimaryType(instanceFactory);
        new KoinDefinition<>(scopeModule, instanceFactory);

        // ReceiveFileScopedFactory.INSTANCE is the function that builds FetchReceivedFilesCase.
        ReceiveFileScopedFactory fetchReceivedFilesDefinition = ReceiveFileScopedFactory.INSTANCE;
        Qualifier scopedQualifier = scopeDsl.getScopeQualifier();
        // Only this definition is Scoped, and only it is wrapped in ScopedInstanceFactory rather than FactoryInstanceFactory; change
        // the kind and the wrapper together.
        Kind scopedKind = Kind.Scoped;
        List scopedSecondaryTypes = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition scopedDefinition = new org.koin.core.definition.BeanDefinition<>(scopedQualifier, Reflection.getOrCreateKotlinClass(FetchReceivedFilesCase.class), null, fetchReceivedFilesDefinition, scopedKind, scopedSecondaryTypes);
        // ScopedInstanceFactory keeps one FetchReceivedFilesCase per live scope instance, so
        // consumers within one scope share it and each new scope gets its own.
        ScopedInstanceFactory scopedFactory = new ScopedInstanceFactory<>(scopedDefinition);
        // Reads the module through scopeDsl rather than scopeModule; both are the same module.
        scopeDsl.getModule().indexPrimaryType(scopedFactory);
        new KoinDefinition<>(scopeDsl.getModule(), scopedFactory);

        // The remaining four blocks repeat the Factory pattern of the first block and reassign the
        // shared locals. Each block has its own primary class, so their index keys stay distinct.
        ReceiveFileHelperFactory bulkSelectDefinition = ReceiveFileHelperFactory.INSTANCE;
        scopeModule = scopeDsl.getModule();
        qualifier = scopeDsl.getScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        // FetchBulkSelectItemReceiveFileCase is built by ReceiveFileHelperFactory.INSTANCE.
        beanDefinition = new org.koin.core.definition.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(FetchBulkSelectItemReceiveFileCase.class), null, bulkSelectDefinition, factoryKind, secondaryTypes);

        instanceFactory = new FactoryInstanceFactory<>(beanDefinition);
        scopeModule.indexPrimaryType(instanceFactory);
        new KoinDefinition<>(scopeModule, instanceFactory);

        ReceiveFileValidatorFactory fieldOptionsDefinition = ReceiveFileValidatorFactory.INSTANCE;
        scopeModule = scopeDsl.getModule();
        qualifier = scopeDsl.getScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        // FetchFieldOptions is built by ReceiveFileValidatorFactory.INSTANCE.
        beanDefinition = new org.koin.core.definition.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(FetchFieldOptions.class), null, fieldOptionsDefinition, factoryKind, secondaryTypes);

        instanceFactory = new FactoryInstanceFactory<>(beanDefinition);
        scopeModule.indexPrimaryType(instanceFactory);
        new KoinDefinition<>(scopeModule, instanceFactory);

        ReceiveFileProcessorFactory processorDefinition = ReceiveFileProcessorFactory.INSTANCE;
        scopeModule = scopeDsl.getModule();
        qualifier = scopeDsl.getScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        // SortReceivedFilesCase is built by ReceiveFileProcessorFactory.INSTANCE.
        beanDefinition = new org.koin.core.definition.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SortReceivedFilesCase.class), null, processorDefinition, factoryKind, secondaryTypes);

        instanceFactory = new FactoryInstanceFactory<>(beanDefinition);
        scopeModule.indexPrimaryType(instanceFactory);
        new KoinDefinition<>(scopeModule, instanceFactory);

        ReceiveFileUploadFactory uploadDefinition = ReceiveFileUploadFactory.INSTANCE;
        scopeModule = scopeDsl.getModule();
        qualifier = scopeDsl.getScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        // SearchReceivedFileCase is built by ReceiveFileUploadFactory.INSTANCE.
        beanDefinition = new org.koin.core.definition.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SearchReceivedFileCase.class), null, uploadDefinition, factoryKind, secondaryTypes);

        instanceFactory = new FactoryInstanceFactory<>(beanDefinition);
        scopeModule.indexPrimaryType(instanceFactory);
        new KoinDefinition<>(scopeModule, instanceFactory);

        // This is the same scopeQualifier object handed to org.koin.dsl.ScopeDSL above, so the scope and the module
        // share one qualifier instance.
        module.getScopes().add(scopeQualifier);
    }
}
