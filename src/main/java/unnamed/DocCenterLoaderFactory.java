package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory for createing {@link FetchDocCenterDetailsCase}.
 */
public final class DocCenterLoaderFactory extends Lambda<FetchDocCenterDetailsCase> implements Function2<Scope, ParametersHolder, FetchDocCenterDetailsCase> {
    /**
     * Shared instance; the class has no fields, so one object serves every resolution.
     */
    public static final DocCenterLoaderFactory docCenterDetailsFactory = new DocCenterLoaderFactory();

    public DocCenterLoaderFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final FetchDocCenterDetailsCase invoke(@NotNull Scope scope, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope,"$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder,"it");
        // Twelve dependencies, each the unqualified default binding of its type, resolved left to
        // right. DocCenterType and CoroutineScope are taken from the scope like the rest, so the
        // scope must define them too, or get throws before the case is built.
        return new FetchDocCenterDetailsCase((DocCenterDetailsRepo)scope.get(Reflection.getOrCreateKotlinClass(DocCenterDetailsRepo.class),null,null),(CompanyRepo)scope.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class),null,null),(UrlResolver)scope.get(Reflection.getOrCreateKotlinClass(UrlResolver.class),null,null),(FieldFactory)scope.get(Reflection.getOrCreateKotlinClass(FieldFactory.class),null,null),(ValueHandler)scope.get(Reflection.getOrCreateKotlinClass(ValueHandler.class),null,null),(TextFormatter)scope.get(Reflection.getOrCreateKotlinClass(TextFormatter.class),null,null),(DateTimeParser)scope.get(Reflection.getOrCreateKotlinClass(DateTimeParser.class),null,null),(SettingsRepo)scope.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class),null,null),(ResourceResolver)scope.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class),null,null),(UserService)scope.get(Reflection.getOrCreateKotlinClass(UserService.class),null,null),(DocCenterType)scope.get(Reflection.getOrCreateKotlinClass(DocCenterType.class),null,null),(CoroutineScope)scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class),null,null));
    }
}
