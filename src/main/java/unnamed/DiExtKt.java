/*
 * Koin DSL helpers for declaring scopes and reading instances out of them. `closeableScoped`
 * builds a scoped bean definition under the DSL's scope qualifier, indexes it in the DSL's module,
 * and attaches `CloseableCloser` as the close callback, so instances that are `AutoCloseable` are
 * closed with their scope. `getScopedInstance` and the two enum variants look up an already
 * created scope by id and resolve an instance from it. The enum variants use the constant's
 * `name()` in the global Koin context. `defineScope` and `defineScopes` declare scopes in a module
 * and run the caller's `scopeSet` block against each scope's DSL.
 */
package unnamed;

import org.koin.dsl.DefinitionBindingKt;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.module.dsl.OptionDSLKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import org.koin.dsl.ScopeDSL;
import org.koin.dsl.DefinitionBindingKt;

@SourceDebugExtension("SMAP\nDIExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n+ 6 Module.kt\norg/koin/core/module/Module\n+ 7 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,47:1\n129#2,5:48\n129#2,5:53\n129#2,5:58\n36#3:63\n37#3,2:80\n226#4:64\n227#4:79\n105#5,14:65\n92#6,4:82\n13309#7,2:86\n*S KotlinDebug\n*F\n+ 1 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n*L\n14#1:48,5\n18#1:53,5\n22#1:58,5\n29#1:63\n29#1:80,2\n29#1:64\n29#1:79\n29#1:65,14\n36#1:82,4\n42#1:86,2\n*E\n")
final class DIExtKt {
    // Declares a scoped definition and attaches CloseableCloser to it
    public static final <T> void closeableScoped(ScopeDSL scopeDsl, Qualifier qualifier, Function2<? super Scope, ? super ParametersHolder, ? extends T> definition) {
        // `qualifier` is not checked; null gives an unqualified definition.
        Intrinsics.checkNotNullParameter(scopeDsl, "<this>");
        Intrinsics.checkNotNullParameter(definition, "definition");
        Intrinsics.reifiedOperationMarker(4, "T");
        // `Kind.Scoped` with a `ScopedInstanceFactory` means one instance per open scope; the
        // empty list declares no secondary types.
        BeanDefinition beanDefinition = new BeanDefinition(scopeDsl.getScopeQualifier(), Reflection.getOrCreateKotlinClass(Object.class), qualifier, definition, Kind.Scoped, CollectionsKt.emptyList());
        ScopedInstanceFactory instanceFactory = new ScopedInstanceFactory(beanDefinition);
        // Without this indexing the module would hold the factory under no key, and later `get`
        // calls could not find it.
        scopeDsl.getModule().indexPrimaryType(instanceFactory);
        Module module = scopeDsl.getModule();
        // `KoinDefinition` pairs module and factory only so that `onClose` can reach the bean
        // definition and store the callback.
        KoinDefinition koinDefinition = new KoinDefinition<>(module, instanceFactory);
        Intrinsics.needClassReification();
        DefinitionBindingKt.onClose(koinDefinition, CloseableCloser.INSTANCE);
    }

    public static /* synthetic */ void closeableScoped$default(ScopeDSL scopeDsl, Qualifier qualifier, Function2 definition, int mask, Object marker) {
        // Bit 0 of `mask` marks an omitted qualifier: mask 1 sets it to null, mask 0 keeps the
        // caller's value. The remaining steps repeat `closeableScoped` inline rather than calling
        // it.
        if ((mask & 1) != 0) {
            qualifier = null;
        }
        Intrinsics.checkNotNullParameter(scopeDsl, "<this>");
        Intrinsics.checkNotNullParameter(definition, "definition");
        Intrinsics.reifiedOperationMarker(4, "T");
        BeanDefinition beanDefinition = new BeanDefinition(scopeDsl.getScopeQualifier(), Reflection.getOrCreateKotlinClass(Object.class), qualifier, definition, Kind.Scoped, CollectionsKt.emptyList());
        ScopedInstanceFactory instanceFactory = new ScopedInstanceFactory(beanDefinition);
        scopeDsl.getModule().indexPrimaryType(instanceFactory);
        Module module = scopeDsl.getModule();
        KoinDefinition koinDefinition = new KoinDefinition<>(module, instanceFactory);
        Intrinsics.needClassReification();
        DefinitionBindingKt.onClose(koinDefinition, CloseableCloser.INSTANCE);
    }

    public static final <T> T getScopedInstance(Scope scope, String scopeId) throws InvalidInputException {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(scopeId, "scopeId");
        // `getScope` looks up a scope that must already have been created with this id; unlike
        // `getScopeOrNull` it fails when none exists.
        Scope targetScope = scope.getScope(scopeId);
        Intrinsics.reifiedOperationMarker(4, "T");
        // Null qualifier and null parameters resolve the unqualified definition with no injected
        // parameters.
        return targetScope.get(Reflection.getOrCreateKotlinClass(Object.class), null, null);
    }

