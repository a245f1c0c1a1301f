package unnamed;

/**
 * Registers the company selection definitions inside a scope qualified by {@code Object}.
 */
@a5b("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$selectCompanyModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,1711:1\n92#2,2:1712\n160#2:1719\n161#2,2:1736\n160#2:1743\n161#2,2:1760\n160#2:1767\n161#2,2:1784\n94#2,2:1786\n41#3,5:1714\n41#3,5:1738\n41#3,5:1762\n216#4:1720\n217#4:1735\n216#4:1744\n217#4:1759\n216#4:1768\n217#4:1783\n105#5,14:1721\n105#5,14:1745\n105#5,14:1769\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$selectCompanyModule$1\n*L\n1029#1:1712,2\n1030#1:1719\n1030#1:1736,2\n1045#1:1743\n1045#1:1760,2\n1046#1:1767\n1046#1:1784,2\n1029#1:1786,2\n1030#1:1714,5\n1045#1:1738,5\n1046#1:1762,5\n1030#1:1720\n1030#1:1735\n1045#1:1744\n1045#1:1759\n1046#1:1768\n1046#1:1783\n1030#1:1721,14\n1045#1:1745,14\n1046#1:1769,14\n*E\n")
public final class SelectCompanyModule
extends ip6
implements lu4 {

    /**
     * Single shared instance with no fields, so every run of define registers the same three
     * definitions.
     */
    public static final SelectCompanyModule INSTANCE = new SelectCompanyModule();

    public SelectCompanyModule() {
        // The 1 matches invoke's single argument.
        super(1);
    }

    /**
     * Registers three hn6.Factory definitions, each wrapped in zz3, under one qualifier built from
     * Object. The qualifier is added to the module only after all three are registered.
     */
    public final void define(@w68 lt7 $this$module) {
        t76.p($this$module, "$this$module");
        // This is the same Object-based qualifier that the recycle bin and settings modules build.
        ybc typeQualifier = new ybc(jv9.d(Object.class));
        sga scopeDsl = new sga(typeQualifier, $this$module);
        // Each definition is keyed by the class passed to sc0. SelectCompanyMainFactory is
        // registered under FetchCompanyCase.
        zu4 definition = SelectCompanyMainFactory.INSTANCE;
        sc0 factory = new sc0<>(
                scopeDsl.d(),
                jv9.d(FetchCompanyCase.class),
                null,
                definition,
                hn6.Factory,
                fo1.E());
        zz3 factoryInstanceFactory = new zz3<>(factory);
        scopeDsl.c().q(factoryInstanceFactory);
        // This tn6 is not kept. The definition was already handed to scopeDsl.c().q on the line
        // above.
        new tn6<>(scopeDsl.c(), factoryInstanceFactory);
        zu4 definition2 = SelectCompanyListFactory.INSTANCE;
        sc0 factory2 = new sc0<>(
                scopeDsl.d(),
                jv9.d(SelectCompanyCase.class),
                null,
                definition2,
                hn6.Factory,
                fo1.E());
        zz3 factoryInstanceFactory2 = new zz3<>(factory2);
        scopeDsl.c().q(factoryInstanceFactory2);
        new tn6<>(scopeDsl.c(), factoryInstanceFactory2);
        zu4 definition3 = SelectCompanyDetailFactory.INSTANCE;
        sc0 factory3 = new sc0<>(
                scopeDsl.d(),
                jv9.d(CancelSelectCompanyCase.class),
                null,
                definition3,
                hn6.Factory,
                fo1.E());
        zz3 factoryInstanceFactory3 = new zz3<>(factory3);
        scopeDsl.c().q(factoryInstanceFactory3);
        new tn6<>(scopeDsl.c(), factoryInstanceFactory3);
        // Runs last, after all three definitions have been registered.
        $this$module.k().add(typeQualifier);
    }

    @Override
    public Object invoke(Object p1) {
        // p1 must be an lt7, or the cast throws ClassCastException.
        this.define((lt7)p1);
        return lic.a;
    }
}
