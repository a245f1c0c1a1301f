/*
 * Turns a country-channel field config into a regex validator and flags, and the field counts as
 * visible exactly when the config marks it required.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.CountryChannelFieldConfigDO

class CountryChannelFieldRules(
    config: CountryChannelFieldConfigDO
) : VisibilityFlag, ValidableSource, RequiredSource {

    override val state: Validatable = RegexFieldValidator(config.regexValidation, config.isRequired)

    private val required: Boolean = config.isRequired

    override fun isRequired(): Boolean = required

    override val isVisible: Boolean = required
}
