/*
 * Builds a FetchBrandsCase from three dependencies that it resolves, by type alone, from the Koin
 * scope it is called with. BrandModuleLambda registers INSTANCE as a Scoped definition, so Koin
 * calls invoke at most once per scope instance and keeps the result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$brandModule$1$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$brandModule$1$1$1\n*L\n1091#1:1712,5\n*E\n"})
public final class BrandModuleFirstProvider extends Lambda<FetchBrandsCase> implements Function2<Scope, ParametersHolder, FetchBrandsCase> {
    public static final BrandModuleFirstProvider INSTANCE = new BrandModuleFirstProvider();

    public BrandModuleFirstProvider() {
        super(2);
    }

    @Override
    @NotNull
    public final FetchBrandsCase invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Constructor arguments are positional: the repository first, then the image factory, then
        // the status.
        return new FetchBrandsCase(
                (BrandRepo) koinInstance.get(Reflection.getOrCreateKotlinClass(BrandRepo.class), null, null),
                (ImageFactory) koinInstance.get(Reflection.getOrCreateKotlinClass(ImageFactory.class), null, null),
                (WindowStatus2) koinInstance.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null)
        );
    }
}
