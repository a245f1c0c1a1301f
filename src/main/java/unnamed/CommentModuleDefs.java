/*
 * Invoked with a Koin Module, this code declares a scope on it and fills the scope with nine
 * scoped definitions. Each definition binds one case or factory type to one of the singleton
 * lambdas in this package. Every definition goes through the same steps: build a BeanDefinition,
 * wrap it in a ScopedInstanceFactory, then index it on the module. Because every definition uses
 * Kind.Scoped, Koin builds each instance on its first request within a scope and then reuses it
 * for that scope. The scope qualifier is added to the module's scope set only after all nine
 * definitions are indexed.
 */
package unnamed;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.KoinDefinition;
import kotlin.collections.CollectionsKt;
import org.koin.dsl.ScopeDSL;
import org.koin.core.qualifier.TypeQualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.Kind;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.core.instance.ScopedInstanceFactory;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$commentModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,1711:1\n92#2,2:1712\n94#2,2:1921\n32#3,5:1714\n37#3,2:1735\n32#3,5:1737\n37#3,2:1758\n32#3,5:1760\n37#3,2:1781\n32#3,5:1783\n37#3,2:1804\n32#3,5:1806\n37#3,2:1827\n32#3,5:1829\n37#3,2:1850\n32#3,5:1852\n37#3,2:1873\n32#3,5:1875\n37#3,2:1896\n32#3,5:1898\n37#3,2:1919\n226#4:1719\n227#4:1734\n226#4:1742\n227#4:1757\n226#4:1765\n227#4:1780\n226#4:1788\n227#4:1803\n226#4:1811\n227#4:1826\n226#4:1834\n227#4:1849\n226#4:1857\n227#4:1872\n226#4:1880\n227#4:1895\n226#4:1903\n227#4:1918\n105#5,14:1720\n105#5,14:1743\n105#5,14:1766\n105#5,14:1789\n105#5,14:1812\n105#5,14:1835\n105#5,14:1858\n105#5,14:1881\n105#5,14:1904\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$commentModule$1\n*L\n1096#1:1712,2\n1096#1:1921,2\n1097#1:1714,5\n1097#1:1735,2\n1098#1:1737,5\n1098#1:1758,2\n1099#1:1760,5\n1099#1:1781,2\n1107#1:1783,5\n1107#1:1804,2\n1118#1:1806,5\n1118#1:1827,2\n1127#1:1829,5\n1127#1:1850,2\n1135#1:1852,5\n1135#1:1873,2\n1136#1:1875,5\n1136#1:1896,2\n1137#1:1898,5\n1137#1:1919,2\n1097#1:1719\n1097#1:1734\n1098#1:1742\n1098#1:1757\n1099#1:1765\n1099#1:1780\n1107#1:1788\n1107#1:1803\n1118#1:1811\n1118#1:1826\n1127#1:1834\n1127#1:1849\n1135#1:1857\n1135#1:1872\n1136#1:1880\n1136#1:1895\n1137#1:1903\n1137#1:1918\n1097#1:1720,14\n1098#1:1743,14\n1099#1:1766,14\n1107#1:1789,14\n1118#1:1812,14\n1127#1:1835,14\n1135#1:1858,14\n1136#1:1881,14\n1137#1:1904,14\n*E\n"})
public final class CommentModuleDefs extends Lambda implements Function1 {
    // Holds no fields, so one instance serves every module setup call.
    public static final CommentModuleDefs INSTANCE = new CommentModuleDefs();

    public CommentModuleDefs() {
        // An arity of 1 matches Function1, whose single argument is the Module being configured.
        super(1);
    }

