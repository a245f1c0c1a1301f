/*
 * Builds SummaryFactory for the root-level factory definition in DashboardModule. The
 * FetchSummariesCase builder consumes the result, so this runs whenever a FetchSummariesCase is
 * built.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$dashboardModule$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$dashboardModule$1$1\n*L\n648#1:1712,5\n*E\n")
public final class DashboardPresenterFactory extends Lambda<SummaryFactory> implements Function2<Scope, ParametersHolder, SummaryFactory> {
    /**
     * Stateless singleton passed as the definition's builder.
     */
    public static final DashboardPresenterFactory INSTANCE = new DashboardPresenterFactory();

    public DashboardPresenterFactory() {
        // Arity 2 for the scope and parameters arguments.
        super(2);
    }

    /**
     * Called on every SummaryFactory lookup; the parameters holder is only null-checked.
     */
    @Override
    @NotNull
    public final SummaryFactory invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Five lookups by type only. If any one is missing, this throws and no SummaryFactory is
        // returned, which in turn fails any FetchSummariesCase lookup.
        return new SummaryFactory((TextFormatter) $this$factory.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null), (DateTimeParser) $this$factory.get(Reflection.getOrCreateKotlinClass(DateTimeParser.class), null, null), (ValueHandler) $this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (DocumentLabels) $this$factory.get(Reflection.getOrCreateKotlinClass(DocumentLabels.class), null, null), (AppConfig) $this$factory.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null));
    }
}
