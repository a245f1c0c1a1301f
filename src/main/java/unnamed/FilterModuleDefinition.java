/*
 * Fills a Koin module with one scope section keyed by the Object type qualifier. Six types are
 * registered there as scoped: five are built by their factory singletons and FilterDocumentRepo by
 * an inline lambda. Each goes through the same steps: a BeanDefinition with the scope qualifier,
 * the class key, a null qualifier and no secondary types is wrapped in a ScopedInstanceFactory and
 * indexed in the module. The scope qualifier is added to the module's scopes last, and invoke is
 * the untyped Function1 entry that casts its argument and delegates.
 */
package unnamed;

import org.koin.core.definition.KoinDefinition;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.dsl.ScopeDSL;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$filterModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,1711:1\n92#2,2:1712\n94#2,2:1829\n32#3,5:1714\n37#3,2:1735\n32#3,5:1737\n37#3,2:1758\n32#3,5:1760\n37#3,2:1781\n32#3,5:1783\n37#3,2:1804\n32#3,5:1806\n37#3,2:1827\n226#4:1719\n227#4:1734\n226#4:1742\n227#4:1757\n226#4:1765\n227#4:1780\n226#4:1788\n227#4:1803\n226#4:1811\n227#4:1826\n105#5,14:1720\n105#5,14:1743\n105#5,14:1766\n105#5,14:1789\n105#5,14:1812\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$filterModule$1\n*L\n1153#1:1712,2\n1153#1:1829,2\n1154#1:1714,5\n1154#1:1735,2\n1168#1:1737,5\n1168#1:1758,2\n1169#1:1760,5\n1169#1:1781,2\n1170#1:1783,5\n1170#1:1804,2\n1171#1:1806,5\n1171#1:1827,2\n1154#1:1719\n1154#1:1734\n1168#1:1742\n1168#1:1757\n1169#1:1765\n1169#1:1780\n1170#1:1788\n1170#1:1803\n1171#1:1811\n1171#1:1826\n1154#1:1720,14\n1168#1:1743,14\n1169#1:1766,14\n1170#1:1789,14\n1171#1:1812,14\n*E\n")
public final class FilterModuleDefinition extends Lambda implements Function1 {
   /**
    * One shared instance, since the lambda keeps no state.
    */
   public static final FilterModuleDefinition INSTANCE = new FilterModuleDefinition();

   public FilterModuleDefinition() {
      // Passes arity 1 to Lambda, matching invoke's single Module argument.
      super(1);
   }

