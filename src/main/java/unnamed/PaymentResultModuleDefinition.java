/*
 * Builds the Koin scope for PaymentResultFragment, which holds a single factory definition for
 * FetchPaymentResultCase. Calling invoke with a module wraps the PaymentResultFactory recipe in a
 * BeanDefinition, wraps that in a factory wrapper and indexes it in the module. It then records
 * the scope qualifier on the module.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.dsl.ScopeDSL;

/**
 * Registers the payment result factory in a scope keyed by {@link PaymentResultFragment}.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$paymentResultModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,1711:1\n92#2,2:1712\n160#2:1719\n161#2,2:1736\n94#2,2:1738\n41#3,5:1714\n216#4:1720\n217#4:1735\n105#5,14:1721\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$paymentResultModule$1\n*L\n1619#1:1712,2\n1620#1:1719\n1620#1:1736,2\n1619#1:1738,2\n1620#1:1714,5\n1620#1:1720\n1620#1:1735\n1620#1:1721,14\n*E\n"})
public final class PaymentResultModuleDefinition extends Lambda implements Function1 {

    // Stateless, so one instance can be handed to the module builder.
    public static final PaymentResultModuleDefinition INSTANCE = new PaymentResultModuleDefinition();

    public PaymentResultModuleDefinition() {
        super(1);
    }

    /**
     * Registers the {@link FetchPaymentResultCase} factory in the given module.
     *
     * @param $this$module the module receiving the definition
     */
    public final void defineBeans(@org.jetbrains.annotations.NotNull()
    org.koin.core.module.Module $this$module) {
        // The scope is keyed by the screen's type, as in the payment module. FetchPaymentResultCase
        // resolves only from a scope instance created with that qualifier.
        TypeQualifier scopeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(PaymentResultFragment.class));
        // ScopeDSL supplies both the target module and the scope qualifier for the definition
        // below.
        ScopeDSL scopeDsl = new ScopeDSL(scopeQualifier, $this$module);
        PaymentResultFactory definition = PaymentResultFactory.INSTANCE;
        Module module = scopeDsl.getModule();
        Qualifier definitionScope = scopeDsl.getScopeQualifier();
        Kind kind = Kind.Factory;
        // No secondary types, so FetchPaymentResultCase is resolvable only by its own class.
        List secondaryTypes = CollectionsKt.emptyList();
        // Factory kind with a null qualifier: each unqualified lookup of FetchPaymentResultCase in
        // this scope calls the recipe again.
        BeanDefinition beanDefinition = new BeanDefinition<>(definitionScope, Reflection.getOrCreateKotlinClass(FetchPaymentResultCase.class), null, definition, kind, secondaryTypes);
        FactoryInstanceFactory factory = new FactoryInstanceFactory<>(beanDefinition);
        // Stores the factory under a key built from type, qualifier and scope. Without this step
        // lookups would fail.
        module.indexPrimaryType(factory);
        // The returned KoinDefinition is dropped, since no extra binding is chained.
        new KoinDefinition<>(module, factory);
        // Adds the qualifier to the module's scope set after the definition is indexed.
        $this$module.getScopes().add(scopeQualifier);
    }

    // Function1 entry point: the argument is cast to Module, which throws for any other type, and
    // Unit is returned.
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object p1) {
        defineBeans((Module) p1);
        return Unit.INSTANCE;
    }
}
