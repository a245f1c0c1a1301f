package unnamed;

public final class PendingActionChecker {
    @NonNull3
    public final AppConfig appConfig;
    @NonNull3
    public final PendingActionRepository pendingActionRepo;
    @NonNull3
    public final SettingsRepo settingsRepo;

    public PendingActionChecker(@NonNull3 PendingActionRepository pendingActionRepo, @NonNull3 AppConfig appConfig, @NonNull3 SettingsRepo settingsRepo) {
        Intrinsics.p(pendingActionRepo, "pendingActionRepo");
        Intrinsics.p(appConfig, "appConfig");
        Intrinsics.p(settingsRepo, "settingsRepo");
        this.pendingActionRepo = pendingActionRepo;
        this.appConfig = appConfig;
        this.settingsRepo = settingsRepo;
    }

    /**
     * Emits at most one action per call. A missing country takes precedence over a missing
     * language. When checks are skipped, or both are selected, nothing is emitted.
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
