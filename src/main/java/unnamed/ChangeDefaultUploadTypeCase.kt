package unnamed

/**
 * Settings, "default document type": the picked option's code (e.g. "invoice", "credit_note")
 * is stored as the type uploads take by default. A blank code is ignored.
 */
class ChangeDefaultUploadTypeCase(private val settingsRepo: SettingsRepo) {

    suspend operator fun invoke(value: Any?) {
        val code = (value as? NumberField)?.value ?: value?.toString() ?: return
        if (code.isBlank()) return
        settingsRepo.saveCommunityName(code)
    }
}
