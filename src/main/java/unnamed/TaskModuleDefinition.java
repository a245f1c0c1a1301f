/*
 * Registers three task use cases in one Koin scope and mixes two lifetimes.
 * BulkApprovePaymentTasksCase and FetchTaskBulkSelectionCase are factory definitions, built anew
 * on each request. FetchTasksCase is scoped and cached per scope instance. defineTaskBeans builds
 * each BeanDefinition under the scope's qualifier, wraps it in the instance factory that matches
 * its kind, indexes it in the module and finally adds the qualifier to the module's scopes. invoke
 * adapts the method to Function1, which takes the module and returns Unit.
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
import androidx.annotation.NonNull;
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
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.definition.KoinDefinition;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,1711:1\n92#2,2:1712\n160#2:1719\n161#2,2:1736\n160#2:1766\n161#2,2:1783\n94#2,2:1785\n41#3,5:1714\n32#3,5:1738\n37#3,2:1759\n41#3,5:1761\n216#4:1720\n217#4:1735\n226#4:1743\n227#4:1758\n216#4:1767\n217#4:1782\n105#5,14:1721\n105#5,14:1744\n105#5,14:1768\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskModule$1\n*L\n560#1:1712,2\n561#1:1719\n561#1:1736,2\n563#1:1766\n563#1:1783,2\n560#1:1785,2\n561#1:1714,5\n562#1:1738,5\n562#1:1759,2\n563#1:1761,5\n561#1:1720\n561#1:1735\n562#1:1743\n562#1:1758\n563#1:1767\n563#1:1782\n561#1:1721,14\n562#1:1744,14\n563#1:1768,14\n*E\n"})
/* compiled from: Modules.kt */
public final class TaskModuleDefinition extends Lambda implements Function1 {
    public static final TaskModuleDefinition INSTANCE = new TaskModuleDefinition();

    public TaskModuleDefinition() {
        super(1);
    }

    // When adding a definition, keep the kind and the wrapper in step: Kind.Factory goes with
    // FactoryInstanceFactory, and Kind.Scoped goes with ScopedInstanceFactory.
    public final void defineTaskBeans(@NonNull Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // This builds the same Object-based type qualifier that the archive module uses, so if
        // both modules are loaded, their definitions resolve from scopes of that one qualifier.
        TypeQualifier classKey = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
        ScopeDSL scopeDSL = new ScopeDSL(classKey, $this$module);
        TaskRunnerFactory bulkApprovePaymentTasksFactory = TaskRunnerFactory.INSTANCE;
        // A factory definition keeps no instance, so each request runs TaskRunnerFactory again and
        // gets a new BulkApprovePaymentTasksCase, even within one scope.
        Kind kind = Kind.Factory;
        Qualifier scopeQualifier = scopeDSL.getScopeQualifier();
        List emptyList = CollectionsKt.emptyList();
        // The null qualifier and empty secondary-type list mean this case can be found only by its
        // own class.
        FactoryInstanceFactory factoryInstanceFactory = new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(BulkApprovePaymentTasksCase.class), null, bulkApprovePaymentTasksFactory, kind, emptyList));
        scopeDSL.getModule().indexPrimaryType(factoryInstanceFactory);
        new KoinDefinition(scopeDSL.getModule(), factoryInstanceFactory);
        TaskScopedFactory taskScopedFactory = TaskScopedFactory.INSTANCE;
        // Scoped, so every request for FetchTasksCase within one scope instance returns the first
        // instance built there.
        Kind kind2 = Kind.Scoped;
        Qualifier scopeQualifier2 = scopeDSL.getScopeQualifier();
        List emptyList2 = CollectionsKt.emptyList();
        ScopedInstanceFactory scopedInstanceFactory = new ScopedInstanceFactory(new BeanDefinition(scopeQualifier2, Reflection.getOrCreateKotlinClass(FetchTasksCase.class), null, taskScopedFactory, kind2, emptyList2));
        scopeDSL.getModule().indexPrimaryType(scopedInstanceFactory);
        new KoinDefinition(scopeDSL.getModule(), scopedInstanceFactory);
        TaskServiceFactory taskServiceFactory = TaskServiceFactory.INSTANCE;
        // Factory kind again, so FetchTaskBulkSelectionCase is rebuilt on every request.
        Kind kind3 = Kind.Factory;
        Qualifier scopeQualifier3 = scopeDSL.getScopeQualifier();
        List emptyList3 = CollectionsKt.emptyList();
        FactoryInstanceFactory factoryInstanceFactory2 = new FactoryInstanceFactory(new BeanDefinition(scopeQualifier3, Reflection.getOrCreateKotlinClass(FetchTaskBulkSelectionCase.class), null, taskServiceFactory, kind3, emptyList3));
        scopeDSL.getModule().indexPrimaryType(factoryInstanceFactory2);
        new KoinDefinition(scopeDSL.getModule(), factoryInstanceFactory2);
        // Adding the qualifier to the module's scope set makes Koin declare the scope along with
        // the three definitions indexed above.
        $this$module.getScopes().add(classKey);
    }

    // The argument is cast to Module, so any other type throws ClassCastException before anything
    // is registered.
    @Override
    public Object invoke(Object obj) {
        defineTaskBeans((Module) obj);
        return Unit.INSTANCE;
    }
}
