package unnamed

/**
 * A field built by a field factory for a form or details list. It shows a name (label); what else
 * it can do comes from the other interfaces it implements.
 */
interface FieldBuilder : FormField {
    val name: CharSequence

    companion object {
        /** Enables or disables [field] (it stays visible); a field that takes no updates is left as it is. */
        fun setEnabled(field: FormField, enabled: Boolean) {
            (field as? Updatable)?.update(object : Enableable {
                override fun isEnabled(): Boolean = enabled
            }, false)
        }

        /** Marks [field] as required or optional. */
        fun setRequired(field: FormField, required: Boolean) {
            (field as? Updatable)?.update(object : RequiredSource {
                override fun isRequired(): Boolean = required
            }, false)
        }

        /**
         * Hands [state] (visibility, enabled, checked...) to [field]; [skipFalsy] is passed on as the
         * update's second flag.
         */
        fun setState(field: FormField, state: Any?, skipFalsy: Boolean = false) {
            (field as? Updatable)?.update(state, skipFalsy)
        }
    }
}