   // Registers the filter definitions as scoped instances of a scope keyed by Object.
   public final void defineModule(@NotNull Module $this$module) {
      // Throws at once on a null module, before any definition has been indexed.
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      // Every definition below carries this qualifier as its scope key, so they resolve only in
      // scopes created with the Object type qualifier, not from the root scope.
      TypeQualifier scopeType = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
      // Collects the definitions into the given module, tagging each with scopeType.
      ScopeDSL scopeDsl = new ScopeDSL(scopeType, $this$module);
      FetchFilterFieldsCaseFactory fetchFilterFieldsCaseFactory = FetchFilterFieldsCaseFactory.INSTANCE;
      // Returns the Object type qualifier passed to the ScopeDSL above.
      Qualifier fetchFilterFieldsScope = scopeDsl.getScopeQualifier();
      // Shared by all six definitions: each scope instance gets at most one object per type, made
      // on first request and reused after.
      Kind kind = Kind.Scoped;
      // An empty list means no extra types are bound, so lookups by a supertype or interface won't
      // find this definition.
      List fetchFilterFieldsSecondaryTypes = CollectionsKt.emptyList();
      // With a null qualifier, a second unqualified FetchFilterFieldsCase definition in this scope
      // would map to the same index key. FetchFilterFieldsCaseFactory supplies the instance.
      BeanDefinition fetchFilterFieldsDefinition = new BeanDefinition<>(fetchFilterFieldsScope, Reflection.getOrCreateKotlinClass(FetchFilterFieldsCase.class), null, fetchFilterFieldsCaseFactory, kind, fetchFilterFieldsSecondaryTypes);
      // Holds the per-scope instances; creating it does not register anything.
      ScopedInstanceFactory fetchFilterFieldsFactory = new ScopedInstanceFactory<>(fetchFilterFieldsDefinition);
      // Puts the factory in the module's mapping under the class, qualifier and scope key; only
      // indexed definitions can be resolved.
      scopeDsl.getModule().indexPrimaryType(fetchFilterFieldsFactory);
      // Nothing is attached to this handle, so the definition keeps default options with no close
      // callback.
      new KoinDefinition<>(scopeDsl.getModule(), fetchFilterFieldsFactory);
      // The same build, wrap and index steps repeat for each remaining type; only the factory and
      // the class key change.
      ResetFilterDocumentCaseFactory resetFilterDocumentCaseFactory = ResetFilterDocumentCaseFactory.INSTANCE;
      Qualifier resetFilterDocumentScope = scopeDsl.getScopeQualifier();
      List resetFilterDocumentSecondaryTypes = CollectionsKt.emptyList();
      // ResetFilterDocumentCase is bound. Its factory builds it, and the class literal, not
      // the factory name, is the lookup key.
      BeanDefinition resetFilterDocumentDefinition = new BeanDefinition<>(resetFilterDocumentScope, Reflection.getOrCreateKotlinClass(ResetFilterDocumentCase.class), null, resetFilterDocumentCaseFactory, kind, resetFilterDocumentSecondaryTypes);
      ScopedInstanceFactory resetFilterDocumentFactory = new ScopedInstanceFactory<>(resetFilterDocumentDefinition);
      scopeDsl.getModule().indexPrimaryType(resetFilterDocumentFactory);
      new KoinDefinition<>(scopeDsl.getModule(), resetFilterDocumentFactory);
      ReturnFilterDocumentCaseFactory returnFilterDocumentCaseFactory = ReturnFilterDocumentCaseFactory.INSTANCE;
      Qualifier returnFilterDocumentScope = scopeDsl.getScopeQualifier();
      List returnFilterDocumentSecondaryTypes = CollectionsKt.emptyList();
      // ReturnFilterDocumentCase is built by ReturnFilterDocumentCaseFactory.
      BeanDefinition returnFilterDocumentDefinition = new BeanDefinition<>(returnFilterDocumentScope, Reflection.getOrCreateKotlinClass(ReturnFilterDocumentCase.class), null, returnFilterDocumentCaseFactory, kind, returnFilterDocumentSecondaryTypes);
      ScopedInstanceFactory returnFilterDocumentFactory = new ScopedInstanceFactory<>(returnFilterDocumentDefinition);
      scopeDsl.getModule().indexPrimaryType(returnFilterDocumentFactory);
      new KoinDefinition<>(scopeDsl.getModule(), returnFilterDocumentFactory);
      SelectCustomerSupplierCaseFactory selectCustomerSupplierCaseFactory = SelectCustomerSupplierCaseFactory.INSTANCE;
      Qualifier selectCustomerSupplierScope = scopeDsl.getScopeQualifier();
      List selectCustomerSupplierSecondaryTypes = CollectionsKt.emptyList();
      // SelectCustomerSupplierCase is built by SelectCustomerSupplierCaseFactory.
      BeanDefinition selectCustomerSupplierDefinition = new BeanDefinition<>(selectCustomerSupplierScope, Reflection.getOrCreateKotlinClass(SelectCustomerSupplierCase.class), null, selectCustomerSupplierCaseFactory, kind, selectCustomerSupplierSecondaryTypes);
      ScopedInstanceFactory selectCustomerSupplierFactory = new ScopedInstanceFactory<>(selectCustomerSupplierDefinition);
      scopeDsl.getModule().indexPrimaryType(selectCustomerSupplierFactory);
      new KoinDefinition<>(scopeDsl.getModule(), selectCustomerSupplierFactory);
      ChangeDateRangeUseCaseFactory changeDateRangeUseCaseFactory = ChangeDateRangeUseCaseFactory.INSTANCE;
      Qualifier changeDateRangeScope = scopeDsl.getScopeQualifier();
      List changeDateRangeSecondaryTypes = CollectionsKt.emptyList();
      // ChangeDateRangeUseCase is built by ChangeDateRangeUseCaseFactory.
      BeanDefinition changeDateRangeDefinition = new BeanDefinition<>(changeDateRangeScope, Reflection.getOrCreateKotlinClass(ChangeDateRangeUseCase.class), null, changeDateRangeUseCaseFactory, kind, changeDateRangeSecondaryTypes);
      ScopedInstanceFactory changeDateRangeFactory = new ScopedInstanceFactory<>(changeDateRangeDefinition);
      scopeDsl.getModule().indexPrimaryType(changeDateRangeFactory);
      new KoinDefinition<>(scopeDsl.getModule(), changeDateRangeFactory);
      // The screen's fields and the filter it opened with, one per screen scope, which the five
      // cases above share.
      BeanDefinition filterRepoDefinition = new BeanDefinition<>(scopeDsl.getScopeQualifier(), Reflection.getOrCreateKotlinClass(FilterDocumentRepo.class), null,
              (kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, FilterDocumentRepo>) (scope, params) -> new FilterDocumentRepo(),
              kind, CollectionsKt.emptyList());
      // Built by an inline lambda that calls the no-argument constructor, once per scope instance
      // like the others.
      ScopedInstanceFactory filterRepoFactory = new ScopedInstanceFactory<>(filterRepoDefinition);
      scopeDsl.getModule().indexPrimaryType(filterRepoFactory);
      new KoinDefinition<>(scopeDsl.getModule(), filterRepoFactory);
      // Recorded after every definition is indexed; listing the qualifier in the module's scopes
      // is what lets scopes of this type be declared when the module loads.
      $this$module.getScopes().add(scopeType);
   }

   @Override
   public Object invoke(Object p1) {
      // A non-Module argument fails here with ClassCastException; Unit is returned because
      // Function1 must yield a value.
      this.defineModule((Module)p1);
      return Unit.INSTANCE;
   }
}
