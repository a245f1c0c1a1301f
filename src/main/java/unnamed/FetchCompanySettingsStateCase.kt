/*
 * Builds the company settings form and fills it with the selected company's data. On construction
 * it starts background fetches of settings, country settings and countries in the given scope.
 * Calling invoke builds the rows from the factory, stores them in the component store, publishes
 * them through state, and then fills the fields concurrently from the settings DTO. Each
 * fetchAndUpdate helper finds its field by key, returns quietly when that field is absent, and
 * otherwise pushes the options and the current value as defaults. Some helpers insert, remove or
 * replace components and then re-sort the store.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import com.dradenix.billtobox.v2.data.model.CompanySettingsDTO
import com.dradenix.billtobox.v2.data.model.PeppolSearchResultDTO
import com.dradenix.billtobox.v2.domain.model.TextSequence
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class FetchCompanySettingsStateCase(
    private val companyRepo: CompanyRepo,
    private val companySettingsRepo: CompanySettingsRepo,
    private val componentsRepo: ComponentStore,
    private val textFormatter: TextFormatter,
    private val charSequenceFactory: CharSequenceFactory,
    private val companySettingsFactory: CompanySettingsFactory,
    private val scope: CoroutineScope,
    private val peppolRepo: ParticipantPeppolRepo

) {
    /**
     * Holds the row list that invoke publishes before any field values are filled, so observers
     * first see the rows with their initial values.
     */
    val state = MutableState<List<FormField>>()


    /**
     * These launches are not joined, so nothing here makes invoke wait for them to finish.
     */
    init {
        scope.launch {
            // With no selected company, the fetch still runs, using an empty id.
            companySettingsRepo.fetchSettings(companyRepo.getSelectedCompany()?.id ?: "")
        }
        scope.launch {
            companySettingsRepo.fetchCountrySettings()
        }
        scope.launch {
            companySettingsRepo.fetchCountries()
        }
    }

    /**
     * The option's text is the label for the format's formatVersion, and its value is formatType.
     */
    private fun formatDownloadOption(format: DownloadFormat): CharSequence {
        return DownloadFormatOption(
            format,
            textFormatter.getInvoiceFormatLabel(format.formatVersion),
        )
    }


    private suspend fun fetchAndUpdateCountries() {
        // The safe cast combined with ?: return makes this a no-op when the country field is
        // missing or is not Updatable.
        val updatable = componentsRepo.findByKey(FieldKeys.country) as? Updatable ?: return
        val countries = companySettingsRepo.fetchCountryNames()
        val selectedCountryId = companySettingsRepo.fetchCompanySettings().country
        // A null stored id, or an id missing from the map, ends up as an empty string in the
        // update below.
        val selectedCountryName = selectedCountryId?.let { countries[it] }
        updatable.update(selectedCountryName ?: "", true)
    }


    private suspend fun fetchAndUpdateCurrency() {
        val updatable = componentsRepo.findByKey("CURRENCY") as? Updatable ?: return
        // A null currency list is treated as empty before it is described.
        val currencies = charSequenceFactory.describeCurrencies(companySettingsRepo.getCurrencies().orEmpty())
        val currentCurrency = companySettingsRepo.fetchCompanySettings()
            .setting?.currency

        // The pair holds the selectable options and the current code, and the same pair-plus-true
        // shape is used by the other option fields.
        updatable.update(Pair(currencies, currentCurrency ?: ""), true)
    }

    private suspend fun fetchAndUpdateDocumentDownloadFormat() {
        val updatable =
            componentsRepo.findByKey("DOCUMENT_DOWNLOAD_FORMAT") as? Updatable ?: return
        val supportedFormats =
            companySettingsRepo.getSupportedDownloadFormats().map { formatDownloadOption(it) }
        val preferredFormat = companySettingsRepo.fetchCompanySettings().setting
            ?.ublPreferredDownloadFormat

        // A missing preferred format selects nothing, because it is sent as an empty string.
        updatable.update(Pair(supportedFormats, preferredFormat ?: ""), true)
    }

    private suspend fun fetchAndUpdateIBANList() {
        // The found field is used only to decide whether to continue.
        val ibanField = componentsRepo.findByKey(FieldKeys.bankDetails) ?: return

        val settings = companySettingsRepo.fetchCompanySettings()
        // Each stored IBAN becomes its own editable field. Index 0 gets false as the third
        // argument and every later one gets true, so for two IBANs the flags are false and then
        // true. Each field is inserted before the row that EqualsCurrencyPredicate matches.
        settings.iban?.forEachIndexed { i, iban ->
            val countryId = settings.country ?: ""
            val ibanEditable =
                companySettingsFactory.createIbanEditable(countryId, iban, i != 0)
            componentsRepo.addComponentBefore(ibanEditable, EqualsCurrencyPredicate)
        }
        // Runs even when no IBAN was inserted.
        componentsRepo.sortComponents()
    }

    private suspend fun fetchAndUpdateLanguages() {
        val field = componentsRepo.findByKey(FieldKeys.language) as? Updatable ?: return
        val supportLanguages = companySettingsRepo
            .getSupportedLanguages()
            .map { companySettingsFactory.createCountryOption(it.name, it.code) }
        val currentLanguage = companySettingsRepo.fetchCompanySettings().language

        field.update(Pair(supportLanguages, currentLanguage ?: ""), true)
    }

    private suspend fun fetchAndUpdatePDFCreationFormat() {
        val updatable = componentsRepo.findByKey("PDF_CREATION_FORMAT") as? Updatable ?: return
        val items = companySettingsRepo.getSettingNames()
        // The stored dateFormat is used as the current value of the PDF creation format field.
        val currentSettings = companySettingsRepo.fetchCompanySettings().setting?.dateFormat
        updatable.update(Pair(items, currentSettings ?: ""), true)
    }

    private suspend fun fetchAndUpdatePeppolStatus() {
        val field = componentsRepo.findByKey(FieldKeys.peppolStatus) ?: return
        val settings = companySettingsRepo.fetchCompanySettings()
        val settingsIds = peppolRepo.extractSettingsIds(settings)
        // With no ids taken from the settings, the field is left as it is and no Peppol lookup is
        // made.
        if (settingsIds.isEmpty()) return
        val peppolStatus = peppolRepo.getPeppolDetails(
            list = settingsIds,
            country = settings.country
        )
        // The status shows Activated when the lookup returned results and Register when it
        // returned none.
        field.setValue(
            PeppolStatus(peppolStatus),
            isDefault = true,
        )
    }

    private suspend fun fetchAndUpdatePreferredChannel() {
        val updatable = componentsRepo.findByKey("PREFER_CHANNEL") as? Updatable ?: return
        val channels = companySettingsRepo.getDefaultChannels().map {
            // Each channel is shown under its label text but keeps the raw channel as its value.
            charSequenceFactory.createLabelled(textFormatter.getChannelLabel(it), it)
        }
        val currentChannel = companySettingsRepo.fetchCompanySettings().setting?.invoicesReceivingMethod
        updatable.update(Pair(channels, currentChannel ?: ""), true)
    }

    /**
     * Unlike the other helpers, this one has no field-presence check, because it adds or removes
     * the key field itself.
     */
    private suspend fun fetchAndUpdateSecureKey() {
        val hasSecurityKey = companySettingsRepo.hasSecurityKey()
        val settings = companySettingsRepo.fetchCompanySettings()
        val existingKey = settings.setting?.externalAPIPassword ?: ""
        // With a key, a field prefilled with the stored password is added after the PDF creation
        // format row. Without one, any externalSecurity row is removed. Both calls return whether
        // the store changed.
        val componentChanged = if (hasSecurityKey) {
            val security = companySettingsFactory.createExternalSecurityKeyField(existingKey)
            componentsRepo.addComponentAfter(security, PdfFormatPredicate)
        } else {
            componentsRepo.removeMatching(ExternalApiKeyPredicate)
        }
        // The store is re-sorted only when it reports a change.
        if (componentChanged) componentsRepo.sortComponents()

    }

    private suspend fun fetchAndUpdateState(fields: List<FormField>) {
        val field = componentsRepo.findByKey(FieldKeys.state) ?: return
        val companyDto = companySettingsRepo.fetchCompanySettings()
        // For Spain, the existing state field is replaced by the factory's state field, and its
        // value is set with isDefault false. Elsewhere the existing field receives the value as a
        // default.
        val isSpain = companySettingsRepo.isSpain(companyDto.country)
        // The generic state field is swapped for a dedicated one; the swapped field is not marked as default
        val mStateChanged = if (isSpain) {
            componentsRepo.replaceComponent(field, companySettingsFactory.createStateField())
        } else {
            field
        }
        mStateChanged.setValue(
            CompanyStateOption(companyDto),
            isDefault = !isSpain,
        )
        // Only in the Spain case, the row list is told it changed, and only if it is Subscribable,
        // so observers can pick up the replaced component.
        if (isSpain) {
            (fields as? Subscribable)?.notifyChanged()
        }
    }


    suspend operator fun invoke() {
        // Returns without building rows or setting state when no company is selected.
        val company = companyRepo.getSelectedCompany() ?: return

        val isMAState = companySettingsRepo.isMaState(company.country)
        val isPeppolEnabled = companySettingsRepo.isSettingEnabled(company.country)
        // The set of rows depends on two flags derived from the company's country.
        val rawData = companySettingsFactory.getAllRows(isMAState, isPeppolEnabled)
        componentsRepo.setComponents(rawData)
        state.setLiveDataValue(rawData)

        // coroutineScope waits for every child launch, so invoke returns only after all field
        // updates finish. A failing child cancels its siblings and rethrows the error.
        coroutineScope {

            launch {
                val activeCompany = companySettingsRepo.fetchCompanySettings()

                // Each plain field is mapped directly to a DTO property. Absent fields are skipped
                // through ?., and null values become empty strings, so a company without a website
                // gets "" in WEBSITE.
                listOf(
                    "CLIENT_NUMBER",
                    FieldKeys.city,
                    FieldKeys.zip,
                    FieldKeys.street3,
                    FieldKeys.street2,
                    FieldKeys.street,
                    "name",
                    FieldKeys.companyPhoto,
                    FieldKeys.stampPhoto,
                    "WEBSITE",
                    "email",
                    "phone_number",
                    "INTEREST_ON_ARREARS",
                    FieldKeys.externalSecurity
                ).forEach { key ->
                    val value = when(key) {
                        "CLIENT_NUMBER" -> activeCompany.clientID
                        FieldKeys.city -> activeCompany.city
                        FieldKeys.zip -> activeCompany.zip
                        FieldKeys.street3 -> activeCompany.street3
                        FieldKeys.street2 -> activeCompany.street2
                        FieldKeys.street -> activeCompany.street
                        "name" -> activeCompany.name
                        FieldKeys.companyPhoto -> activeCompany.logo
                        FieldKeys.stampPhoto -> activeCompany.stamp
                        "WEBSITE" -> activeCompany.setting?.website
                        "email" -> activeCompany.email
                        "phone_number" -> activeCompany.setting?.phoneNumber
                        "INTEREST_ON_ARREARS" -> activeCompany.setting?.interestOnArrears
                        FieldKeys.externalSecurity -> activeCompany.setting?.externalAPIPassword
                        else -> null
                    }
                    val valueChanged = componentsRepo.findByKey(key)
                    valueChanged?.setValue(
                        value ?: "",
                        isDefault = true,
                    )
                }
            }

            launch {
                fetchAndUpdateState(rawData)
            }
            launch {
                fetchAndUpdateLanguages()
            }

            launch {
                fetchAndUpdateCountries()
            }

            launch {
                fetchAndUpdateDocumentDownloadFormat()
            }

            launch {
                fetchAndUpdateCurrency()
            }

            launch {
                fetchAndUpdateSecureKey()
            }

            launch {
                fetchAndUpdatePreferredChannel()
            }

            launch {
                fetchAndUpdatePDFCreationFormat()
            }

            launch {
                fetchAndUpdateIBANList()
            }

            // The Peppol status is fetched only when the setting is enabled for the company's
            // country.
            if (isPeppolEnabled) {
                launch {
                    fetchAndUpdatePeppolStatus()
                }
            }


        }

    }


    /**
     * Matches the row keyed addIban, which is the insertion anchor for the IBAN fields.
     */
    object EqualsCurrencyPredicate : (FormField) -> Boolean {
        override fun invoke(s: FormField): Boolean {
            return s.key() == FieldKeys.addIban
        }
    }

    /**
     * Used to remove the external security key row when the company has no key.
     */
    object ExternalApiKeyPredicate : (FormField) -> Boolean {
        override fun invoke(it: FormField): Boolean {
            return it.key() == FieldKeys.externalSecurity
        }
    }

    /**
     * Anchors the security key row directly after the PDF creation format row.
     */
    object PdfFormatPredicate : (FormField) -> Boolean {
        override fun invoke(it: FormField): Boolean {
            return it.key() == "PDF_CREATION_FORMAT"
        }
    }

    /**
     * Wraps the DTO's state as the field value, and an empty id stands for a missing state.
     */
    class CompanyStateOption(dto: CompanySettingsDTO) : IdentifiedItem,
        SpainStateSource, TextSequence {
        override val id: CharSequence = dto.state ?: ""

        /**
         * The comparison ignores case, so both "es" and "ES" count as Spanish.
         */
        private val spanish = dto.country.equals("ES", ignoreCase = true)

        override fun isSpanish() = spanish

        override fun toString(): String = id.toString()

    }

    /**
     * Keeps the format type as the stored value and the label as the displayed text.
     */
    class DownloadFormatOption(
        format: DownloadFormat,
        private val label: String,
    ) : TextSequence, NumberField {
        override val value: String = format.formatType

        override fun toString(): String = label
    }

    class PeppolStatus(items: List<PeppolSearchResultDTO>) : GroupStatusSource,
        CompanyHolder2 {
        /**
         * The status is computed once when the object is created and does not follow later
         * changes.
         */
        private val status = if (items.isNotEmpty()) GroupStatus.Activated else GroupStatus.Register


        override val source: List<PeppolSearchResultDTO> = items


        override fun getStatus(): GroupStatus = status


    }

}
