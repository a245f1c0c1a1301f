/*
 * Derives field state from a channel config: visible needs both invoiceEnabled and config
 * visibility, required comes from the config, and the regex validator is enforced only when the
 * field is both visible and required.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.CountryChannelFieldConfigDO

class FieldConfigState(
    invoiceEnabled: Boolean,
    config: CountryChannelFieldConfigDO
) : VisibilitySource, RequiredSource, ValidableSource {
    val visible: Boolean = invoiceEnabled && config.isVisible
    val required: Boolean = config.isRequired
    /**
     * Must stay below visible and required, which have to initialise first.
     */
    private val validator: Validatable = RegexFieldValidator(
        config.regexValidation,
        isVisible() && isRequired()
    )

    override val state: Validatable get() = validator

    override fun isRequired(): Boolean = required

    override fun isVisible(): Boolean = visible
}
