/*
 * Koin definition body that creates a ReceivedFilesRepo from the received-files API and the
 * company repo. Both are fetched from the scope by class, with no qualifier. The ParametersHolder
 * argument is ignored, so parameters passed at injection time have no effect.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$23\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$23\n*L\n192#1:207,5\n*E\n"})
public final class ScopedPairDependencyFactory extends Lambda<ReceivedFilesRepo> implements Function2<Scope, ParametersHolder, ReceivedFilesRepo> {
    // Stateless, so one shared instance can serve as the definition lambda.
    public static final ScopedPairDependencyFactory INSTANCE = new ScopedPairDependencyFactory();

    public ScopedPairDependencyFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final ReceivedFilesRepo invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // A new repo is constructed on every invocation. The API is resolved before the company
        // repo, and a missing definition makes Koin throw before construction.
        return new ReceivedFilesRepo((ReceivedFilesApi) scoped.get(Reflection.getOrCreateKotlinClass(ReceivedFilesApi.class), null, null), (CompanyRepo) scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null));
    }
}
