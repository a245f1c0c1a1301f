package unnamed

import com.dradenix.billtobox.v2.data.model.CountryChannelFieldConfigDO

class CountryChannelFieldRules(
    config: CountryChannelFieldConfigDO
) : VisibleSource, ValidableSource, RequiredSource {

    override val validator: Validatable = RegexFieldValidator(config.regexValidation)

    override val required: Boolean = config.isRequired

    /**
     * Visibility follows isRequired, not isVisible. Only fields whose config is visible are added.
     */
    override val visible: Boolean = required
}
