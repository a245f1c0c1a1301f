/*
 * Declares one scope section of a Koin module. invoke builds a scope qualifier from the Object
 * class and opens a ScopeDSL on the received module with it. It then registers eleven definitions
 * tied to that qualifier: ten as factories and one, for CopyDocCenterDetailsFileCase, as scoped
 * with a close callback. Every definition repeats the same steps: build a BeanDefinition, wrap it
 * in an instance factory, index it under its primary type, and wrap the pair in a KoinDefinition.
 * Adding the qualifier to the module's scope set is the last step.
 */
package unnamed;

import org.koin.core.qualifier.Qualifier;
import kotlin.collections.CollectionsKt;
import org.koin.dsl.ScopeDSL;
import org.koin.core.qualifier.TypeQualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.module.Module;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import org.koin.dsl.DefinitionBindingKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.module.Module;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.dsl.DefinitionBindingKt;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterDetailsModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n+ 6 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n*L\n1#1,1711:1\n92#2,2:1712\n160#2:1719\n161#2,2:1736\n160#2:1743\n161#2,2:1760\n160#2:1767\n161#2,2:1784\n160#2:1816\n161#2,2:1833\n160#2:1840\n161#2,2:1857\n160#2:1864\n161#2,2:1881\n160#2:1888\n161#2,2:1905\n160#2:1912\n161#2,2:1929\n160#2:1936\n161#2,2:1953\n160#2:1960\n161#2,2:1977\n94#2,2:1979\n41#3,5:1714\n41#3,5:1738\n41#3,5:1762\n36#3:1791\n37#3,2:1808\n41#3,5:1811\n41#3,5:1835\n41#3,5:1859\n41#3,5:1883\n41#3,5:1907\n41#3,5:1931\n41#3,5:1955\n216#4:1720\n217#4:1735\n216#4:1744\n217#4:1759\n216#4:1768\n217#4:1783\n226#4:1792\n227#4:1807\n216#4:1817\n217#4:1832\n216#4:1841\n217#4:1856\n216#4:1865\n217#4:1880\n216#4:1889\n217#4:1904\n216#4:1913\n217#4:1928\n216#4:1937\n217#4:1952\n216#4:1961\n217#4:1976\n105#5,14:1721\n105#5,14:1745\n105#5,14:1769\n105#5,14:1793\n105#5,14:1818\n105#5,14:1842\n105#5,14:1866\n105#5,14:1890\n105#5,14:1914\n105#5,14:1938\n105#5,14:1962\n25#6,5:1786\n30#6:1810\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterDetailsModule$1\n*L\n820#1:1712,2\n822#1:1719\n822#1:1736,2\n838#1:1743\n838#1:1760,2\n849#1:1767\n849#1:1784,2\n879#1:1816\n879#1:1833,2\n880#1:1840\n880#1:1857,2\n881#1:1864\n881#1:1881,2\n882#1:1888\n882#1:1905,2\n883#1:1912\n883#1:1929,2\n899#1:1936\n899#1:1953,2\n900#1:1960\n900#1:1977,2\n820#1:1979,2\n822#1:1714,5\n838#1:1738,5\n849#1:1762,5\n864#1:1791\n864#1:1808,2\n879#1:1811,5\n880#1:1835,5\n881#1:1859,5\n882#1:1883,5\n883#1:1907,5\n899#1:1931,5\n900#1:1955,5\n822#1:1720\n822#1:1735\n838#1:1744\n838#1:1759\n849#1:1768\n849#1:1783\n864#1:1792\n864#1:1807\n879#1:1817\n879#1:1832\n880#1:1841\n880#1:1856\n881#1:1865\n881#1:1880\n882#1:1889\n882#1:1904\n883#1:1913\n883#1:1928\n899#1:1937\n899#1:1952\n900#1:1961\n900#1:1976\n822#1:1721,14\n838#1:1745,14\n849#1:1769,14\n864#1:1793,14\n879#1:1818,14\n880#1:1842,14\n881#1:1866,14\n882#1:1890,14\n883#1:1914,14\n899#1:1938,14\n900#1:1962,14\n864#1:1786,5\n864#1:1810\n*E\n"})
public final class DocCenterDetailsModule extends Lambda implements Function1 {
    // Stateless shared instance, so one object can configure any number of modules.
    public static final DocCenterDetailsModule INSTANCE = new DocCenterDetailsModule();

    public DocCenterDetailsModule() {
        // Arity 1: the lambda takes the Module it configures.
        super(1);
    }

