package unnamed

/** The accountant storage placeholder row shown while sharing is not activated (no link to open). */
interface UrlHolder : FormField
