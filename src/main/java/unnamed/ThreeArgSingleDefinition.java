/*
 * Provides SuggestionCommentRepository as a SuggestionCommentApiImpl assembled from an Md5Hasher,
 * a FirebaseAuthApi and the AppConfig in the given Koin scope. The return type is the repository,
 * so callers depend only on that type. AppConfig is also requested by the IamAuthorApi and
 * CompanyRepo factories here.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$38\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$38\n*L\n136#1:207,5\n*E\n"})
public final class ThreeArgSingleDefinition extends Lambda<SuggestionCommentRepository> implements Function2<Scope, ParametersHolder, SuggestionCommentRepository> {
    public static final ThreeArgSingleDefinition INSTANCE = new ThreeArgSingleDefinition();

    public ThreeArgSingleDefinition() {
        // Arity 2 matches invoke's scope and parameter-holder arguments.
        super(2);
    }

    @Override // unnamed.Function2
    @NotNull
    public final SuggestionCommentRepository invoke(@NotNull Scope single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Md5Hasher is resolved first, then FirebaseAuthApi, then AppConfig. Koin throws at the
        // first unqualified type it cannot find, and the implementation is not built.
        return new SuggestionCommentApiImpl((Md5Hasher) single.get(Reflection.getOrCreateKotlinClass(Md5Hasher.class), null, null), (FirebaseAuthApi) single.get(Reflection.getOrCreateKotlinClass(FirebaseAuthApi.class), null, null), (AppConfig) single.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null));
    }
}
