package unnamed

/**
 * Builds the [RequestParams] of a form: every field with a key puts its value (read through
 * [paramsProvider]) under that key, in the order of the list, so a later field with the same key
 * wins. Fields without a key are skipped. The rows of a VAT summary being edited are put together.
 */
class RequestParamsBuilder(
    private val textFormatter: TextFormatter,
    private val paramsProvider: ParamsProvider,
) {

    /**
     * With [finalize] the params are the body that will be sent: text values are trimmed and blank
     * ones are sent as null. Without it the values stay as typed (for checks made while editing).
     */
    fun build(fields: List<FormField>, finalize: Boolean = false): RequestParams {
        val params = RequestParams()
        for (field in fields) {
            val key = paramsProvider.keyOf(field) ?: continue
            var value = paramsProvider.valueOf(field)
            if (finalize && value is CharSequence) {
                value = value.toString().trim().ifBlank { null }
            }
            params.putParam(key, value)
        }
        // While the summary is edited, its VAT rows (which share one key) go together: its lines
        if ((fields.firstOrNull { it is SummaryField } as? Checkable)?.isChecked == true) {
            params.putParam(FieldKeys.summaryVatLine, fields.filterIsInstance<VatLineItem>())
        }
        return params
    }
}
