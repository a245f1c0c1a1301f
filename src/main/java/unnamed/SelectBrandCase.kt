/*
 * Handles the user picking a brand whose source is a community model. If that community's icon is
 * neither active nor enabled, it disables the brand components, stores the community, applies the
 * icon, waits five seconds and navigates back. Otherwise it stores the community, then loads
 * companies and selects the matching one in parallel. Startup mode never resolves a company.
 */
package unnamed

import com.dradenix.billtobox.data.user.CommunityResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class SelectBrandCase (
	private val brandRepo: BrandRepo,
	private val appNavigator: PaymentNavigator,
	private val companyRepo: CompanyRepo,
	private val windowStatus: WindowStatus,
	private val pendingActionRepo: PendingActionRepository,
	private val companySelectionRepo: CompanySelectionRepo,
	private val appIconChanger: AppIconChanger,
	private val dialogProvider: ListenerApi,
	private val args: StartupHolder,
	) {

	/**
	 * On success, the screen closes only if an ActivationEvent action was pending; removing it
	 * first means a repeated success does not close again.
	 */
	val activator: EventLiveData<*> = createActivator { success ->
		if (success) {
			var handled = false
			val action = pendingActionRepo.getAction(ActivationEvent::class.java)
			if (action != null) {
				pendingActionRepo.removeAction(ActivationEvent::class.java)
				handled = true
			}
			if (handled) appNavigator.closeCurrent()
		}
	}

	/**
	 * Hands one shared ActivationFlag, still false, to every component implementing Updatable.
	 */
	private suspend fun disableBrands() {
		val disabled = ActivationFlag()
		brandRepo.getComponents().forEach { comp -> if(comp is Updatable) comp.update(disabled, true) }
	}


	suspend operator fun invoke(brand: BrandComponent) {
		// Returns silently when the brand is not a CompanyHolder2 whose source is a
		// CommunityModel.
		val community = (brand as? CompanyHolder2)?.source as? CommunityResponse.CommunityModel
			?: return
		if(args.isStartup) selectStartupBrand(community)
		else {
			val currentIconPackage = appIconChanger.activeIconPackage

			// An icon switch is needed only when the identifier differs from the active icon
			// package and that icon is not yet enabled.
			if(community.community.mobileIdentifier != currentIconPackage &&
				!appIconChanger.isIconEnabled(community.community)
				) {
				// With no registered listener, the selection is abandoned before any state
				// changes.
				if (!dialogProvider.isRegistered()) return

				windowStatus.setLoading(true)
				try {
					disableBrands()
					companyRepo.clearSelectedCompany()
					companyRepo.clearSession()
					brandRepo.storeSelectedCommunity(community)
					companyRepo.clearCompanyList()
					appIconChanger.applyIconChange(community.community)
					delay(5000)
					appNavigator.onBackPressed()
				} finally { windowStatus.setLoading(false) }
				return
			}

			brandRepo.savePrevious()
			brandRepo.storeSelectedCommunity(community)
			val selectedCompany = brandRepo.findCompany(community.community.identification.orEmpty())
			// By this point the previous selection is saved and the new community stored, so going
			// back leaves that stored choice in place.
			if (selectedCompany == null) {
				appNavigator.goBack()
				return
			}
			windowStatus.setLoading(true)
			try {
				// Both calls must finish; if either throws, the other is cancelled, the exception
				// propagates after loading resets, and no action is queued.
				coroutineScope {
					awaitAll(
						async { companyRepo.fetchAll() },
						async { companySelectionRepo.selectCompany(selectedCompany) },
					)
				}
			} finally {
				windowStatus.setLoading(false)
			}

			pendingActionRepo.addActions(ActionCompanySwitched)

			appNavigator.closeCurrent()
		}
	}

	private suspend fun selectStartupBrand(community: CommunityResponse.CommunityModel) {
		val currentIconPackage = appIconChanger.activeIconPackage
		if (community.community.mobileIdentifier != currentIconPackage &&
			!appIconChanger.isIconEnabled(community.community)
		) {
			if (!dialogProvider.isRegistered()) return

			windowStatus.setLoading(true)
			try {
				disableBrands()
				brandRepo.storeSelectedCommunity(community)
				appIconChanger.applyIconChange(community.community)
				delay(5000)
				appNavigator.onBackPressed()
			} finally { windowStatus.setLoading(false) }
		} else {
			// The icon is already usable, so the community is stored and a retry is shown instead
			// of navigating back.
			windowStatus.setLoading(true)
			try {
				disableBrands()
				brandRepo.storeSelectedCommunity(community)
				appNavigator.showRetry()
			} finally { windowStatus.setLoading(false) }
		}
	}
}
