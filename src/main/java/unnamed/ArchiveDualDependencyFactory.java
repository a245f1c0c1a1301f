package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;

/**
 * Stateless singleton that supplies OpenArchiveDetailsCase to the archive scope. The arity of 2 matches
 * the scope and parameters arguments.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$archiveModule$1$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$archiveModule$1$1$3\n*L\n614#1:1712,5\n*E\n"})
/* compiled from: Modules.kt */
public final class ArchiveDualDependencyFactory extends Lambda<OpenArchiveDetailsCase> implements Function2<Scope, ParametersHolder, OpenArchiveDetailsCase> {
    public static final ArchiveDualDependencyFactory INSTANCE = new ArchiveDualDependencyFactory();

    public ArchiveDualDependencyFactory() {
        super(2);
    }

    @Override
    @NonNull
    public final OpenArchiveDetailsCase invoke(@NonNull Scope scoped, @NonNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both dependencies are resolved by class with no qualifier. Argument order must follow
        // the OpenArchiveDetailsCase constructor: repository first, navigator second.
        return new OpenArchiveDetailsCase((PendingActionRepository) scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (PaymentNavigator) scoped.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null));
    }
}
