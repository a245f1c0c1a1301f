/*
 * Builds a FetchCompanySettingsStateCase from eight collaborators, all resolved by type from the
 * scope passed in and handed positionally to the constructor. A CoroutineScope is among them, so
 * the case runs on whatever coroutine scope the container defines rather than one created here.
 * Koin calls invoke whenever the definition that holds this lambda must produce an instance.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$companyAndUserSettingModule$1$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n129#2,5:1747\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$companyAndUserSettingModule$1$1$3\n*L\n540#1:1712,5\n541#1:1717,5\n542#1:1722,5\n543#1:1727,5\n544#1:1732,5\n545#1:1737,5\n546#1:1742,5\n547#1:1747,5\n*E\n"})
public final class FetchCompanySettingsStateCaseFactory extends Lambda<FetchCompanySettingsStateCase> implements Function2<Scope, ParametersHolder, FetchCompanySettingsStateCase> {
    // Holds no fields, so one shared instance serves every resolution.
    public static final FetchCompanySettingsStateCaseFactory INSTANCE = new FetchCompanySettingsStateCaseFactory();

    public FetchCompanySettingsStateCaseFactory() {
        // An arity of 2 matches Function2, which takes the scope and the parameters holder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NonNull
    public final FetchCompanySettingsStateCase invoke(@NonNull Scope factory, @NonNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        // The parameters holder is checked for null but never read.
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get passes a null qualifier, so when several CoroutineScope definitions exist, only
        // the unqualified one is used. The lookups run in constructor order, starting with
        // CompanyRepo and ending with ParticipantPeppolRepo. The first missing definition throws,
        // and no case is built.
        return new FetchCompanySettingsStateCase((CompanyRepo) factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null),
                (CompanySettingsRepo) factory.get(Reflection.getOrCreateKotlinClass(CompanySettingsRepo.class), null, null),
                (ComponentStore) factory.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null),
                (TextFormatter) factory.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null),
                (CharSequenceFactory) factory.get(Reflection.getOrCreateKotlinClass(CharSequenceFactory.class), null, null),
                (CompanySettingsFactory) factory.get(Reflection.getOrCreateKotlinClass(CompanySettingsFactory.class), null, null),
                (CoroutineScope) factory.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
                (ParticipantPeppolRepo) factory.get(Reflection.getOrCreateKotlinClass(ParticipantPeppolRepo.class), null, null));
    }
}