    public final void invoke(@NotNull Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Definitions below are keyed by this qualifier, so only scopes created with a qualifier
        // equal to it, the type qualifier of Object, can resolve them.
        TypeQualifier rootQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
        // The DSL stores the module passed in, so every getModule call below returns $this$module
        // and all eleven definitions land there.
        ScopeDSL scopeDsl = new ScopeDSL(rootQualifier, $this$module);
        // Static definition lambda that Koin calls to build FetchDocCenterDetailsCase; with
        // Kind.Factory it runs on every resolution.
        DocCenterLoaderFactory instance = DocCenterLoaderFactory.docCenterDetailsFactory;
        Module module = scopeDsl.getModule();
        Qualifier qualifier2 = scopeDsl.getScopeQualifier();
        // This Kind.Factory value is shared by all definitions except the copy case, which uses
        // Kind.Scoped.
        Kind kind = Kind.Factory;
        // No secondary types are bound, so this definition answers only to a request for exactly
        // FetchDocCenterDetailsCase, not to a supertype or interface it implements.
        List emptyList = CollectionsKt.emptyList();
        // Arguments are scope qualifier, primary type, definition qualifier, definition lambda,
        // kind and secondary types. The definition qualifier is null, so the class alone picks the
        // definition within the scope.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(FetchDocCenterDetailsCase.class), null, instance, kind, emptyList);
        // FactoryInstanceFactory holds no instance: every get calls the lambda again, so callers
        // never share a FetchDocCenterDetailsCase.
        FactoryInstanceFactory factory = new FactoryInstanceFactory(beanDefinition);
        // Indexing stores the factory under a key built from primary type, qualifier and scope
        // qualifier; without this step the definition exists but no lookup can find it.
        module.indexPrimaryType(factory);
        new KoinDefinition(module, factory);
        DocCenterPagerFactory instance2 = DocCenterPagerFactory.docCenterDetailsFileFactory;
        Module module2 = scopeDsl.getModule();
        Qualifier qualifier2_2 = scopeDsl.getScopeQualifier();
        List emptyList2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier2_2, Reflection.getOrCreateKotlinClass(DeleteDocCenterDetailsFileCase.class), null, instance2, kind, emptyList2);
        FactoryInstanceFactory factory2 = new FactoryInstanceFactory(beanDefinition2);
        module2.indexPrimaryType(factory2);
        new KoinDefinition(module2, factory2);
        // The move case registers with the same Kind.Factory as delete and fetch, so every get
        // yields a fresh object.
        DocCenterSessionFactory instance3 = DocCenterSessionFactory.docCenterDetailsFileMoveFactory;
        Module module3 = scopeDsl.getModule();
        Qualifier qualifier2_3 = scopeDsl.getScopeQualifier();
        List emptyList3 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition3 = new BeanDefinition(qualifier2_3, Reflection.getOrCreateKotlinClass(MoveDocCenterDetailsFileCase.class), null, instance3, kind, emptyList3);
        FactoryInstanceFactory factory3 = new FactoryInstanceFactory(beanDefinition3);
        module3.indexPrimaryType(factory3);
        new KoinDefinition(module3, factory3);
        DocCenterScopedSessionFactory instance4 = DocCenterScopedSessionFactory.docCenterDetailsFileCopyFactory;
        Qualifier qualifier2_4 = scopeDsl.getScopeQualifier();
        // Scoped kind: a scope resolving CopyDocCenterDetailsFileCase builds it once and returns
        // the same object until the scope closes, and each new scope of this qualifier gets its
        // own.
        Kind kind2 = Kind.Scoped;
        List emptyList4 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition4 = new BeanDefinition(qualifier2_4, Reflection.getOrCreateKotlinClass(CopyDocCenterDetailsFileCase.class), null, instance4, kind2, emptyList4);
        // ScopedInstanceFactory keeps one value per scope id, which is why this definition needs
        // it rather than the FactoryInstanceFactory used by the others.
        ScopedInstanceFactory scopedFactory = new ScopedInstanceFactory(beanDefinition4);
        scopeDsl.getModule().indexPrimaryType(scopedFactory);
        // Kept in a variable, unlike the factory registrations, because onClose must attach to
        // this exact definition.
        KoinDefinition registration2 = new KoinDefinition(scopeDsl.getModule(), scopedFactory);
        // Attach a close callback to the scoped definition.
        DefinitionBindingKt.onClose(registration2, AutoCloseableDisposer.autoCloseableDisposer);
        // From here every definition reverts to Kind.Factory through the shared kind variable.
        DocCenterListLoaderFactory instance5 = DocCenterListLoaderFactory.docCenterDetailsLoaderFactory;
        Module module4 = scopeDsl.getModule();
        Qualifier qualifier2_5 = scopeDsl.getScopeQualifier();
        List emptyList5 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition5 = new BeanDefinition(qualifier2_5, Reflection.getOrCreateKotlinClass(FetchDocCenterDetailsEventsCase.class), null, instance5, kind, emptyList5);
        FactoryInstanceFactory factory4 = new FactoryInstanceFactory(beanDefinition5);
        module4.indexPrimaryType(factory4);
        new KoinDefinition(module4, factory4);
        DocCenterFilterFactory instance6 = DocCenterFilterFactory.docCenterDetailsFilterFactory;
        Module module5 = scopeDsl.getModule();
        Qualifier qualifier2_6 = scopeDsl.getScopeQualifier();
        List emptyList6 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition6 = new BeanDefinition(qualifier2_6, Reflection.getOrCreateKotlinClass(SaveDocCenterDetailsCase.class), null, instance6, kind, emptyList6);
        FactoryInstanceFactory factory5 = new FactoryInstanceFactory(beanDefinition6);
        module5.indexPrimaryType(factory5);
        new KoinDefinition(module5, factory5);
        DocCenterCountFactory instance7 = DocCenterCountFactory.docCenterDetailsCountFactory;
        Module module6 = scopeDsl.getModule();
        Qualifier qualifier2_7 = scopeDsl.getScopeQualifier();
        List emptyList7 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition7 = new BeanDefinition(qualifier2_7, Reflection.getOrCreateKotlinClass(DocCenterCountLoader.class), null, instance7, kind, emptyList7);
        FactoryInstanceFactory factory6 = new FactoryInstanceFactory(beanDefinition7);
        module6.indexPrimaryType(factory6);
        new KoinDefinition(module6, factory6);
        // The lambda held in DocCenterSearchFactory.menuDocCenterFactory is registered under
        // FetchDocCenterDetailsMenusCase. The holder's name does not decide the type; the class
        // literal on the BeanDefinition does.
        DocCenterSearchFactory instance8 = DocCenterSearchFactory.menuDocCenterFactory;
        Module module7 = scopeDsl.getModule();
        Qualifier qualifier2_8 = scopeDsl.getScopeQualifier();
        List emptyList8 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition8 = new BeanDefinition(qualifier2_8, Reflection.getOrCreateKotlinClass(FetchDocCenterDetailsMenusCase.class), null, instance8, kind, emptyList8);
        FactoryInstanceFactory factory7 = new FactoryInstanceFactory(beanDefinition8);
        module7.indexPrimaryType(factory7);
        new KoinDefinition(module7, factory7);
        // The single-sign, cancel-sign and request-sign cases below follow the same factory
        // pattern, each keyed only by its own class.
        DocCenterStatusFactory instance9 = DocCenterStatusFactory.singleDocCenterDetailsSignFactory;
        Module module8 = scopeDsl.getModule();
        Qualifier qualifier2_9 = scopeDsl.getScopeQualifier();
        List emptyList9 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition9 = new BeanDefinition(qualifier2_9, Reflection.getOrCreateKotlinClass(SingleSignDocCenterCase.class), null, instance9, kind, emptyList9);
        FactoryInstanceFactory factory8 = new FactoryInstanceFactory(beanDefinition9);
        module8.indexPrimaryType(factory8);
        new KoinDefinition(module8, factory8);
        DocCenterPresenterFactory instance10 = DocCenterPresenterFactory.cancelSignDocCenterDetailsFactory;
        Module module9 = scopeDsl.getModule();
        Qualifier qualifier2_10 = scopeDsl.getScopeQualifier();
        List emptyList10 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition10 = new BeanDefinition(qualifier2_10, Reflection.getOrCreateKotlinClass(CancelSignDocCenterDetailsCase.class), null, instance10, kind, emptyList10);
        FactoryInstanceFactory factory9 = new FactoryInstanceFactory(beanDefinition10);
        module9.indexPrimaryType(factory9);
        new KoinDefinition(module9, factory9);
        DocCenterSummaryFactory instance11 = DocCenterSummaryFactory.requestSignDocCenterFactory;
        Module module10 = scopeDsl.getModule();
        Qualifier qualifier2_11 = scopeDsl.getScopeQualifier();
        List emptyList11 = CollectionsKt.emptyList();
        // Last definition; all eleven are indexed before the scope qualifier is published below.
        BeanDefinition beanDefinition11 = new BeanDefinition(qualifier2_11, Reflection.getOrCreateKotlinClass(RequestSignDocCenterCase.class), null, instance11, kind, emptyList11);
        FactoryInstanceFactory factory10 = new FactoryInstanceFactory(beanDefinition11);
        module10.indexPrimaryType(factory10);
        new KoinDefinition(module10, factory10);
        // Adds the qualifier to the module's scope set so loading the module declares this scope.
        // Without it, creating a scope with this qualifier would have no scope definition to
        // attach to.
        $this$module.getScopes().add(rootQualifier);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Module) p1);
        return Unit.INSTANCE;
    }
}
