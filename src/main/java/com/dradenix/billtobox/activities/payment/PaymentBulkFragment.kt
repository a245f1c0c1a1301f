/*
 * Drives a bulk payment screen that lists the documents to be paid, a totals footer and the
 * payment sources (profiles and bank accounts), then starts payment through an external URL or
 * app. The fragment keeps no document data of its own. It reads and changes the view model's
 * documents, selectedIds and selections, and rebuilds or patches adapter items when the view
 * model's LiveData fire. A udrs list in the arguments starts the flow. After that, each step
 * reacts to a LiveData: hasSubscription leads to createToken, tokenLiveData to loadDocuments, and
 * accountsLoaded to rebuildItems. Adapter callbacks feed back into the same validation path.
 */
package com.dradenix.billtobox.activities.payment


import androidx.lifecycle.ViewModel
import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import com.dradenix.billtobox.R
import java.util.Locale
import org.koin.android.ext.android.inject
import unnamed.AccountItem
import unnamed.AccountItemWrapper
import unnamed.AccountPermissionType
import unnamed.AdapterItem
import unnamed.BankDetailsHelper
import unnamed.BaseBindingFragment
import unnamed.BaseViewModel
import unnamed.DocumentItem
import unnamed.DocumentItemWrapper
import unnamed.DocumentStatusUtils
import unnamed.DocumentsHeaderModel
import unnamed.DocumentsHeaderWrapper
import unnamed.IbanOption
import unnamed.ItemListener
import unnamed.PackageNameSource
import unnamed.PaymentAccountHeaderModel
import unnamed.PaymentAccountHeaderWrapper
import unnamed.PaymentBulkAdapter
import unnamed.PaymentBulkBinding
import unnamed.PaymentBulkViewModel
import unnamed.PaymentFooterItem
import unnamed.PaymentFooterWrapper
import unnamed.PaymentNavigator
import unnamed.PaymentSourceType
import unnamed.ProfileHeaderItem
import unnamed.ProfileItem
import unnamed.SelectionFlag
import unnamed.SessionManager
import unnamed.StringHelper
import unnamed.TextFormatter
import unnamed.ViewTypeItem
import unnamed.isTrue
import unnamed.toDoubleOr

class PaymentBulkFragment : BaseBindingFragment<PaymentBulkBinding>() {

	private lateinit var adapter: PaymentBulkAdapter

	private val viewModel: PaymentBulkViewModel by inject()

	/**
	 * Guards onFirstLoad so that createToken runs at most once per fragment instance from
	 * unauthorizedLiveData.
	 */
	private var firstLoad = true
	/**
	 * Set from the view model's subscriptionFeature in onArchivedChanged and copied into each
	 * AccountItem by rebuildItems; the pay observer in onViewCreated reads a separate local of the
	 * same name.
	 */
	private var archived = false
	private var awaitingPayResult = false

	/**
	 * Return addresses passed to the pay calls; they are filled in onViewCreated from string
	 * resources, so they are empty until then.
	 */
	private var successUrl = ""
	private var failureUrl = ""

	private val amountFormatter: TextFormatter by inject()
	private val detailFormatter: TextFormatter by inject()

	private val activityHelper: PaymentNavigator by inject()

	override fun getLayoutId() = R.layout.btb_fragment_payment_bulk

	override fun setupViews() {
		binding.viewModel = viewModel
	}

	override fun getTagName() = TAG

	override fun getViewModelBase(): BaseViewModel = viewModel

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// A missing bundle or key gives false. The selectionChanged observer below captures this
		// local, not the field of the same name.
		val archived = arguments?.getBoolean("archived") == true

