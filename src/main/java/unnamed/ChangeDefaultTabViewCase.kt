package unnamed

/**
 * Settings, "default documents tab": the picked option (its NumberField value is an ArchiveType
 * name) becomes the side the app opens on. Anything else is ignored.
 */
class ChangeDefaultTabViewCase(private val settingsRepo: SettingsRepo) {

    suspend operator fun invoke(value: Any?) {
        val code = (value as? NumberField)?.value ?: value?.toString() ?: return
        val type = ArchiveType.values().firstOrNull { it.name == code } ?: return
        settingsRepo.setDefaultFlowType(type)
    }
}
