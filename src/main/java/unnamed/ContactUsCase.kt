package unnamed

import com.dradenix.billtobox.R

/**
 * Contact us (settings and the tab menu): opens a mail to the brand's support address; without a
 * mail app the user is told to install one.
 */
class ContactUsCase(
    private val navigator: PaymentNavigator,
    private val contactUsEmailCase: ContactUsEmailCase,
    private val appResources: ValueHandler,
    private val appConfig: AppConfig,
    private val dialogProvider: ListenerApi,
) {
    suspend operator fun invoke() {
        try {
            navigator.sendEmail(
                contactUsEmailCase.getContactUsEmail(),
                "${appConfig.brandName} - ${appResources.getString(R.string.contact_us)}"
            )
        } catch (e: NoMailAppException) {
            dialogProvider.dismissDialog()
        }
    }
}
