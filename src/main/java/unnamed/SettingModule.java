package unnamed;

/**
 * Registers the settings definition inside a scope qualified by {@code Object}.
 */
@a5b("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$settingModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,1711:1\n92#2,2:1712\n160#2:1719\n161#2,2:1736\n94#2,2:1738\n41#3,5:1714\n216#4:1720\n217#4:1735\n105#5,14:1721\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$settingModule$1\n*L\n401#1:1712,2\n402#1:1719\n402#1:1736,2\n401#1:1738,2\n402#1:1714,5\n402#1:1720\n402#1:1735\n402#1:1721,14\n*E\n")
public final class SettingModule
extends ip6
implements lu4 {

    public static final SettingModule INSTANCE = new SettingModule();

    public SettingModule() {
        super(1);
    }

    /**
     * Registers one hn6.Factory definition keyed by DeviceSettings, under the Object-based
     * qualifier. The qualifier is added to the module after the definition.
     */
    public final void define(@w68 lt7 $this$module) {
        t76.p($this$module, "$this$module");
        ybc typeQualifier = new ybc(jv9.d(Object.class));
        sga scopeDsl = new sga(typeQualifier, $this$module);
        zu4 definition = SettingFactory.INSTANCE;
        sc0 factory = new sc0<>(scopeDsl.d(), jv9.d(DeviceSettings.class), null, definition, hn6.Factory, fo1.E());
        zz3 factoryInstanceFactory = new zz3<>(factory);
        scopeDsl.c().q(factoryInstanceFactory);
        // This tn6 is not kept. The definition was already handed to scopeDsl.c().q on the line
        // above.
        new tn6<>(scopeDsl.c(), factoryInstanceFactory);
        $this$module.k().add(typeQualifier);
    }

    @Override
    public Object invoke(Object p1) {
        // p1 must be an lt7, or the cast throws ClassCastException.
        this.define((lt7)p1);
        return lic.a;
    }
}
