package unnamed

/** A row of the settings screen that opens or runs [type] when tapped, shown with [icon]. */
interface SettingsActionItem : FormField {
    val type: SettingsActionType
    val icon: Image2
}
