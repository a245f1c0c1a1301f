/*
 * Forwards screen actions to use cases. Contacting and signing out run inside coroutines started
 * with launch. Tab changes and the PIN check are called synchronously on the same call.
 */
package unnamed

import kotlinx.coroutines.launch

class CommonViewModel(
    private val checkPinCodeCase: CheckPinCodeCase,
    private val signOutCase: SignOutCase,
    private val contactUsCase: ContactUsCase,
    private val changeSelectedTabViewCase: ChangeSelectedTabViewCase,
) : BaseViewModel() {

    fun contactUs() {
        launch {
            contactUsCase()
        }
    }

    fun logout() {
        launch {
            signOutCase()
        }
    }

    /**
     * A null archive type is passed on unchanged, and the tab case decides what it means.
     */
    fun selectTab(archiveType: ArchiveType?) {
        changeSelectedTabViewCase.selectTab(archiveType)
    }

    fun setTabType(type: PartyType) {
        changeSelectedTabViewCase.setTabType(type)
    }

    fun setTabFlag(flag: Boolean){
        changeSelectedTabViewCase.setTabFlag(flag)
    }

    /**
     * The case itself decides whether a prompt is needed.
     */
    fun verifyPinCode() {
        checkPinCodeCase.promptIfRequired()
    }
}