		// Create the BindingAdapter and handle all action callbacks
		adapter = PaymentBulkAdapter().apply {
			// Each callback acts only on ViewModel items, whose id is the key shared by the
			// adapter and the view model's collections.
			setListenerNullable(object : ItemListener {
				override fun onItemAction(view: View, item: ViewTypeItem) {
					if (item is ViewModel) {
						// Refreshes the tapped source in the adapter, then validates it against
						// the IBAN currently chosen for each document.
						adapter.updateItem(item.id)
						if (item is ProfileItem) {
							viewModel.validateProfile(item, getSelectedIbans())
						} else if (item is AccountItem) {
							viewModel.validateAccount(item, getSelectedIbans())
						}
					}
				}

				override fun onItemDetails(view: View, item: ViewTypeItem) {
					if (item is ViewModel) {
						// Documents are matched to adapter items by udr; the IBAN screen uses
						// request code 1, and onActivityResult reloads documents when it returns
						// RESULT_OK.
						val document = viewModel.documents.firstOrNull { it.udr == item.id }
						if (document != null) {
							val intent = Intent(requireActivity(), AddIBANActivity::class.java)
							intent.putExtra("udr", document.udr)
							intent.putExtra("supplierId", document.supplier?.supplierId ?: "")
							startActivityForResult(intent, 1)
						}
					}
				}

				override fun onItemRemove(view: View, item: ViewTypeItem) {
					if (item is ViewModel) {
						// Drops the document from the adapter, the documents list, the first
						// matching selectedIds entry and selections; posting true to validated
						// then recomputes the footer and the pay button.
						adapter.removeItem(item.id)
						val countIndex = viewModel.documents.indexOfFirst { it.udr == item.id }
						if (countIndex != -1)
							viewModel.documents.removeAt(countIndex)

						val indexOfFirst = viewModel.selectedIds.indexOfFirst { it == item.id }
						if (indexOfFirst != -1)
							viewModel.selectedIds.removeAt(indexOfFirst)

						viewModel.selections.remove(item.id)
						viewModel.validated.postValue(true)
					}
				}

				override fun onItemClick(item: ViewTypeItem) {
					notifySelectedItem()
				}

			})
		}
		binding.adapter = adapter

		// Observers
		observe(viewModel.unauthorizedLiveData, ::onFirstLoad)

		observe(viewModel.hasSubscription, ::onArchivedChanged)

		observe(viewModel.balanceIdLiveData, ::updateBalances)

		observe(viewModel.tokenLiveData, ::onAccountSelected)

		observe(viewModel.validated, ::updateFooter)

		observe(viewModel.invoicesChanged, ::removeSelectedItems)

		observe(viewModel.accountsLoaded, ::rebuildItems)

		// When selection is confirmed, pays with a selectable profile or account found through
		// PayableItemFilter; if none is selectable, nothing happens.
		observe(viewModel.selectionChanged) { checked ->
			if (checked) {
				val item = adapter.findElement(PayableItemFilter)
				if (item != null) {
					val vm = item.vm() as ViewModel
					if (vm is ProfileItem)
						viewModel.payInvoicesForProfile(vm, getSelectedIbans(), successUrl, failureUrl, archived)
					else if (vm is AccountItem)
						viewModel.payInvoices(vm, getSelectedIbans(), successUrl, failureUrl, archived)
				}
			}
		}

		observe(viewModel.paymentIdEvent, ::openPayUrl)

		observe(viewModel.bulkPaymentEvent, ::openPaymentLink)

		// Second observer on validated, running alongside updateFooter, so pay is enabled only
		// while the latest value is true.
		observe(viewModel.validated, ::setPayButtonEnabled)

		successUrl = "${getString(R.string.app_scheme)}://" + "${getString(R.string.payment_host)}:${getString(R.string.success_path)}"
		failureUrl = "${getString(R.string.app_scheme)}://" + "${getString(R.string.payment_host)}:${getString(R.string.failure_path)}"

		binding.payButton.text = getString(R.string.pay_documents)
		binding.payButton.isEnabled = false

		binding.removeAllErrorsButton.applyButtonType(
			getString(R.string.remove_all_errors_documents),
			Color.parseColor("#C91212")
		)

