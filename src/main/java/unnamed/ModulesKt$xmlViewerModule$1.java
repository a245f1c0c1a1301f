/*
 * Fills a Koin module with a scope section holding three factory definitions: ShareXmlFileCase
 * built by XmlViewerPresenterFactory.INSTANCE, and FetchXmlFileCase and DownloadXmlFileCase built
 * by the two factory objects in this package. Each registration repeats the same four steps,
 * reassigning the same locals: build a BeanDefinition, wrap it in a FactoryInstanceFactory, index
 * it in the module under its primary type, then wrap it in a KoinDefinition. Finally, the scope
 * qualifier is added to the module's scopes. All three definitions carry that qualifier, so they
 * resolve only from a scope opened with it.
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
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;

import java.util.List;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$xmlViewerModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,1711:1\n92#2,2:1712\n160#2:1719\n161#2,2:1736\n160#2:1743\n161#2,2:1760\n160#2:1767\n161#2,2:1784\n94#2,2:1786\n41#3,5:1714\n41#3,5:1738\n41#3,5:1762\n216#4:1720\n217#4:1735\n216#4:1744\n217#4:1759\n216#4:1768\n217#4:1783\n105#5,14:1721\n105#5,14:1745\n105#5,14:1769\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$xmlViewerModule$1\n*L\n413#1:1712,2\n414#1:1719\n414#1:1736,2\n415#1:1743\n415#1:1760,2\n416#1:1767\n416#1:1784,2\n413#1:1786,2\n414#1:1714,5\n415#1:1738,5\n416#1:1762,5\n414#1:1720\n414#1:1735\n415#1:1744\n415#1:1759\n416#1:1768\n416#1:1783\n414#1:1721,14\n415#1:1745,14\n416#1:1769,14\n*E\n"})
public final class ModulesKt$xmlViewerModule$1 extends Lambda implements Function1 {
    // Shared instance; the lambda captures nothing, so one object can configure any number of
    // modules.
    public static final ModulesKt$xmlViewerModule$1 INSTANCE = new ModulesKt$xmlViewerModule$1();

    public ModulesKt$xmlViewerModule$1() {
        // Arity one, for the single Module receiver.
        super(1);
    }

    // Registers the three XML viewer factories in a scope qualified by the Object type
    public final void invoke(@NotNull org.koin.core.module.Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // The type qualifier comes from Object's class. Every definition below is keyed by this
        // qualifier rather than by the root scope.
        TypeQualifier qualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
        // ScopeDSL pairs the scope qualifier with the module. The getModule and getScopeQualifier
        // calls below return that module and qualifier for each registration.
        org.koin.dsl.ScopeDSL scopeDSL = new org.koin.dsl.ScopeDSL(qualifier, $this$module);
        XmlViewerPresenterFactory shareFactory = XmlViewerPresenterFactory.INSTANCE;
        org.koin.core.module.Module $this$factory$iv = scopeDSL.getModule();
        Qualifier qualifier$iv = scopeDSL.getScopeQualifier();
        // Set once and reused, so all three definitions share the Kind.Factory kind.
        Kind kind$iv = Kind.Factory;
        // An empty secondary-type list means each definition is indexed only under its primary
        // class, not under any supertype or interface.
        List secondaryTypes$iv = CollectionsKt.emptyList();
        // The arguments are the scope qualifier, the primary type, a null name qualifier, the
        // factory function, the kind and the secondary types. The null name means get must ask for
        // the type without a qualifier to reach this entry.
        org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(qualifier$iv, Reflection.getOrCreateKotlinClass(ShareXmlFileCase.class), null, shareFactory, kind$iv, secondaryTypes$iv);
        // A FactoryInstanceFactory runs the definition's function on each resolution instead of
        // caching one instance.
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory<>(definition);
        // Indexing adds the instance factory to the module's lookup under its primary type and
        // scope qualifier. Without this step, a get for ShareXmlFileCase would find nothing.
        $this$factory$iv.indexPrimaryType(instanceFactory);
        // The wrapper is not stored, because registration was already done by indexPrimaryType.
        new KoinDefinition<>($this$factory$iv, instanceFactory);
        ModulesKt$xmlViewerModule$1$FetchXmlFileCaseFactory fetchFactory = ModulesKt$xmlViewerModule$1$FetchXmlFileCaseFactory.INSTANCE;
        $this$factory$iv = scopeDSL.getModule();
        qualifier$iv = scopeDSL.getScopeQualifier();
        // The same steps now register FetchXmlFileCase, reusing the Factory kind and a fresh empty
        // secondary list.
        secondaryTypes$iv = CollectionsKt.emptyList();
        definition = new org.koin.core.definition.BeanDefinition<>(qualifier$iv, Reflection.getOrCreateKotlinClass(FetchXmlFileCase.class), null, fetchFactory, kind$iv, secondaryTypes$iv);
        instanceFactory = new FactoryInstanceFactory<>(definition);
        $this$factory$iv.indexPrimaryType(instanceFactory);
        new KoinDefinition<>($this$factory$iv, instanceFactory);
        ModulesKt$xmlViewerModule$1$XmlViewerServiceFactory serviceFactory = ModulesKt$xmlViewerModule$1$XmlViewerServiceFactory.INSTANCE;
        $this$factory$iv = scopeDSL.getModule();
        qualifier$iv = scopeDSL.getScopeQualifier();
        // The third pass registers DownloadXmlFileCase, with the function from
        // XmlViewerServiceFactory.
        secondaryTypes$iv = CollectionsKt.emptyList();
        definition = new org.koin.core.definition.BeanDefinition<>(qualifier$iv, Reflection.getOrCreateKotlinClass(DownloadXmlFileCase.class), null, serviceFactory, kind$iv, secondaryTypes$iv);
        instanceFactory = new FactoryInstanceFactory<>(definition);
        $this$factory$iv.indexPrimaryType(instanceFactory);
        new KoinDefinition<>($this$factory$iv, instanceFactory);
        // This records the scope qualifier among the module's declared scopes. It runs after all
        // three definitions are indexed under that qualifier.
        $this$module.getScopes().add(qualifier);
    }

    // Function1 callers pass and receive plain Objects. Unit.INSTANCE is the Kotlin value for a
    // call that yields nothing.
    @Override
    public Object invoke(Object o) {
        invoke((org.koin.core.module.Module) o);
        // Object-typed entry point. Any argument that is not an org.koin.core.module.Module makes the cast throw
        // ClassCastException before registration starts.
        return Unit.INSTANCE;
    }
}
