package unnamed

/** A form field holding an on/off state (see [Toggleable]). */
interface ToggleSource : FormField, Toggleable