    public static final <T, E extends Enum<E>> T resolveEnumScope(Enum<E> scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        // `GlobalContext.get()` requires Koin to have been started. The scope id is the constant's
        // name, so constant `SESSION` looks up scope `"SESSION"`, which must have been created
        // under exactly that id.
        Scope koinScope = GlobalContext.INSTANCE.get().getScope(scope.name());
        Intrinsics.reifiedOperationMarker(4, "T");
        return koinScope.get(Reflection.getOrCreateKotlinClass(Object.class), null, null);
    }

    public static final <T, E extends Enum<E>> T resolveEnumScopeFallback(Enum<E> scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        // The steps match `resolveEnumScope` line for line, so both return the same result for the
        // same argument.
        Scope koinScope = GlobalContext.INSTANCE.get().getScope(scope.name());
        Intrinsics.reifiedOperationMarker(4, "T");
        return koinScope.get(Reflection.getOrCreateKotlinClass(Object.class), null, null);
    }

    public static final void defineScope(@NotNull Module module, @Nullable Qualifier qualifier, @NotNull Function1<? super ScopeDSL, Unit> scopeSet) {
        Intrinsics.checkNotNullParameter(module, "<this>");
        Intrinsics.checkNotNullParameter(scopeSet, "scopeSet");
        // With a qualifier, Koin's `module.scope` builds the `ScopeDSL` and records the qualifier
        // itself. The local class only adapts `scopeSet` to the lambda type that `module.scope`
        // expects.
        if (qualifier != null) {
            // Wraps the scope DSL in a ScopeBuilder before handing it to scopeSet
            final class ScopeSetWrapper extends Lambda implements Function1 {
                public ScopeSetWrapper() {
                    super(1);
                }

                public final void apply(@NotNull ScopeDSL scopeDsl) {
                    // The label `$this$scope` only names the receiver in the null-check message.
                    Intrinsics.checkNotNullParameter(scopeDsl, "$this$scope");
                    scopeSet.invoke(scopeDsl);
                }

                @Override
                public Object invoke(Object object) {
                    this.apply((ScopeDSL) object);
                    return Unit.INSTANCE;
                }
            }
            module.scope(qualifier, new ScopeSetWrapper());
        } else {
            // With no qualifier, the scope key becomes a `TypeQualifier` built from a class
            // instead of a caller-supplied name.
            TypeQualifier typeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
            ScopeDSL scopeDsl = new ScopeDSL(typeQualifier, module);
            // `scopeSet` runs before the qualifier is added to the module's scopes, so its
            // definitions are indexed first.
            scopeSet.invoke(scopeDsl);
            module.getScopes().add(typeQualifier);
        }
    }

    public static /* synthetic */ void defineScope$default(Module module, Qualifier qualifier, Function1 scopeSet, int mask, Object marker) {
        // As in `closeableScoped$default`, mask bit 0 means the qualifier was omitted; the call
        // then forwards to `defineScope`.
        if ((mask & 1) != 0) {
            qualifier = null;
        }
        DIExtKt.defineScope(module, qualifier, scopeSet);
    }

    public static final void defineScopes(@NotNull Module module, @NotNull Qualifier[] qualifiers, @NotNull Function1<? super ScopeDSL, Unit> scopeSet) {
        Intrinsics.checkNotNullParameter(module, "<this>");
        Intrinsics.checkNotNullParameter(qualifiers, "qualifiers");
        Intrinsics.checkNotNullParameter(scopeSet, "scopeSet");
        // `scopeSet` runs once per qualifier, so the same definitions are declared in every listed
        // scope. For qualifiers A and B it runs twice, and an empty array declares nothing.
        int length = qualifiers.length;
        int n = 0;
        while (n < length) {
            Qualifier qualifier = qualifiers[n];
            ++n;
            // Wraps the scope DSL in a ScopeBuilder before handing it to scopeSet
            final class ScopeSetWrapper extends Lambda implements Function1 {
                public ScopeSetWrapper() {
                    super(1);
                }

                public final void apply(@NotNull ScopeDSL scopeDsl) {
                    Intrinsics.checkNotNullParameter(scopeDsl, "$this$scope");
                    scopeSet.invoke(scopeDsl);
                }

                @Override
                public Object invoke(Object object) {
                    this.apply((ScopeDSL) object);
                    return Unit.INSTANCE;
                }
            }
            module.scope(qualifier, new ScopeSetWrapper());
        }
    }
}
