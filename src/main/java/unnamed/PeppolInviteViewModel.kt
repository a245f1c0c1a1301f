package unnamed

import com.dradenix.billtobox.R

/**
 * The Peppol group's "invite" button (the customer or supplier is not on Peppol yet): opens a mail
 * to the address in the screen's email field that asks them to join, so documents can be sent to
 * them over Peppol. Without a mail app nothing is sent and the open dialog is closed.
 */
class PeppolInviteViewModel(
    private val navigator: PaymentNavigator,
    private val fieldLookup: FieldLookup,
    private val appResources: ValueHandler,
    private val dialogProvider: ListenerApi,
) {
    suspend fun invite() {
        val email = (fieldLookup.getField("email") as? NumberField)?.value.orEmpty()
        try {
            navigator.composeEmail(
                email,
                appResources.getString(R.string.peppol_invite_subject),
                appResources.getString(R.string.peppol_invite_body)
            )
        } catch (e: NoMailAppException) {
            dialogProvider.dismissDialog()
        }
    }
}
