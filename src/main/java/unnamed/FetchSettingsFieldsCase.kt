package unnamed


import kotlinx.coroutines.CoroutineScope
import com.dradenix.billtobox.R

import com.dradenix.billtobox.models.InvoiceType
import com.dradenix.billtobox.models.Language
import com.dradenix.billtobox.v2.data.model.NewestVersionDTO
import com.dradenix.billtobox.v2.domain.model.OptionText
import com.dradenix.billtobox.v2.domain.model.TextSequence
import kotlinx.coroutines.launch

class FetchSettingsFieldsCase(
    private val appResources: ValueHandler,
    private val userRepo: UserService,
    private val scope: CoroutineScope,
    private val fieldFactory: FieldFactory,
    private val settingsRepo: SettingsRepo,
    private val companyRepo: CompanyRepo,
    private val appConfig: AppConfig,
    private val brandRepo: BrandRepo,
    private val imageFactory: ImageFactory,
    private val pendingRepo: PendingActionRepository,
    private val textFormatter: TextFormatter,
) {

    /**
     * Wraps the field list so it can be changed in place and still tell its subscribers;
     * updateDefaultCompany depends on both.
     */
    private class FieldList(
        list: MutableList<FormField>,
    ) : MutableList<FormField> by list,
        Subscribable by SubscriptionFactory.create()

    private val _fields = object : MutableState<List<FormField>>() {

        // Consumes pending refresh actions and updates the fields they affect
        override fun onActive() {
            super.onActive()
            // Each pending action is read and then removed, so it is handled once per activation
            // and not again on the next one.
            val supportDocumentTypesNotFetched =
                pendingRepo.getAction(ActionCompanySwitched::class.java) != null

            if (supportDocumentTypesNotFetched)
                pendingRepo.removeAction(ActionCompanySwitched::class.java)


            val shareholdersPendingAction =
                pendingRepo.getAction(ActionCompanyReset::class.java) != null

            if (shareholdersPendingAction)
                pendingRepo.removeAction(ActionCompanyReset::class.java)

            // Either action can change the company set, so both lead to a company check; the
            // document types and branch name are refreshed only for a settings refresh.
            if (supportDocumentTypesNotFetched || shareholdersPendingAction)
                updateDefaultCompany()


            if (supportDocumentTypesNotFetched) {
                updateDefaultDocumentType()
                updateBranchName()
            }
        }
    }

    val fields: MutableState<List<FormField>>
        get() = _fields

    private var communityName: String? = null
    private var defaultCompanyName: String? = null

    /**
     * The label is the localized "version" text followed by the app version name. It is centered
     * and cannot be clicked.
     */
    private fun createVersionField(): FormField {
        val versionName = "${
            appResources.getString(R.string.version)
        } ${appConfig.getVersionName()}"

        return object : FieldBuilder, ClickableItem, AlignedItem {
            override val name = versionName
            override fun isClickable() = false
            override fun getAlignment() = Alignment.Center
        }
    }

    suspend operator fun invoke() {
        // Replaces the whole list; in-place edits made before this are dropped.
        _fields.setLiveDataValue(createList())
    }

    private fun updateBranchName() {
        val currentCommunity = brandRepo.getCurrentCommunity()?.community
        // A missing community clears the shown name instead of leaving the old one.
        val field = fields.getValue()?.find { it is EnabledItem && it.key == "SWITCH_BRANCH" } as? Updatable
        field?.update(currentCommunity?.name ?: "", true)
    }

    private fun updateDefaultCompany() {
        var refreshFields = false

        val currentFields = fields.getValue() ?: emptyList()

        // Fields are changed in place; a list that is not mutable is left untouched.
        val mutableFields = currentFields as? MutableList<FormField> ?: return
        val containsCompanyField: Boolean

        currentFields.indexOfFirst { it is EnabledItem && it.key == "DEFAULT_COMPANY" }.also { i ->
            val companyField = currentFields.getOrNull(i)

            containsCompanyField = companyField != null

            val hasPossibleField = companyRepo.getCompanies().size > 1

            // The company field should exist exactly when there is more than one company. If that
            // already holds, only the shown name is refreshed.
            if (containsCompanyField == hasPossibleField) {
                if (containsCompanyField) {
                    val company = companyRepo.getStoredCompany()
                    val companyFieldAsUpdatable = companyField as? Updatable
                    companyFieldAsUpdatable?.update(company?.companyName ?: "", true)
                }
                return
            }


            if (hasPossibleField) {
                // Insert after the branch switch field, or after the invoice type field when there is none
                val switchBranchIndex =
                    currentFields.indexOfFirst { it is EnabledItem && it.key == "SWITCH_BRANCH" }
                        .takeIf { it >= 0 }
                        ?: currentFields.indexOfFirst { it is EnabledItem && it.key == "INVOICE_TYPE" }

                // If neither anchor key is found, indexOfFirst gives -1 and the field goes in at
                // position 0.
                mutableFields.add(switchBranchIndex + 1, createDefaultCompanyField())
                refreshFields = true
            } else if (i >= 0) {
                mutableFields.removeAt(i)
                refreshFields = true
            }
        }

        // Subscribers are told only when a field was added or removed; a name update notifies
        // through the field itself.
        if (refreshFields) {
            (mutableFields as? Subscribable)?.notifyChanged()
        }
    }

    private fun updateDefaultDocumentType() {
        // Runs in the background because the document types are fetched before they are read;
        // nothing is fetched when the field is absent.
        scope.launch {
            val field = fields.getValue()?.find { it is EnabledItem && it.key == "default_upload_type" } as? Updatable
                ?: return@launch

            settingsRepo.fetchSupportDocumentTypes()
            val options = settingsRepo.getDocumentTypesFor(ArchiveType.Purchase)
                .mapNotNull { typeKey ->
                    formatInvoiceType(typeKey)
                }

            // A blank stored identifier falls back to the invoice value.
            val currentInvoiceType =
                settingsRepo.defaultUploadType.takeUnless { it.isBlank() }
                    ?: InvoiceType.Invoice.value

            val selectedOption = options.find {
                (it as? NumberField)?.value == currentInvoiceType
            }?.let {
                it as? NumberField
            }?.value ?: InvoiceType.Invoice.value.also {
                settingsRepo.saveCommunityName(it)
            }

            field.update(options to selectedOption, true)
        }
    }

    inner class InvoiceTypeOption(
        private val invoiceTypeASKey: String,
        private val label: String,
    ) : NumberField, RadioIconSet by createRadioIcons(), TextSequence {
        /**
         * The raw type key is the stored value; the label is only for display.
         */
        override val value = invoiceTypeASKey
        override fun toString() = label
    }

    private fun formatInvoiceType(invoiceType: String): CharSequence? =
        when {
            // Combined keys get a joined label, for example "Invoice / Credit note". All other
            // keys use the formatter's text.
            invoiceType == "invoice/credit_note" -> {
                appResources.getString(R.string.invoice_type_invoice) + " / " + appResources.getString(
                    R.string.invoice_type_credit_note
                )
            }

            invoiceType == "invoice/debit_note" -> {
                appResources.getString(R.string.invoice_type_invoice) + " / " + appResources.getString(
                    R.string.invoice_type_debit_note
                )
            }

            else -> textFormatter.formatDocumentType(invoiceType)
        }
            .takeIf { it.isNotBlank() }
            ?.let {
                InvoiceTypeOption(
                    invoiceType,
                    label = it
                )
            }

    private class ArrowIcon : IconSource, Tintable, Paddable {
        override val tintRes = R.color.gray_dark
        override val res = R.drawable.ic_baseline_keyboard_arrow_right_24
        override val paddingEndFall = R.dimen.size_16
    }

    private fun createDefaultUploadTypeField(): FormField {
        val options = settingsRepo.getDocumentTypesFor(ArchiveType.Purchase)
            .mapNotNull { invoiceType -> formatInvoiceType(invoiceType) }
        val currentActionId =
            settingsRepo.defaultUploadType

        return fieldFactory.createOptionsField(
            enabled = false,
            key = "default_upload_type",
            label = appResources.getString(R.string.default_document_type_new),
            initValue = currentActionId,
            options = options,
        )
    }

    private fun createArrowIcon(): Any = ArrowIcon()

    private fun createDefaultCompanyField(): FormField {
        val defaultCompany = companyRepo.getStoredCompany()
        // Kept so the shown name matches what was read when the field was built; a missing company
        // gives an empty name.
        defaultCompanyName = defaultCompany?.companyName.orEmpty()

        return fieldFactory.createValueField(
            label = appResources.getString(
                R.string.options_default_company_text
            ),
            value = defaultCompanyName.orEmpty(),
            key = "DEFAULT_COMPANY"
        ).also { (it as? Updatable)?.update(createArrowIcon(), false) }
            .let { FieldModifiers.withSpacing(it, R.dimen.size_16) }

    }

    private fun createCommunityField(): FormField {
        val activeCommunity = brandRepo.getCurrentCommunity()?.community
        communityName = activeCommunity?.name.orEmpty()

        return fieldFactory.createValueField(
            label = appResources.getString(R.string.community_title),
            key = "SWITCH_BRANCH",
            value = communityName.orEmpty(),
        ).also { (it as? Updatable)?.update(createArrowIcon(), false) }
            .let { FieldModifiers.withSpacing(it, R.dimen.size_16) }
    }

    private inner class DocumentTabOption(
        type: ArchiveType,
        private val label: String,
    ) : NumberField, RadioIconSet by createRadioIcons(), TextSequence {
        override val value = type.name
        override fun toString() = label
    }


    private class RadioIcons : RadioIconSet {
        override val radioRes = R.drawable.ic_baseline_radio_button_unchecked_24
        override val radioCheckedRes = R.drawable.ic_baseline_radio_button_checked_24
    }

    private inner class LogoutField(
        private var label: String,
    ) : OptionText,
        SettingsActionItem,
        Updatable,
        Subscribable by SubscriptionFactory.create() {

        /**
         * A null value is ignored. Listeners are told only when invalidate is true.
         */
        override fun update(value: Any?, invalidate: Boolean) {
            value?.toString()?.also {
                label = it
                if (invalidate) {
                    notifyChanged()
                }
            }
        }

        override val type = SettingsActionType.Logout
        override val icon: Image2 = imageFactory.createImage(R.drawable.btb_log_out)
        override fun toString() = label
    }


    private fun createRadioIcons(): RadioIconSet = RadioIcons()

    private fun createDefaultTabField(): FormField =
        settingsRepo.defaultFlowType.let { defaultTab ->
            fieldFactory.createOptionsField(
                enabled = false,
                key = "default_tab_view",
                label = appResources.getString(R.string.default_documents_tab),
                options = settingsRepo.flowTypes.map {
                    DocumentTabOption(
                        type = it,
                        label = appResources.getString(
                            if (it == ArchiveType.Purchase) R.string.archive_purchases
                            else R.string.archive_sales
                        )
                    )
                },
                initValue = defaultTab.name
            )
        }

    private inner class LanguageOption(private val language: Language) : TextSequence,
        NumberField,
        RadioIconSet by createRadioIcons() {
        override val value: String = language.languageCode
        override fun toString() = language.languageName
    }

    private fun createLanguageOption(language: Language): CharSequence =
        LanguageOption(language)

    private fun createLanguageField(): FormField =
        settingsRepo.languages.map { createLanguageOption(it) }
            .let { options ->
                fieldFactory.createOptionsField(
                    enabled = false,
                    key = "language_code",
                    label = appResources.getString(R.string.language),
                    initValue = settingsRepo.selectedLanguageCode,
                    options = options
                )
            }
            .apply {
                (this as? SpacedField)?.setSpacing(R.dimen.size_16)
            }

    private inner class SettingsRow(
        override val type: SettingsActionType,
        icon: Int,
        private val label: String,
    ) : OptionText, SettingsActionItem {
        /**
         * 0 means no icon, so an empty image is used instead of loading a resource.
         */
        override val icon: Image2 =
            if (icon == 0) EmptyImageSource else imageFactory.createImage(icon)

        override fun toString() = label
    }

    private fun createSettingsRow(type: SettingsActionType): FormField =
        when (type) {
            SettingsActionType.User -> SettingsRow(
                type,
                icon = R.drawable.ic_profile,
                appResources.getString(R.string.user_settings)
            )

            SettingsActionType.Company -> SettingsRow(
                type,
                icon = R.drawable.ic_company,
                appResources.getString(R.string.company_settings)
            )

            SettingsActionType.ContactUs -> SettingsRow(
                type,
                icon = R.drawable.ic_mail,
                appResources.getString(R.string.contact_us)
            )

            SettingsActionType.Terms -> SettingsRow(
                type,
                icon = R.drawable.btb_view,
                appResources.getString(R.string.gtc_title)
            )

            else -> SettingsRow(
                type,
                icon = 0,
                appResources.getString(R.string.pincode)
            )
        }

    private inner class UpgradeField(dto: NewestVersionDTO) : OptionText, SettingsActionItem {
        private val label =
            "${appResources.getString(R.string.upgrade_to_version)} ${dto.versionName}"
        override val icon = imageFactory.createTintedImage(
            R.drawable.baseline_upgrade_24,
            R.color.btb_blackText
        )
        override val type = SettingsActionType.CheckForUpdates

        override fun toString() = label
    }

    /**
     * Builds the full settings screen. Optional entries are null and filtered out, so the order
     * here is the display order.
     */
    private suspend fun createList(): List<FormField> {
        val hasMoreThanOneCompany = companyRepo.getCompanyCount() > 1
        val hasMoreThanOneCommunity = brandRepo.getCommunityCount() > 1
        val newestVersion = settingsRepo.newestVersion
        // A missing version code counts as 0, so the upgrade row needs a newest code above the
        // installed one.
        val showUpgradeField = (newestVersion.versionCode ?: 0) > appConfig.getVersionCode()

        return arrayOf(
            createLanguageField(),
            createDefaultTabField(),
            createDefaultUploadTypeField(),
            if (hasMoreThanOneCommunity) createCommunityField() else null,
            if (hasMoreThanOneCompany) createDefaultCompanyField() else null,
            fieldFactory.createSpacer(),
            fieldFactory.createSeparator(),
            createSettingsRow(SettingsActionType.PinCode),
            fieldFactory.createSeparator(),
            createSettingsRow(SettingsActionType.User),
            createSettingsRow(SettingsActionType.Company),
            createSettingsRow(SettingsActionType.ContactUs),
            createSettingsRow(SettingsActionType.Terms),
            if (showUpgradeField) UpgradeField(newestVersion) else null,
            createLogoutField(),
            fieldFactory.createSpacer(),
            createVersionField(),
            fieldFactory.createSpacer(),
        ).filterNotNull()
            .onEach {
                // All select fields get the same spacing whatever their factory set.
                if (it is SelectField) {
                    (it as? SpacedField)?.setSpacing(R.dimen.size_16)
                }
            }.let {
                // Wrapped in FieldList so later in-place edits can notify subscribers.
                FieldList(it.toMutableList())
            }
    }

    private suspend fun createLogoutField(): FormField {
        val userAuthToken: String? = userRepo.retrieveEmail().ifBlank { null }

        // With a cached token the label is "logout text + token"; without one it is completed
        // later.
        var label = appResources.getString(R.string.options_logout_button)
            .let {
                userAuthToken?.let { token ->
                    "$it $token"
                } ?: it
            }
        return LogoutField(
            label
        ).also {
            if (userAuthToken == null) {
                // Without a cached value the label is completed once the user details are loaded
                scope.launch {
                    // Runs after the field is returned, so the label first shows without the email
                    // and updates once the user details arrive.
                    label = "$label ${userRepo.getCurrentUser()?.email.orEmpty()}"
                    it.update(label, true)
                }
            }
        }
    }
}