    // Declares the comment use cases as scoped definitions and registers the scope on the module.
    public final void defineScope(@NonNull Module module) {
        // A null module throws here, before any definition is created.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The scope is identified by a qualifier built from the Object class. Every definition
        // below is attached to that qualifier, so only scopes opened with it can resolve them.
        TypeQualifier typeRef = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
        // The ScopeDSL pairs the qualifier with this module. Each step below reads the module and
        // qualifier back from it, so all nine definitions land on the same module and scope.
        ScopeDSL scope = new ScopeDSL(typeRef, module);

        // The first definition binds ChangeCommentCase to CommentModuleFirstProvider.
        CommentModuleFirstProvider firstProvider = CommentModuleFirstProvider.INSTANCE;
        // Using the scope qualifier as the definition's scope makes ChangeCommentCase resolvable
        // inside scopes of this qualifier, not from the root scope.
        Qualifier qualifier = scope.getScopeQualifier();
        // This one Kind variable is reused by all nine BeanDefinitions, so changing it changes the
        // kind of every definition.
        Kind kind = Kind.Scoped;
        // The arguments are, in order: the scope qualifier, the primary type, no name qualifier,
        // the factory lambda, the kind, and an empty list of secondary types. With no secondary
        // types, the instance is bound only to its own class and not to any supertype.
        BeanDefinition singleInstanceFactory = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ChangeCommentCase.class), null, firstProvider, kind, CollectionsKt.emptyList());
        // The ScopedInstanceFactory keeps one instance per scope and calls the factory lambda on
        // the first get within that scope.
        ScopedInstanceFactory definition = new ScopedInstanceFactory(singleInstanceFactory);
        // Indexing maps the primary type and scope qualifier to this factory in the module.
        // Without it, a get for ChangeCommentCase in this scope finds no definition.
        scope.getModule().indexPrimaryType(definition);
        // The KoinDefinition object is discarded; the indexing call above has already done the
        // registration.
        new KoinDefinition(scope.getModule(), definition);

        // The second definition binds CommentFactory to CommentModuleSecondProvider and repeats
        // the same steps.
        CommentModuleSecondProvider secondProvider = CommentModuleSecondProvider.INSTANCE;
        Qualifier qualifier2 = scope.getScopeQualifier();
        BeanDefinition singleInstanceFactory2 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(CommentFactory.class), null, secondProvider, kind, CollectionsKt.emptyList());
        ScopedInstanceFactory definition2 = new ScopedInstanceFactory(singleInstanceFactory2);
        scope.getModule().indexPrimaryType(definition2);
        new KoinDefinition(scope.getModule(), definition2);

        // The third definition binds FetchMoreCommentSettingsCase to CommentModuleThirdProvider.
        CommentModuleThirdProvider thirdProvider = CommentModuleThirdProvider.INSTANCE;
        Qualifier qualifier3 = scope.getScopeQualifier();
        BeanDefinition singleInstanceFactory3 = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(FetchMoreCommentSettingsCase.class), null, thirdProvider, kind, CollectionsKt.emptyList());
        ScopedInstanceFactory definition3 = new ScopedInstanceFactory(singleInstanceFactory3);
        scope.getModule().indexPrimaryType(definition3);
        new KoinDefinition(scope.getModule(), definition3);

        // The fourth definition binds FetchCommentsCase to CommentModuleFourthProvider.
        CommentModuleFourthProvider fourthProvider = CommentModuleFourthProvider.INSTANCE;
        Qualifier qualifier4 = scope.getScopeQualifier();
        BeanDefinition singleInstanceFactory4 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(FetchCommentsCase.class), null, fourthProvider, kind, CollectionsKt.emptyList());
        ScopedInstanceFactory definition4 = new ScopedInstanceFactory(singleInstanceFactory4);
        scope.getModule().indexPrimaryType(definition4);
        new KoinDefinition(scope.getModule(), definition4);

        // The fifth definition binds DeleteCommentCase to CommentModuleFifthProvider.
        CommentModuleFifthProvider fifthProvider = CommentModuleFifthProvider.INSTANCE;
        Qualifier qualifier5 = scope.getScopeQualifier();
        BeanDefinition singleInstanceFactory5 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(DeleteCommentCase.class), null, fifthProvider, kind, CollectionsKt.emptyList());
        ScopedInstanceFactory definition5 = new ScopedInstanceFactory(singleInstanceFactory5);
        scope.getModule().indexPrimaryType(definition5);
        new KoinDefinition(scope.getModule(), definition5);

        // The sixth definition's factory also reaches the DocumentDetails and Comment owner scopes
        // through ScopeProvider, so resolving ChangeCommentSettingsCase depends on those scopes as
        // well as this one.
        ChangeCommentSettingsCaseFactory changeCommentSettingsFactory = ChangeCommentSettingsCaseFactory.INSTANCE;
        Qualifier qualifier6 = scope.getScopeQualifier();
        BeanDefinition singleInstanceFactory6 = new BeanDefinition(qualifier6, Reflection.getOrCreateKotlinClass(ChangeCommentSettingsCase.class), null, changeCommentSettingsFactory, kind, CollectionsKt.emptyList());
        ScopedInstanceFactory definition6 = new ScopedInstanceFactory(singleInstanceFactory6);
        scope.getModule().indexPrimaryType(definition6);
        new KoinDefinition(scope.getModule(), definition6);

        // FetchCommentEditableCase is built by CommentServiceFactory. Its only dependency,
        // CommentRepo, comes from the Comment owner scope.
        CommentServiceFactory commentServiceFactory = CommentServiceFactory.INSTANCE;
        Qualifier qualifier7 = scope.getScopeQualifier();
        BeanDefinition singleInstanceFactory7 = new BeanDefinition(qualifier7, Reflection.getOrCreateKotlinClass(FetchCommentEditableCase.class), null, commentServiceFactory, kind, CollectionsKt.emptyList());
        ScopedInstanceFactory definition7 = new ScopedInstanceFactory(singleInstanceFactory7);
        scope.getModule().indexPrimaryType(definition7);
        new KoinDefinition(scope.getModule(), definition7);

        // FetchSharedCommentSettingsCase also takes its CommentRepo from the Comment owner scope
        // rather than from this scope.
        FetchSharedCommentSettingsCaseFactory fetchSharedSettingsFactory = FetchSharedCommentSettingsCaseFactory.INSTANCE;
        Qualifier qualifier8 = scope.getScopeQualifier();
        BeanDefinition singleInstanceFactory8 = new BeanDefinition(qualifier8, Reflection.getOrCreateKotlinClass(FetchSharedCommentSettingsCase.class), null, fetchSharedSettingsFactory, kind, CollectionsKt.emptyList());
        ScopedInstanceFactory definition8 = new ScopedInstanceFactory(singleInstanceFactory8);
        scope.getModule().indexPrimaryType(definition8);
        new KoinDefinition(scope.getModule(), definition8);

        // SendCommentCase resolves CommentRepo, CompanyRepo, PendingActionRepository and
        // WindowStatus2 from the scope it is requested in. Those types must be resolvable there,
        // or the get for SendCommentCase throws.
        CommentDetailsFactory commentDetailsFactory = CommentDetailsFactory.INSTANCE;
        Qualifier qualifier9 = scope.getScopeQualifier();
        BeanDefinition singleInstanceFactory9 = new BeanDefinition(qualifier9, Reflection.getOrCreateKotlinClass(SendCommentCase.class), null, commentDetailsFactory, kind, CollectionsKt.emptyList());
        ScopedInstanceFactory definition9 = new ScopedInstanceFactory(singleInstanceFactory9);
        scope.getModule().indexPrimaryType(definition9);
        new KoinDefinition(scope.getModule(), definition9);

        // Adding the qualifier to the module's scope set records that this module declares the
        // scope. This step runs after every definition has been indexed.
        module.getScopes().add(typeRef);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p1) {
        // Koin calls this lambda through the erased Function1 signature. Passing anything other
        // than a Module fails on this cast with a ClassCastException.
        defineScope((Module) p1);
        // Returning Unit fulfils the Function1 contract of a Kotlin lambda that returns nothing.
        return Unit.INSTANCE;
    }
}
