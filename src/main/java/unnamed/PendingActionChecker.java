/*
 * Works out which setup step the user still lacks and emits it to PendingActionRepository, unless
 * AppConfig says checks are skipped.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class PendingActionChecker {
    @NonNull
    public final AppConfig appConfig;
    @NonNull
    public final PendingActionRepository pendingActionRepo;
    @NonNull
    public final SettingsRepo settingsRepo;

    public PendingActionChecker(@NonNull PendingActionRepository pendingActionRepo, @NonNull AppConfig appConfig, @NonNull SettingsRepo settingsRepo) {
        Intrinsics.checkNotNullParameter(pendingActionRepo, "pendingActionRepo");
        Intrinsics.checkNotNullParameter(appConfig, "appConfig");
        Intrinsics.checkNotNullParameter(settingsRepo, "settingsRepo");
        this.pendingActionRepo = pendingActionRepo;
        this.appConfig = appConfig;
        this.settingsRepo = settingsRepo;
    }

    /**
     * Emits at most one action per call, country before language: language is checked only once a
     * country is set. Nothing is remembered between calls, so repeated calls emit the same action
     * again.
     */
    public final void check() {
        if (this.appConfig.shouldSkipChecks()) {
            return;
        }
        if (!this.settingsRepo.hasCountrySelected()) {
            this.pendingActionRepo.emit(CountryRequiredAction.INSTANCE);
        } else if (!this.settingsRepo.hasLanguageSelected()) {
            this.pendingActionRepo.emit(LanguageRequiredAction.INSTANCE);
        }
    }
}
