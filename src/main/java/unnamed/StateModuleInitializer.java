/*
 * Populates a Koin module with one scoped definition: FetchStateCase, produced by StateFactory,
 * inside a scope qualified by the Object type. invoke receives the module as an untyped argument,
 * then registerStateDefinitions builds the bean definition, indexes it in the module, and records
 * the scope qualifier in the module's scope set.
 */
package unnamed;

import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.definition.KoinDefinition;
import org.koin.dsl.ScopeDSL;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.core.definition.KoinDefinition;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledger/v2/domain/ModulesKt$stateModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,1711:1\n92#2,2:1712\n94#2,2:1737\n32#3,5:1714\n37#3,2:1735\n226#4:1719\n227#4:1734\n105#5,14:1720\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledger/v2/domain/ModulesKt$stateModule$1\n*L\n1532#1:1712,2\n1532#1:1737,2\n1533#1:1714,5\n1533#1:1735,2\n1533#1:1719\n1533#1:1734\n1533#1:1720,14\n*E\n"})
public final class StateModuleInitializer extends Lambda implements Function1 {
    // Shared instance, since registration needs no state of its own.
    public static final StateModuleInitializer INSTANCE = new StateModuleInitializer();

    public StateModuleInitializer() {
        // Arity 1, because the lambda takes just the module.
        super(1);
    }

    public final void registerStateDefinitions(
            @NotNull Module $this$module
    ) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");

        // The scope qualifier is the Kotlin class of Object, so the definition below belongs to
        // scopes declared with that type qualifier.
        TypeQualifier objectKey = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
        // Pairs the qualifier with the incoming module, so definitions made through moduleBuilder
        // land in $this$module itself.
        ScopeDSL moduleBuilder = new ScopeDSL(objectKey, $this$module);

        StateFactory stateFactory = StateFactory.INSTANCE;
        // The definition is keyed by FetchStateCase's class, carries no qualifier, uses
        // StateFactory as its body and lists no secondary types, so it matches only a request for
        // FetchStateCase exactly. ScopedInstanceFactory keeps one created object per scope
        // instance.
        ScopedInstanceFactory indexKey = new ScopedInstanceFactory(
                new BeanDefinition<>(
                        moduleBuilder.getScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(FetchStateCase.class),
                        null,
                        stateFactory,
                        Kind.Scoped,
                        CollectionsKt.emptyList()
                )
        );

        // Indexing under the primary type is what makes FetchStateCase resolvable; without it the
        // factory exists but no lookup reaches it.
        moduleBuilder.getModule().indexPrimaryType(indexKey);
        new KoinDefinition<>(moduleBuilder.getModule(), indexKey);

        // Records the Object-typed qualifier among the module's declared scopes.
        $this$module.getScopes().add(objectKey);
    }

    @Override
    public Object invoke(Object $this$module) {
        // An argument that is not a Module fails this cast with ClassCastException before anything
        // is registered.
        this.registerStateDefinitions((Module)$this$module);
        return Unit.INSTANCE;
    }
}
