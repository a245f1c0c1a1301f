/*
 * Builds the AttachmentRepository for its scoped definition, so it runs once per scope instance
 * and the result is shared by the get, remove and upload cases built in that scope. All four
 * dependencies are resolved by type from the calling scope: the AttachmentApi singleton, found
 * through the root scope, plus CompanyRepo, an Android Context and SettingsRepo.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension("SMAP\nAttachmentModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AttachmentModule.kt\ncom/dradenix/billtobox/v2/presentation/feature/activedocdetails/AttachmentModuleKt$attachmentModule$1$2$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,68:1\n129#2,5:69\n*S KotlinDebug\n*F\n+ 1 AttachmentModule.kt\ncom/dradenix/billtobox/v2/presentation/feature/activedocdetails/AttachmentModuleKt$attachmentModule$1$2$1\n*L\n20#1:69,5\n*E\n")
public final class ScopedAttachmentRepositoryFactory extends Lambda<AttachmentRepository> implements Function2<Scope, ParametersHolder, AttachmentRepository> {
    public static final ScopedAttachmentRepositoryFactory INSTANCE = new ScopedAttachmentRepositoryFactory();

    public ScopedAttachmentRepositoryFactory() {
        super(2);
    }

    @NotNull
    @Override
    public final AttachmentRepository invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // No dependency here comes from the document-details scope; if neither the calling scope
        // nor the root scope has one of these types, the lookup throws and the scope gets no
        // repository.
        return new AttachmentRepository((AttachmentApi) koinInstance.get(Reflection.getOrCreateKotlinClass(AttachmentApi.class), null, null), (CompanyRepo) koinInstance.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (Context) koinInstance.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SettingsRepo) koinInstance.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null));
    }
}
