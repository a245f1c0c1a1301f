/*
 * Saves a customer or supplier entered on a form and closes the screen with the result. For some
 * country codes it first rebuilds the registration number from the court registry and validates
 * it. It then adds or edits the party through the company service. On success it merges any
 * pending channel-update messages with an "updated" notice, queues them with the party type, and
 * emits an archive event. For customers, a changed delivery channel may first be pushed to drafts,
 * and a ChannelConflictException leads to one retry with channel settings from the conflict
 * details.
 */
package unnamed

import com.dradenix.billtobox.R

import android.content.Context
import com.dradenix.billtobox.models.documents.documentDetails.CustomerPayload
import com.dradenix.billtobox.models.documents.documentDetails.SupplierPayload
import com.dradenix.billtobox.v2.data.model.CustomerSupplierDTO

class SaveCustomerSupplierDetailsCase(
    private val fieldBinding: FieldLookup,
    private val customerSupplierProvider: CustomerSupplierProvider,
    private val companyService: CompanyServiceRepo,
    private val companyRepo: CompanyRepo,
    private val dialogProvider: ListenerApi,
    private val appNavigator: PaymentNavigator,
    private val pendingActionRepo: PendingActionRepository,
    private val appResources: ValueHandler,
    private val activeDocDetailsApi: DocumentApi3,
) {

    /**
     * A view without a payload returns here, before the loading flag is set. Once set, the flag is
     * cleared in the finally block on every later path, including the early returns inside try.
     */
    suspend operator fun invoke(savable: SaveView) {
        val params = savable.payload ?: return
        val countryField = fieldBinding.findField(FieldKeys.country)
        val discountCourtField = fieldBinding.findField(FieldKeys.discountCourt)
        val loadingField = fieldBinding.findField(FieldKeys.loading)
        val registrationField = fieldBinding.findField(FieldKeys.registrations)
        val countryCode = (countryField as? NumberField)?.value.toStringOrEmpty()
        val districtCourtService = customerSupplierProvider.districtCourtService
        val customerDetailsSupport = customerSupplierProvider.facade()
        loadingField?.updateValue(true)
        try {
            if (customerDetailsSupport.checkCode(countryCode)) {
                val courtNumber = (discountCourtField as? NumberField)?.value.toStringOrEmpty()
                val court = districtCourtService.findDistrictCourtByName(countryCode, courtNumber)
                val registryNumber = court?.registryCourtNumber.toStringOrEmpty()
                // Without a registry number for the chosen court, the registration check is
                // skipped and the payload's trn is left unchanged.
                if (!registryNumber.isBlank()) {
                    val text = (registrationField as? TextSource)?.text
                    // Only the text after the last underscore is kept, so a stored court prefix is
                    // replaced. For example, "123_456" gives suffix "456", and text with no
                    // underscore is used whole.
                    val parts = text?.toString()?.split("_")
                    val suffix = parts?.last().toStringOrEmpty()
                    // The TRN is the registry court number followed by the entered registration suffix
                    val trn = registryNumber + "_" + suffix
                    if (districtCourtService.isTRNNumberValid(countryCode, trn)) {
                        // If the payload has no uen, the valid TRN is not stored anywhere.
                        params.uen?.trn = trn
                    } else {
                        // A fresh FlagSupplier reports invalid, which marks the field. The save is
                        // then abandoned without calling the service.
                        registrationField?.updateValue(FlagSupplier())
                        return
                    }
                }
            }
            val companyId = companyRepo.getSelectedCompanyId().toStringOrEmpty()
            // Any other payload type gives null, so nothing is queued and the screen stays open.
            val dto: CustomerSupplierDTO? = when (params) {
                is CustomerPayload -> saveCustomer(params, companyId)
                is SupplierPayload -> persistSupplier(params, companyId)
                else -> null
            }
            // The result is also null when saveCustomer has already closed the screen for a
            // disabled chorus_pro channel.
            if (dto == null) {
                return
            }
            val isCustomer = params is CustomerPayload
            // A queued ChannelUpdateAction, such as the drafts-overwritten notice from
            // saveCustomer, is taken out and its messages are carried over. For example, one
            // earlier message plus the update notice gives a single action with two messages.
            val removed = pendingActionRepo.removeAction(ChannelUpdateAction::class.java)
            val messages: Array<String> = removed?.messages() ?: arrayOf()
            val list = ArrayList<String>(2)
            list.addAll(messages)
            list.add(appResources.getString(R.string.customer_was_updated))
            val allMessages = list.toTypedArray()
            val actions = arrayOf(
                ChannelUpdateAction(*allMessages),
                PartyTypeAction(if (isCustomer) PartyType.Customer else PartyType.Supplier)
            )
            pendingActionRepo.addActions(*actions)
            pendingActionRepo.emit(DocumentArchiveEvent())
            appNavigator.closeCurrent(mapOf("data" to dto))
        } catch (e: Throwable) {
            // The error is turned into a model using the view and handled with the view as the
            // Context.
            val baseView = savable as BaseView
            val model = ErrorHandler(baseView, e).toErrorModel()
            companyService.handleError(model, savable as Context, false)
        } finally {
            loadingField?.updateValue(false)
        }
    }

    private suspend fun saveCustomer(
        payload: CustomerPayload,
        companyId: String
    ): CustomerSupplierDTO? {
        return try {
            val channelField = fieldBinding.findField("CHANNEL") as? VisibilitySource2
            val channel = channelField?.displayText.toStringOrEmpty()
            // The draft override runs only for edits where the payload's channel differs from the
            // displayed one and the dialog provider reports unsaved changes. A failed override
            // just skips the notice.
            if (payload.isEditRequest() && payload.channel != channel && dialogProvider.hasUnsavedChanges()) {
                if (setOverrideDeliveryChannel(payload.id, payload.channel)) {
                    pendingActionRepo.addActions(
                        ChannelUpdateAction(
                            appResources.getString(R.string.the_customers_drafts_channels_overwritten)
                        )
                    )
                }
            }
            persistCustomer(payload, companyId)
        } catch (conflict: ChannelConflictException) {
            // The directory knows a channel for this customer; retry with or without it
            val dto = conflict.details ?: throw conflict.cause!!
            val matches = dto.matchesInDirectory
            val member = matches?.firstOrNull()
            // The directory's own channel takes precedence over the first matching member's
            // channel.
            val channelName = dto.directoryChannel ?: member?.channel
            if (channelName == null || channelName.isBlank()) {
                throw conflict.cause!!
            }
            val enabled = dialogProvider.isEnabledFor(channelName)
            if (!enabled && channelName == "chorus_pro") {
                appNavigator.closeCurrent()
                return null
            }
            // An enabled channel switches the payload to the directory channel and member.
            // Otherwise the current channel is kept and the selection is cleared. A second
            // conflict on the retry is not caught here.
            if (enabled) {
                payload.isKeepSelectedChannel = false
                payload.selectedChannel = channelName
                payload.memberUUID = member?.memberUUID
            } else {
                payload.isKeepSelectedChannel = true
                payload.selectedChannel = null
                payload.memberUUID = null
            }
            persistCustomer(payload, companyId)
        }
    }

    /**
     * isEditRequest chooses between editing and adding the customer.
     */
    private suspend fun persistCustomer(
        payload: CustomerPayload,
        companyId: String
    ): CustomerSupplierDTO = if (payload.isEditRequest()) {
        companyService.editCustomer(payload, companyId)
    } else {
        companyService.addCustomer(payload, companyId)
    }

    /**
     * isEditRequest chooses between editing and adding the supplier.
     */
    private suspend fun persistSupplier(
        payload: SupplierPayload,
        companyId: String
    ): CustomerSupplierDTO = if (payload.isEditRequest()) {
        companyService.editSupplier(payload, companyId)
    } else {
        companyService.addSupplier(payload, companyId)
    }

    /**
     * Requests that the customer's drafts take the given channel without overwriting the customer
     * record. Any exception becomes false, so a failed override does not stop the save.
     */
    private suspend fun setOverrideDeliveryChannel(customerId: String, channel: String): Boolean {
        val companyId = companyRepo.getSelectedCompanyIdOrEmpty()
        val map = mapOf<String, Any?>(
            "channel" to channel,
            "extra_properties" to null,
            "overwrite_customer" to false,
            "overwrite_drafts" to true
        )
        return try {
            activeDocDetailsApi.overwriteCustomerDeliveryChannel(companyId, customerId, map)
            true
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Validity is just the flag, which starts false.
     */
    class FlagSupplier : ValidationSource {
        var flag: Boolean = false

        override fun isValid(): Boolean = flag
    }
}
