package unnamed

/** The user tapped the picture of [field] (the profile's avatar, a company's logo or stamp) to change it. */
class PhotoClickEvent(val field: FormField) : ClickEvent
