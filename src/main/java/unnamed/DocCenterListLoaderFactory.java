/*
 * Builds a FetchDocCenterDetailsEventsCase from a Koin scope, as a two-argument Kotlin function
 * over the scope and the definition parameters, which it checks for null but does not read.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory for createing {@link FetchDocCenterDetailsEventsCase}.
 */
public final class DocCenterListLoaderFactory extends Lambda<FetchDocCenterDetailsEventsCase> implements Function2<Scope, ParametersHolder, FetchDocCenterDetailsEventsCase> {
    /**
     * The class holds no fields, so this one instance serves every call.
     */
    public static final DocCenterListLoaderFactory docCenterDetailsLoaderFactory = new DocCenterListLoaderFactory();

    public DocCenterListLoaderFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final FetchDocCenterDetailsEventsCase invoke(@NotNull Scope scope, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope,"$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder,"it");
        // Four default bindings are resolved in argument order, DocCenterDetailsRepo through
        // DateTimeParser; an unresolvable type throws and stops the later lookups.
        return new FetchDocCenterDetailsEventsCase((DocCenterDetailsRepo)scope.get(Reflection.getOrCreateKotlinClass(DocCenterDetailsRepo.class),null,null),(CompanyRepo)scope.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class),null,null),(TextFormatter)scope.get(Reflection.getOrCreateKotlinClass(TextFormatter.class),null,null),(DateTimeParser)scope.get(Reflection.getOrCreateKotlinClass(DateTimeParser.class),null,null));
    }
}
