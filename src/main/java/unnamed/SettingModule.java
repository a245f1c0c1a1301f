package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.TypeQualifier;

/**
 * Registers the settings definition inside a scope qualified by {@code Object}.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$settingModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,1711:1\n92#2,2:1712\n160#2:1719\n161#2,2:1736\n94#2,2:1738\n41#3,5:1714\n216#4:1720\n217#4:1735\n105#5,14:1721\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$settingModule$1\n*L\n401#1:1712,2\n402#1:1719\n402#1:1736,2\n401#1:1738,2\n402#1:1714,5\n402#1:1720\n402#1:1735\n402#1:1721,14\n*E\n")
public final class SettingModule
extends Lambda
implements Function1 {

    public static final SettingModule INSTANCE = new SettingModule();

    public SettingModule() {
        super(1);
    }

    /**
     * Registers one Kind.Factory definition keyed by DeviceSettings, under the Object-based
     * qualifier. The qualifier is added to the module after the definition.
     */
    public final void define(@NotNull org.koin.core.module.Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        TypeQualifier typeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
        org.koin.dsl.ScopeDSL scopeDsl = new org.koin.dsl.ScopeDSL(typeQualifier, $this$module);
        Function2 definition = SettingFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition factory = new org.koin.core.definition.BeanDefinition<>(scopeDsl.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ContactUsEmailCase.class), null, definition, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory = new FactoryInstanceFactory<>(factory);
        scopeDsl.getModule().indexPrimaryType(factoryInstanceFactory);
        // This KoinDefinition is not kept. The definition was already handed to scopeDsl.getModule().indexPrimaryType on the line
        // above.
        new KoinDefinition<>(scopeDsl.getModule(), factoryInstanceFactory);
        $this$module.getScopes().add(typeQualifier);
    }

    @Override
    public Object invoke(Object p1) {
        // p1 must be an org.koin.core.module.Module, or the cast throws ClassCastException.
        this.define((org.koin.core.module.Module)p1);
        return Unit.INSTANCE;
    }
}
