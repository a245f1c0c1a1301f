/*
 * Builds a TextFormatter for Koin from four dependencies resolved in turn from the calling scope:
 * ValueHandler, DateTimeParser, StringTransformer and ActivityRetriever.
 * DateTimeParserSingleProvider and StringTransformerSingleProvider produce two of these types.
 * CharSequenceFactoryFactory and InvoiceFormatterFactory resolve the resulting TextFormatter, so a
 * failure here surfaces through them as well.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1$5\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1$5\n*L\n361#1:1712,5\n*E\n"})
public final class TextFormatterSingleProvider extends Lambda<TextFormatter> implements Function2<Scope, ParametersHolder, TextFormatter> {
    public static final TextFormatterSingleProvider INSTANCE = new TextFormatterSingleProvider();

    public TextFormatterSingleProvider() {
        super(2);
    }

    @Override
    @NotNull
    public final TextFormatter invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run in constructor order with no qualifier. The first type without a default
        // definition makes get throw, and the remaining types are not resolved.
        ValueHandler valueHandler = (ValueHandler)koinInstance.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null);
        DateTimeParser dateTimeParser = (DateTimeParser)koinInstance.get(Reflection.getOrCreateKotlinClass(DateTimeParser.class), null, null);
        StringTransformer stringTransformer = (StringTransformer)koinInstance.get(Reflection.getOrCreateKotlinClass(StringTransformer.class), null, null);
        ActivityRetriever activityRetriever = (ActivityRetriever)koinInstance.get(Reflection.getOrCreateKotlinClass(ActivityRetriever.class), null, null);
        // Each call creates a new TextFormatter. Under the single label in the check message, Koin
        // would call this once and reuse the result.
        return new TextFormatter(valueHandler, dateTimeParser, stringTransformer, activityRetriever);
    }
}
