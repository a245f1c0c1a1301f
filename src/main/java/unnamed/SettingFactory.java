package unnamed;

import android.content.Context;

/**
 * Builds a DeviceSettings. Even Context comes from $this$factory rather than from a parameter.
 */
@a5b("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$settingModule$1$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$settingModule$1$1$1\n*L\n404#1:1712,5\n405#1:1717,5\n406#1:1722,5\n*E\n")
public final class SettingFactory
extends ip6<DeviceSettings>
implements zu4<lga, ln8, DeviceSettings> {

    public static final SettingFactory INSTANCE = new SettingFactory();

    public SettingFactory() {
        super(2);
    }

    @Override
    @w68
    public final DeviceSettings invoke(@w68 lga $this$factory, @w68 ln8 it) {
        t76.p($this$factory, "$this$factory");
        t76.p(it, "it");
        // Order must follow the constructor: Context, SettingsRepo, BrandRepository. The parameter
        // it is unused.
        return new DeviceSettings((Context)$this$factory.o(jv9.d(Context.class), null, null), (SettingsRepo)$this$factory.o(jv9.d(SettingsRepo.class), null, null), (BrandRepository)$this$factory.o(jv9.d(BrandRepository.class), null, null));
    }
}
