/*
 * Builds a SendCommentCase for a scoped Koin definition. Only the DocumentDetailsRepository comes
 * from the owner scope that ScopeProvider returns for the DocumentDetails key. CommentRepo,
 * CompanyRepo, PendingActionRepository and WindowStatus2 are all resolved by type from the scope
 * passed in. CommentModuleDefs registers INSTANCE as the factory for SendCommentCase.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.registry.ScopeRegistry;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$commentModule$1$1$9\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n129#3,5:1718\n129#3,5:1723\n129#3,5:1728\n129#3,5:1733\n129#3,5:1738\n129#3,5:1743\n129#3,5:1748\n129#3,5:1753\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$commentModule$1$1$9\n*L\n1139#1:1712\n1139#1:1713,5\n1140#1:1718,5\n1141#1:1723,5\n1142#1:1728,5\n1143#1:1733,5\n1144#1:1738,5\n1145#1:1743,5\n1146#1:1748,5\n1147#1:1753,5\n*E\n"})
public final class CommentDetailsFactory extends Lambda<SendCommentCase> implements Function2<Scope, ParametersHolder, SendCommentCase> {
    // Holds no fields, so one instance serves every call.
    public static final CommentDetailsFactory INSTANCE = new CommentDetailsFactory();

    public CommentDetailsFactory() {
        // An arity of 2 matches Function2, which takes the scope and the parameters holder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NonNull
    public final SendCommentCase invoke(@NonNull Scope scoped, @NonNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        // The parameters holder is only null-checked and never read, so callers need to supply no
        // injection parameters.
        Intrinsics.checkNotNullParameter(it, "it");
        // ChangeCommentSettingsCaseFactory takes its CommentRepo from the Comment owner scope.
        // This factory resolves CommentRepo from the local scope instead. The two cases can
        // therefore receive different CommentRepo instances, depending on what each scope holds.
        OwnerKeys ownerKey = OwnerKeys.DocumentDetails;
        // The owner-scope lookup runs first, then the four local lookups in constructor order.
        // Each lookup passes a null qualifier, so it selects the unqualified definition. The first
        // lookup that finds no definition throws, and no SendCommentCase is built.
        return new SendCommentCase((DocumentDetailsRepository) ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), ownerKey.name(), null).get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null), (CommentRepo) scoped.get(Reflection.getOrCreateKotlinClass(CommentRepo.class), null, null), (CompanyRepo) scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (PendingActionRepository) scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (WindowStatus2) scoped.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null));
    }
}
