/*
 * Builds a fresh ContactUsEmailCase on each call from an Android Context, a SettingsRepo and a
 * BrandRepo, all resolved from the calling Koin scope; SettingModule files it under
 * ContactUsEmailCase as a Kind.Factory definition.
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

import android.content.Context;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$settingModule$1$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$settingModule$1$1$1\n*L\n404#1:1712,5\n405#1:1717,5\n406#1:1722,5\n*E\n")
public final class SettingFactory
extends Lambda<ContactUsEmailCase>
implements Function2<org.koin.core.scope.Scope, ParametersHolder, ContactUsEmailCase> {

    public static final SettingFactory INSTANCE = new SettingFactory();

    public SettingFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final ContactUsEmailCase invoke(@NotNull org.koin.core.scope.Scope $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Context is looked up in the container like the other two, with no qualifier or
        // parameters, so a Context definition must be reachable from this scope or Koin throws
        // before the case is built; the three lookups run left to right.
        return new ContactUsEmailCase((Context)$this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SettingsRepo)$this$factory.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (BrandRepo)$this$factory.get(Reflection.getOrCreateKotlinClass(BrandRepo.class), null, null));
    }
}