		// Without a udrs list (as with newInstance, which sets no arguments), no loading starts.
		val selectedIds = arguments?.getStringArrayList("udrs")
		if (selectedIds != null) {
			viewModel.setSelectedIds(selectedIds)
			viewModel.checkPaymentSubscription()
		}
	}

	private fun onFirstLoad(firstLoad: Boolean) {
		// Needs both a true emission and the field still set, so later true values are ignored.
		if (firstLoad && this@PaymentBulkFragment.firstLoad) {
			this@PaymentBulkFragment.firstLoad = false
			viewModel.createToken()
		}
	}

	private fun onArchivedChanged(enable: Boolean) {
		// archived is updated before createToken; rebuildItems reads it whenever it next runs.
		if (enable) {
			archived = viewModel.subscriptionFeature
			viewModel.createToken()
		}
	}

	private fun updateFooter(validated: Boolean) {
		// Clears error and selected on every document item first, so entries removed from
		// selections leave no stale error, then applies the current selections.
		if (validated) {
			val suppliers = mutableSetOf<String>()
			viewModel.documents.forEach { d ->
				val findItemByKey = adapter.findItemByKey(d.udr) ?: return@forEach
				val vm = findItemByKey.vm() as? DocumentItem ?: return@forEach
				vm.error.set("")
				vm.selected.set(false)
			}

			viewModel.selections.forEach {
				val findItemByKey = adapter.findItemByKey(it.key) ?: return@forEach
				val vm = findItemByKey.vm() as? DocumentItem ?: return@forEach
				vm.error.set(it.value.message)
				// selected is true only when the entry's flags include SUPPLIER_IBAN.
				vm.selected.set(it.value.flags.contains(SelectionFlag.SUPPLIER_IBAN))
			}

			val footerByKey = adapter.findItemByKey("documentFooter")
			val vm = footerByKey?.vm() as? PaymentFooterItem
			if (vm != null) {
				var total = 0.0
				var documents = 0
				// Counts only documents without a selection message. Example: amounts 10.00, 5.00
				// and 2.50 where the second has a message give 2 payable invoices and 12.50; an
				// unparsable payableAmount adds 0.0.
				viewModel.documents.forEach { d ->
					if (viewModel.selections[d.udr]?.message.isNullOrEmpty()) {
						documents += 1
						total += d.payableAmount.toDoubleOr(0.0)

						if (!d.supplier?.supplierId.isNullOrEmpty())
							suppliers.add(d.supplier?.supplierId ?: "")

					}
				}

				// Currency comes from the first document, or an empty string when there is none.
				val currency = viewModel.documents.firstOrNull()?.currency ?: ""
				val suppliersCount = suppliers.size
				vm.documents.set("$documents ${getString(if (documents == 1) R.string.payable_invoice else R.string.payable_invoices)}")
				// Singular label for exactly one supplier, plural otherwise, including zero; blank
				// supplier ids are not counted.
				vm.suppliers.set(
					"$suppliersCount ${
						if (suppliersCount == 1) getString(R.string.document_details_supplier_name).lowercase(Locale.getDefault())
						else getString(R.string.supplier_selector_title).lowercase(Locale.getDefault())
					}"
				)
				vm.total.set("${getString(R.string.total_payable)}: ${amountFormatter.formatAmount(total, currency, compact = false)}")
			}

			// hasErrors stays true while any selection entry remains, whether or not it has a
			// message.
			viewModel.hasErrors.set(viewModel.selections.isNotEmpty())

			viewModel.defaultAccountSelected.set(viewModel.documents.isNotEmpty())
		}
	}

	private fun removeSelectedItems(checked: Boolean) {
		if (checked) {
			// Removes every document that has a selection entry; selections is cleared only
			// afterwards because removeAll reads its keys.
			adapter.removeItems(viewModel.selections.keys.toList())
			viewModel.documents.removeAll { it.udr in viewModel.selections.keys }
			viewModel.selections.clear()
			viewModel.validated.postValue(true)
		}
	}

	/**
	 * Replaces the adapter content in a fixed order: documents header, one item per document,
	 * footer, accounts header, then one item per profile or bank account; other source types add
	 * nothing.
	 */
	private fun rebuildItems(reload: Boolean) {
		if (reload) {
			val transactions = mutableListOf<Pair<String, String>>()

			val items = mutableListOf<AdapterItem>()
			val selectedCompany = SessionManager.currentCompany

			// Falls back to the user's currency when the current company has no payment currency.
			val currency = selectedCompany?.payment()?.currency ?: userViewModel.getUserCurrency()
			val subscriptionFeature = DocumentStatusUtils.hasAccessBankAccounts(settingsViewModel.getSettings())
			val header = DocumentsHeaderModel()
			items.add(DocumentsHeaderWrapper(header))

			// Add the documents to the list
			val totalDocuments = viewModel.documents.size
			val firstDocument = viewModel.documents.firstOrNull()
			val selectedCurrency = firstDocument?.currency ?: currency
			val suppliers = mutableSetOf<String>()
			var totalAmount = 0.0
			viewModel.documents.forEach { document ->
				val hasRibDetail = BankDetailsHelper.hasRibDetail(document.supplier)
				val hint =
					if (hasRibDetail) getString(R.string.bank_details_rib) else getString(R.string.iban)
				val documentItem = DocumentItem(
					document.udr,
					document.date,
					document.supplier?.companyName ?: "",
					detailFormatter.formatAmountText(document.payableAmount, document.currency, compact = false),
					hint,
					hasRibDetail
				)
				// hasMoreAccounts holds only for two or more bank accounts; the first account is
				// pre-selected.
				documentItem.hasMoreAccounts.set(1 < (document.supplier?.bankAccounts?.size ?: 0))
				documentItem.ibans.set(document.supplier?.bankAccounts?.mapIndexed { index, it ->
					IbanOption(it.bankAccountId, it.bankAccountId, index == 0)
				} ?: listOf())
				items.add(DocumentItemWrapper(documentItem))
				// Update the total and the suppliers
				totalAmount += document.payableAmount.toDoubleOr(0.0)
				if (!document.supplier?.supplierId.isNullOrEmpty())
					suppliers.add(document.supplier?.supplierId ?: "")
			}

			val suppliersCount = suppliers.size
			val footer = PaymentFooterItem()
			// Unlike updateFooter, this counts every document, since validation has not yet run
			// for the new items.
			footer.documents.set("$totalDocuments ${getString(if (totalDocuments == 1) R.string.payable_invoice else R.string.payable_invoices)}")
			footer.suppliers.set(
				"$suppliersCount ${
					if (suppliersCount == 1) getString(R.string.document_details_supplier_name).lowercase(Locale.getDefault())
					else getString(R.string.supplier_selector_title).lowercase(Locale.getDefault())
				}"
			)
			footer.total.set("${getString(R.string.total_payable)}: ${amountFormatter.formatAmount(totalAmount, selectedCurrency, compact = false)}")

			items.add(PaymentFooterWrapper(footer))

			// Base model for accounts header
			val accounts = PaymentAccountHeaderModel()
			items.add(PaymentAccountHeaderWrapper(accounts))

			// Add all accounts
			viewModel.accountItems.forEach { item ->
				when (item.type) {
					PaymentSourceType.Profile -> {
						item.profile?.let { account ->
							val transactionCode = account.code
							val profileName = account.name
							val profile = ProfileItem(transactionCode, profileName, currency)
							items.add(ProfileHeaderItem(profile))
						}
					}
					PaymentSourceType.Payment -> {
						item.bank?.let { account ->
							val settings = AccountPermissionType.fromValue(account.settings)
							// Either permission value marks the account as needing a grant.
							val needGrand = settings == AccountPermissionType.NeedGrandPermission || settings == AccountPermissionType.NeedGrandPermission1
							val iban = account.iban ?: ""
							val ibanString = if (BankDetailsHelper.hasAccountNumber(account)) getString(R.string.bank_details_rib) else getString(R.string.iban)
							val transactionId = account.transactionId
							val currencyCode = account.currency?.code ?: ""
							val currencySymbol = account.currency?.symbol ?: ""
							val accountNumber = account.accountNumber
							val formattedAccountNumber = StringHelper.groupInFours(account.accountNumber)
							val swiftCode = account.swiftCode ?: ""
							val label = account.label
							val logoUrl = account.logoUrl
							val bankName = account.iban ?: ""
							// The currency is shown only when it differs from the base one: with
							// base EUR, an EUR account shows nothing and a USD account shows USD.
							val displayedCurrency: String = if (currencyCode == currency) "" else currencyCode
							// A placeholder until updateBalances fills in loadBalance results.
							val balance = getString(R.string.non_balances)
							val archived = this.archived
							val item = AccountItem(transactionId, currencyCode, currencySymbol, accountNumber, formattedAccountNumber,
								swiftCode, label, logoUrl, bankName, ibanString, displayedCurrency, balance, needGrand, archived, subscriptionFeature)
							items.add(AccountItemWrapper(item))
							// Balances are requested only with the subscription feature, using
							// transactionId and account number.
							if (subscriptionFeature)
								transactions.add(Pair(account.transactionId, account.accountNumber))
						}
					}
					else -> {}
				}
			}

			adapter.clear()
			adapter.replaceAll(items)

			// The first profile or account is validated automatically, so the footer and pay
			// button reflect a default source.
			val selectionItem = items.firstOrNull { it is ProfileHeaderItem || it is AccountItemWrapper }

			if (selectionItem != null) {
				val selectionModel = selectionItem.vm() as ViewModel
				if (selectionModel is ProfileItem) {
					adapter.updateItem(selectionModel.id)
					viewModel.validateProfile(selectionModel, getSelectedIbans())
				} else if (selectionModel is AccountItem) {
					adapter.updateItem(selectionModel.id)
					viewModel.validateAccount(selectionModel, getSelectedIbans())
				}
			}

			// Balances load after replaceAll so updateBalances can find the account items by key.
			transactions.forEach { viewModel.loadBalance(it.first, it.second) }
		}
	}

	/**
	 * Maps each document item id to the selected IBAN option, else the first option, else an empty
	 * string. Example: options A unselected and B selected give B.
	 */
	private fun getSelectedIbans(): Map<String, String> {
		val ibans = mutableMapOf<String, String>()
		adapter.forEachElement { item ->
			if (item is DocumentItem) {
				val key = item.id
				val value =
					item.ibans.get()?.firstOrNull { it.selected }?.iban ?: item.ibans.get()?.firstOrNull()?.iban ?: ""
				ibans[key] = value
			}
		}
		return ibans
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only the IBAN screen's request code triggers a reload; other results are not handled
		// here.
		if (requestCode == 1 && resultCode == RESULT_OK)
			viewModel.loadDocuments()
	}

	private fun openPayUrl(url: String) {
		// Empty URLs are skipped; a failure to start the viewer is printed and swallowed.
		if (url.isNotEmpty()) {
			logger.d(TAG, "Pay URL: $url")
			try {
				awaitingPayResult = true
				startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(url)), 1001)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}

	private fun openPaymentLink(link: CharSequence) {
		Log.e("PaymentLink", link.toString())
		try {
			val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link.toString()))
			// When the link has a package name, the intent targets that app and starts it in a
			// fresh task.
			if (link is PackageNameSource && link.packageName.isNotBlank()) {
				intent.setPackage(link.packageName.toString())
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
			}
			startActivity(intent)
		} catch (e: ActivityNotFoundException) {
			// If no app handles the link, the store opens only when a package name is known;
			// otherwise the failure passes silently.
			if (link is PackageNameSource && link.packageName.isNotBlank()) {
				activityHelper.openStore(link.packageName)
			}
		} catch (e: Throwable) {
			// Any other failure is ignored
		}
	}

	private fun setPayButtonEnabled(validated: Boolean) {
		binding.payButton.isEnabled = validated
	}

	private fun updateBalances(transactionId: String) {
		// Refreshes every balance in the map, not only the emitted id; keys with no AccountItem in
		// the adapter are skipped.
		viewModel.balances.forEach { balanceData ->
			val item = adapter.findItemByKey(balanceData.key) ?: return@forEach
			val balance = "${balanceData.value.value} ${balanceData.value.currency}"
			val model = item.vm() as? AccountItem
			model?.balance?.set(balance)
			model?.fill(balanceData.value)
		}
	}

	private fun onAccountSelected(selectedBankAccountId: String) {
		// Empty ids are ignored; otherwise the shared selected account is updated before documents
		// reload.
		if (selectedBankAccountId.isNotEmpty()) {
			settingsViewModel.updateSelectedAccount(selectedBankAccountId) // Update shared account
			viewModel.loadDocuments()
		}
	}

	/**
	 * Re-validates the selectable payment source after a click, using the current IBAN choices.
	 */
	private fun notifySelectedItem() {
		val item = adapter.findElement(PayableItemSelector)
		if (item != null) {
			val vm = item.vm() as ViewModel
			if (vm is ProfileItem)
				viewModel.validateProfile(vm, getSelectedIbans())
			else if (vm is AccountItem)
				viewModel.validateAccount(vm, getSelectedIbans())
		}
	}

	/**
	 * Accepts only profile or account items whose selectable flag is true; used with findElement
	 * when paying.
	 */
	private object PayableItemFilter : (ViewModel) -> Boolean {
		override fun invoke(item: ViewModel) =
			(item is ProfileItem || item is AccountItem) && item.selectable.isTrue()

	}

	/**
	 * Same test as PayableItemFilter, used when re-validating after a click.
	 */
	private object PayableItemSelector : (ViewModel) -> Boolean {
		override fun invoke(item: ViewModel) =
			(item is ProfileItem || item is AccountItem) && item.selectable.isTrue()
	}

	companion object {
		private val TAG: String = PaymentBulkFragment::class.java.simpleName

		fun newInstance() = PaymentBulkFragment()

		fun getTag() = TAG
	}

}
