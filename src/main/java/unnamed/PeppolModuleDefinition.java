/*
 * Fills a Koin Module with the Peppol definitions: it opens one scope section keyed by a
 * TypeQualifier, registers nine definitions under that scope's qualifier and finally records the
 * qualifier in the module's scope set. The first definition, ParticipantPeppolRepo, is scoped, so
 * one instance lives per scope instance. The other eight are factories whose lambdas, such as
 * PeppolServiceFactory or PeppolDetailsRouterFactory, run again on every lookup. Each definition
 * goes through the same four steps: build a BeanDefinition, wrap it in an instance factory, index
 * it by its primary type and wrap it in a KoinDefinition. invoke adapts define to the untyped
 * Function1 signature.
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
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.ScopedInstanceFactory;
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
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.core.module.Module;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$peppolModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,1711:1\n92#2,2:1712\n160#2:1742\n161#2,2:1759\n160#2:1766\n161#2,2:1783\n160#2:1790\n161#2,2:1807\n160#2:1814\n161#2,2:1831\n160#2:1838\n161#2,2:1855\n160#2:1862\n161#2,2:1879\n160#2:1886\n161#2,2:1903\n160#2:1910\n161#2,2:1927\n94#2,2:1929\n32#3,5:1714\n37#3,2:1735\n41#3,5:1737\n41#3,5:1761\n41#3,5:1785\n41#3,5:1809\n41#3,5:1833\n41#3,5:1857\n41#3,5:1881\n41#3,5:1905\n226#4:1719\n227#4:1734\n216#4:1743\n217#4:1758\n216#4:1767\n217#4:1782\n216#4:1791\n217#4:1806\n216#4:1815\n217#4:1830\n216#4:1839\n217#4:1854\n216#4:1863\n217#4:1878\n216#4:1887\n217#4:1902\n216#4:1911\n217#4:1926\n105#5,14:1720\n105#5,14:1744\n105#5,14:1768\n105#5,14:1792\n105#5,14:1816\n105#5,14:1840\n105#5,14:1864\n105#5,14:1888\n105#5,14:1912\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$peppolModule$1\n*L\n1678#1:1712,2\n1683#1:1742\n1683#1:1759,2\n1686#1:1766\n1686#1:1783,2\n1689#1:1790\n1689#1:1807,2\n1692#1:1814\n1692#1:1831,2\n1695#1:1838\n1695#1:1855,2\n1698#1:1862\n1698#1:1879,2\n1704#1:1886\n1704#1:1903,2\n1707#1:1910\n1707#1:1927,2\n1678#1:1929,2\n1679#1:1714,5\n1679#1:1735,2\n1683#1:1737,5\n1686#1:1761,5\n1689#1:1785,5\n1692#1:1809,5\n1695#1:1833,5\n1698#1:1857,5\n1704#1:1881,5\n1707#1:1905,5\n1679#1:1719\n1679#1:1734\n1683#1:1743\n1683#1:1758\n1686#1:1767\n1686#1:1782\n1689#1:1791\n1689#1:1806\n1692#1:1815\n1692#1:1830\n1695#1:1839\n1695#1:1854\n1698#1:1863\n1698#1:1878\n1704#1:1887\n1704#1:1902\n1707#1:1911\n1707#1:1926\n1679#1:1720,14\n1683#1:1744,14\n1686#1:1768,14\n1689#1:1792,14\n1692#1:1816,14\n1695#1:1840,14\n1698#1:1864,14\n1704#1:1888,14\n1707#1:1912,14\n*E\n"})
public final class PeppolModuleDefinition extends Lambda implements Function1 {
    // Stateless singleton; define only changes the Module it receives.
    public static final PeppolModuleDefinition INSTANCE = new PeppolModuleDefinition();

    public PeppolModuleDefinition() {
        // Arity 1, for the single Module argument.
        super(1);
    }

    // Writes every definition into the given module and reads nothing already in it; the scope
    // qualifier is added only at the end, after all nine definitions are indexed.
    public final void define(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // all Peppol definitions are registered inside one type-qualified scope
        TypeQualifier typeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
        // ScopeDSL is bound to $this$module, so every getModule() call below returns that same
        // module and all registrations land in it.
        ScopeDSL scopeDSL = new ScopeDSL(typeQualifier, $this$module);
        PeppolScopedFactory peppolScopedFactory = PeppolScopedFactory.INSTANCE;
        // Passing the scope qualifier as the first BeanDefinition argument places a definition
        // inside this scope rather than at root level.
        Qualifier qualifier = scopeDSL.getScopeQualifier();
        // Scoped kind together with the ScopedInstanceFactory below means ParticipantPeppolRepo is
        // created once per scope instance and reused for later lookups in that scope.
        Kind scopedKind = Kind.Scoped;
        // An empty list binds no secondary types, so only ParticipantPeppolRepo itself resolves to
        // this definition.
        List list = CollectionsKt.emptyList();
        // Arguments, in order: scope qualifier, primary type, definition qualifier (null, so
        // lookups need no name), creation lambda, kind and secondary types.
        BeanDefinition beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ParticipantPeppolRepo.class), null, peppolScopedFactory, scopedKind, list);
        ScopedInstanceFactory scopedInstanceFactory = new ScopedInstanceFactory<>(beanDefinition);
        // Indexing by primary type is what lets a get for ParticipantPeppolRepo find this factory;
        // without it the definition could not be reached.
        scopeDSL.getModule().indexPrimaryType(scopedInstanceFactory);
        // The KoinDefinition wrapper is only constructed; no reference to it is kept.
        new KoinDefinition<>(scopeDSL.getModule(), scopedInstanceFactory);
        PeppolEndpointFactory peppolEndpointFactory = PeppolEndpointFactory.INSTANCE;
        Module module = scopeDSL.getModule();
        qualifier = scopeDSL.getScopeQualifier();
        // From here on every definition is of Factory kind and uses a FactoryInstanceFactory, so
        // each lookup runs the lambda again and returns a new object.
        Kind factoryKind = Kind.Factory;
        // Each later definition again binds no secondary types.
        list = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PeppolEndpoint.class), null, peppolEndpointFactory, factoryKind, list);
        FactoryInstanceFactory factoryInstanceFactory = new FactoryInstanceFactory<>(beanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        new KoinDefinition<>(module, factoryInstanceFactory);
        PeppolSenderFactory peppolSenderFactory = PeppolSenderFactory.INSTANCE;
        // module and qualifier are read again from scopeDSL before each definition; they do not
        // change, so every definition shares the same module and scope key.
        module = scopeDSL.getModule();
        qualifier = scopeDSL.getScopeQualifier();
        list = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ParticipantPeppolFacade.class), null, peppolSenderFactory, factoryKind, list);
        factoryInstanceFactory = new FactoryInstanceFactory<>(beanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        new KoinDefinition<>(module, factoryInstanceFactory);
        PeppolRouterFactory peppolRouterFactory = PeppolRouterFactory.INSTANCE;
        module = scopeDSL.getModule();
        qualifier = scopeDSL.getScopeQualifier();
        list = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PeppolRouter.class), null, peppolRouterFactory, factoryKind, list);
        factoryInstanceFactory = new FactoryInstanceFactory<>(beanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        new KoinDefinition<>(module, factoryInstanceFactory);
        PeppolServiceFactory peppolServiceFactory = PeppolServiceFactory.INSTANCE;
        module = scopeDSL.getModule();
        qualifier = scopeDSL.getScopeQualifier();
        list = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PeppolViewModel.class), null, peppolServiceFactory, factoryKind, list);
        factoryInstanceFactory = new FactoryInstanceFactory<>(beanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        new KoinDefinition<>(module, factoryInstanceFactory);
        PeppolComponentFactory peppolComponentFactory = PeppolComponentFactory.INSTANCE;
        module = scopeDSL.getModule();
        qualifier = scopeDSL.getScopeQualifier();
        list = CollectionsKt.emptyList();
        // This definition's primary type is UserViewModel while its lambda builds a
        // PeppolInviteViewModel, so a lookup has to ask for UserViewModel to reach this factory.
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(UserViewModel.class), null, peppolComponentFactory, factoryKind, list);
        factoryInstanceFactory = new FactoryInstanceFactory<>(beanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        new KoinDefinition<>(module, factoryInstanceFactory);
        PeppolDetailsPresenterFactory peppolDetailsPresenterFactory = PeppolDetailsPresenterFactory.INSTANCE;
        module = scopeDSL.getModule();
        qualifier = scopeDSL.getScopeQualifier();
        list = CollectionsKt.emptyList();
        // The details definitions live in this scope too, yet the
        // FetchSupportedPeppolDocumentTypesCase and FetchPeppolBusinessInfoCase lambdas still
        // reach into the PeppolDetails keyed scope for their repository.
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(FetchSupportedPeppolDocumentTypesCase.class), null, peppolDetailsPresenterFactory, factoryKind, list);
        factoryInstanceFactory = new FactoryInstanceFactory<>(beanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        new KoinDefinition<>(module, factoryInstanceFactory);
        PeppolDetailsViewModelFactory peppolDetailsViewModelFactory = PeppolDetailsViewModelFactory.INSTANCE;
        module = scopeDSL.getModule();
        qualifier = scopeDSL.getScopeQualifier();
        list = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(FetchPeppolBusinessInfoCase.class), null, peppolDetailsViewModelFactory, factoryKind, list);
        factoryInstanceFactory = new FactoryInstanceFactory<>(beanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        new KoinDefinition<>(module, factoryInstanceFactory);
        PeppolDetailsRouterFactory peppolDetailsRouterFactory = PeppolDetailsRouterFactory.INSTANCE;
        module = scopeDSL.getModule();
        qualifier = scopeDSL.getScopeQualifier();
        list = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(FetchPeppolDetailsState.class), null, peppolDetailsRouterFactory, factoryKind, list);
        factoryInstanceFactory = new FactoryInstanceFactory<>(beanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        new KoinDefinition<>(module, factoryInstanceFactory);
        // Adding the qualifier to the module's scopes declares the scope; this happens last, once
        // all nine definitions are indexed under it.
        $this$module.getScopes().add(typeQualifier);
    }

    @Override
    public Object invoke(Object o) {
        // The cast fails with ClassCastException for anything other than a Module; Unit is
        // returned to satisfy the Function1 return type.
        define((Module) o);
        return Unit.INSTANCE;
    }
}
