/*
 * Defines the app's navigation destinations as types nested in one interface. Each type names the
 * screen it opens, either a fragment class through getFragmentClass or an activity class through
 * getActivityClass. Some also add intent flags, a request code or a Bundle through FlagsRouting,
 * RequestCodeRouting and BundleRouting. The fragment destinations implement the Parcelable methods
 * by hand: writeToParcel writes each field in a fixed order and the CREATOR companion reads the
 * fields back in that same order, so the two must always change together. Nullable lists, maps,
 * booleans and objects carry a leading 0/1 presence int, enums travel by their name, and types
 * with no fields write one placeholder int.
 */
package com.dradenix.billtobox.v2.presentation.helper.router

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dradenix.billtobox.activities.createInvoice.CreateInvoiceActivity
import com.dradenix.billtobox.activities.customersSuppliers.AddCustomerActivity
import com.dradenix.billtobox.activities.customersSuppliers.AddSupplierActivity
import com.dradenix.billtobox.activities.customersSuppliers.EditCustomerActivity
import com.dradenix.billtobox.activities.customersSuppliers.EditSupplierActivity
import com.dradenix.billtobox.activities.pincode.PincodeActivity
import com.dradenix.billtobox.activities.scan.CameraViewActivity
import com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity
import com.dradenix.billtobox.activities.uploadOptions.UploadExtraDataActivity
import com.dradenix.billtobox.models.FilterModel
import com.dradenix.billtobox.models.InvoiceType
import com.dradenix.billtobox.v2.presentation.model.CustomerUENAttributeParcel
import com.dradenix.billtobox.v2.presentation.model.IBANAttributeParcel
import com.dradenix.billtobox.v2.presentation.model.InvoiceNumber
import unnamed.FabAction
import unnamed.ActiveDocFragment
import unnamed.ActiveDocListFragment
import unnamed.AddToProductCatalogFragment
import unnamed.AlertFragment
import unnamed.ArchiveFragment
import unnamed.ArchiveInfo
import unnamed.ArchiveListFragment
import unnamed.ArchiveType
import unnamed.ArchivedFlag
import unnamed.BundleRouting
import unnamed.CommunityInfo
import unnamed.CompanySettingsFragment
import unnamed.CustomerDetails
import unnamed.CustomerInfo2
import unnamed.IbanAttribute
import unnamed.UenAttribute
import unnamed.CustomerSupplierFragment
import unnamed.CustomerSupplierListFragment
import unnamed.CustomerSupplierSelectionFragment
import unnamed.DashboardFragment
import unnamed.DocCategory
import unnamed.DocCenterAccountantDetailsFragment
import unnamed.DocCenterFolderFragment
import unnamed.DocCenterFragment
import unnamed.DocCenterLocalDetailsFragment
import unnamed.DocCenterType
import unnamed.Document2
import unnamed.DocumentArgs
import unnamed.DocumentDetailsFragment
import unnamed.DocumentItem3
import unnamed.EditAmountsFragment
import unnamed.FileViewerArgs
import unnamed.FilterFragment
import unnamed.FlagsRouting
import unnamed.ImageViewerFragment
import unnamed.InvoiceLineData
import unnamed.InvoiceNumberFragment
import unnamed.InvoiceSummary
import unnamed.LaunchType
import unnamed.LocalArgs
import unnamed.LoginFragment
import unnamed.LoginWebBrowserFragment
import unnamed.OpenPeppolDetailsFragment
import unnamed.PaymentArgs
import unnamed.PaymentFragment
import unnamed.PaymentResultFragment
import unnamed.PaymentDirection
import unnamed.PaymentStatus
import unnamed.PdfViewerFragment
import unnamed.PartyType
import unnamed.RecycleBinFragment
import unnamed.RequestCodeRouting
import unnamed.SelectBrandFragment
import unnamed.SelectCompanyFragment
import unnamed.SelectDocCenterFolderFragment
import unnamed.SettingsFragment
import unnamed.ShareArgs
import unnamed.StartupHolder
import unnamed.StatusLabelled
import unnamed.StatusTooltipped
import unnamed.TaskDetailFragment
import unnamed.ToPayCollectFragment
import unnamed.UdrListHolder
import unnamed.UserSettingsFragment
import unnamed.XmlViewerFragment
import unnamed.ActivityRouting
import unnamed.toStringOrEmpty
import kotlin.reflect.KClass

/**
 * Declares no members of its own and only groups the destinations, so callers refer to them as
 * Routing.Login, Routing.ViewPDF and so on. The destinations fall into two kinds. Types overriding
 * getFragmentClass also implement the Parcelable methods. Types overriding getActivityClass, such
 * as the *Routing classes, pass their inputs through a Bundle or the request-code interface and
 * write no parcel of their own, unless they also implement Parcelable as SelectNewCustomer and
 * SelectNewSupplier do.
 */
interface Routing {
    /**
     * Opens LoginFragment and also supplies intent flags through FlagsRouting. It holds no fields,
     * so every instance is interchangeable and round-trips through a parcel as a fresh object.
     */
    class Login() : NavigationRouting, FlagsRouting {
        override fun getFragmentClass(): KClass<out Fragment> {
            return LoginFragment::class
        }

        /**
         * These three flags are returned as a list; how they are combined is left to the caller.
         * On Android, FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
         * FLAG_ACTIVITY_NEW_TASK, so removing NEW_TASK would stop the existing task from being
         * cleared.
         */
        override fun getFlags(): List<Int> = listOf(
            Intent.FLAG_ACTIVITY_CLEAR_TASK,
            Intent.FLAG_ACTIVITY_NEW_TASK,
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The 1 carries no state. createFromParcel reads it back only to consume it, which keeps
         * the parcel position the same as it would be after a real field. Any change here must be
         * matched in the reader.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        /**
         * A companion named CREATOR is compiled to a static field of that name on Login. Android
         * looks for that field by reflection when it rebuilds a Parcelable, so renaming the
         * companion would break unparceling.
         */
        companion object CREATOR : Parcelable.Creator<Login> {
            /**
             * Discards the placeholder int and builds a new Login, since there is nothing to
             * restore.
             */
            override fun createFromParcel(parcel: Parcel): Login {
                parcel.readInt()
                return Login()
            }

            override fun newArray(size: Int): Array<Login?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Launches UploadExtraDataActivity with request code 111 and a fixed argument bundle. It does
     * not implement the Parcelable methods, so it is passed around as a plain object rather than
     * put into a parcel.
     */
    class UploadExtraDataRouting() : ActivityRouting, RequestCodeRouting, BundleRouting {
        override fun getActivityClass(): KClass<out Activity> {
            return UploadExtraDataActivity::class
        }

        override fun getRequestCode(): Int {
            return 111
        }

        /**
         * A getter with no backing field, so each read builds a new Bundle. Both flags are always
         * true here; only the receiving activity decides what they mean.
         */
        override val bundle: Bundle get() {
            return bundleOf(
                Pair("fromFilePicker", true),
                Pair("isPurchase", true)
            )
        }
    }

    /**
     * A singleton destination for AlertFragment. Because it is an object and not a class, there is
     * no companion, and the CREATOR has to be declared as a member instead.
     */
    object Alert : NavigationRouting {
        override fun getFragmentClass(): KClass<out Fragment> {
            return AlertFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Alert> = object : Parcelable.Creator<Alert> {
            // Consumes the placeholder int and returns the existing singleton, so identity checks
            // against Alert still hold after a parcel round trip.
            override fun createFromParcel(parcel: Parcel): Alert {
                parcel.readInt()
                return Alert
            }

            override fun newArray(size: Int): Array<Alert?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Opens PdfViewerFragment with request code 200, the same value CreateInvoiceRouting returns.
     * mergeComment is declared without override, so unlike the other three fields it does not come
     * from LocalArgs or any other interface here.
     */
    class ViewPDF(
        override val url: String,
        override val fileName: String = "",
        val mergeComment: Boolean = false,
        override val isSelectFolderToDownload : Boolean = false
    ) : NavigationRouting, RequestCodeRouting, LocalArgs {

        override fun getFragmentClass(): KClass<out Fragment> {
            return PdfViewerFragment::class
        }

        override fun getRequestCode(): Int {
            return 200
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named arguments in Kotlin are evaluated in the order they are written, so this list must
         * follow the write order exactly: url, fileName, mergeComment, then
         * isSelectFolderToDownload. The !! on both strings throws NullPointerException if a null
         * string was written, which the non-null fields never produce.
         */
        companion object CREATOR : Parcelable.Creator<ViewPDF> {
            override fun createFromParcel(parcel: Parcel): ViewPDF {
                return ViewPDF(
                    url = parcel.readString()!!,
                    fileName = parcel.readString()!!,
                    mergeComment = parcel.readInt() != 0,
                    isSelectFolderToDownload = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<ViewPDF?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Booleans are stored as ints, 1 for true and 0 for false. The reader treats any non-zero
         * value as true.
         */
        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeString(url)
            parcel.writeString(fileName)
            parcel.writeInt(if (mergeComment) 1 else 0)
            parcel.writeInt(if (isSelectFolderToDownload) 1 else 0)
        }
    }

    /**
     * Opens ImageViewerFragment. Every field has a default, so ViewImage() is a valid destination
     * with an empty url and file name.
     */
    class ViewImage(
        override val url: String = "",
        override val fileName: String = "",
        override val isSelectFolderToDownload: Boolean = false,
    ) : NavigationRouting, FileViewerArgs {
        override fun getFragmentClass(): KClass<out Fragment> {
            return ImageViewerFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeString(url)
            parcel.writeString(fileName)
            parcel.writeInt(if (isSelectFolderToDownload) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<ViewImage> {
            /**
             * Positional arguments follow the constructor's order, url, fileName,
             * isSelectFolderToDownload, which is also the write order. Reordering the constructor
             * parameters would silently swap url and fileName.
             */
            override fun createFromParcel(parcel: Parcel): ViewImage {
                return ViewImage(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ViewImage?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * Opens XmlViewerFragment. It has the same three fields and the same parcel layout as
     * ViewImage, but it implements ShareArgs instead of FileViewerArgs.
     */
    class ViewXml(
        override val url: String = "",
        override val fileName: String = "",
        override val isSelectFolderToDownload: Boolean = false
    ) : NavigationRouting, ShareArgs {
        override fun getFragmentClass(): KClass<out Fragment> {
            return XmlViewerFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeString(url)
            parcel.writeString(fileName)
            parcel.writeInt(if (isSelectFolderToDownload) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<ViewXml> {
            override fun createFromParcel(parcel: Parcel): ViewXml {
                return ViewXml(
                    url = parcel.readString()!!,
                    fileName = parcel.readString()!!,
                    isSelectFolderToDownload= parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ViewXml?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Opens SelectCompanyFragment with request code 100. That is the same value returned by
     * SelectCustomerSupplier, SelectNewCustomer and SelectNewSupplier.
     */
    class SelectCompany(
        val selectCompanyType: LaunchType = LaunchType.Switch,
        val title: String = "",
    ) : RequestCodeRouting, NavigationRouting {
        override fun getFragmentClass(): KClass<out Fragment> {
            return SelectCompanyFragment::class
        }

        override fun getRequestCode(): Int {
            return 100
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The enum goes into the parcel as its name rather than its ordinal. Reordering the
         * LaunchType constants is therefore harmless, but renaming one breaks reading parcels
         * written with the old name.
         */
        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeString(selectCompanyType.name)
            parcel.writeString(title)
        }

        companion object CREATOR : Parcelable.Creator<SelectCompany> {
            /**
             * LaunchType.valueOf throws IllegalArgumentException when the stored name matches no
             * constant.
             */
            override fun createFromParcel(parcel: Parcel): SelectCompany {
                return SelectCompany(
                    LaunchType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<SelectCompany?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Opens SelectBrandFragment. The single isStartup flag is the whole parcel, written as one
     * int.
     */
    class SelectBrand(
        override val isStartup: Boolean = false
    ) : NavigationRouting, StartupHolder {
        override fun getFragmentClass(): KClass<out Fragment> {
            return SelectBrandFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeInt(if (isStartup) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<SelectBrand> {
            override fun createFromParcel(parcel: Parcel): SelectBrand {
                return SelectBrand(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<SelectBrand?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Opens DocCenterFragment for one DocCenterType. Unlike most destinations here, type has no
     * default, so a caller must always choose one.
     */
    class DocCenterList(
        val type: DocCenterType
    ) : NavigationRouting {
        override fun getFragmentClass(): KClass<out Fragment> {
            return DocCenterFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeString(type.name)
        }

        companion object CREATOR : Parcelable.Creator<DocCenterList> {
            override fun createFromParcel(parcel: Parcel): DocCenterList {
                return DocCenterList(DocCenterType.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<DocCenterList?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Opens DocCenterFolderFragment. It carries two optional identifiers and the folder path as a
     * list of names, from the outermost level inward as the caller builds it.
     */
    class DocCenterFolder(
        val name: String = "",
        val type: DocCenterType = DocCenterType.LocalFiles,
        val id: String? = null,
        val fileId: String? = null,
        val path: List<String> = emptyList()
    ) : NavigationRouting {
        /**
         * Recomputed on each read. It picks fileId for LocalFiles and id for every other type. For
         * example, type = LocalFiles with id "a" and fileId "b" gives "b", while any other type
         * with the same values gives "a". Either result is null when the chosen field is null.
         */
        val docId: String?
            get() = when (type) {
                DocCenterType.LocalFiles -> {
                    fileId
                }

                else -> {
                    id
                }
            }

        override fun getFragmentClass(): KClass<out Fragment> {
            return DocCenterFolderFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * writeString accepts null, so id and fileId can be written without a presence flag, and
         * readString gives the null back.
         */
        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeString(name)
            parcel.writeString(type.name)
            parcel.writeString(id)
            parcel.writeString(fileId)
            parcel.writeStringList(path)
        }

        companion object CREATOR : Parcelable.Creator<DocCenterFolder> {
            override fun createFromParcel(parcel: Parcel): DocCenterFolder {
                // name and type use !! because they are non-null when written. The path is read
                // with createStringArrayList, which pairs with writeStringList. An empty path
                // comes back as an empty list, not null, so the !! holds.
                return DocCenterFolder(
                    name = parcel.readString()!!,
                    type = DocCenterType.valueOf(parcel.readString()!!),
                    id = parcel.readString(),
                    fileId = parcel.readString(),
                    path = parcel.createStringArrayList()!!,
                )
            }

            override fun newArray(size: Int): Array<DocCenterFolder?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Opens a details screen for one document-center entry. Which fragment is used depends on
     * type, so the same id can lead to two different screens.
     */
    class DocCenterDetails(
        val id: String = "",
        val type: DocCenterType = DocCenterType.LocalFiles
    ) : NavigationRouting {
        /**
         * LocalFiles maps to DocCenterLocalDetailsFragment, and every other DocCenterType falls to
         * DocCenterAccountantDetailsFragment. A new enum constant would therefore go to the
         * accountant screen unless a branch is added here.
         */
        override fun getFragmentClass(): KClass<out Fragment> {
            return when (type) {
                DocCenterType.LocalFiles -> DocCenterLocalDetailsFragment::class
                else -> DocCenterAccountantDetailsFragment::class
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeString(id)
            parcel.writeString(type.name)
        }

        companion object CREATOR : Parcelable.Creator<DocCenterDetails> {
            override fun createFromParcel(parcel: Parcel): DocCenterDetails {
                return DocCenterDetails(
                    parcel.readString()!!,
                    DocCenterType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<DocCenterDetails?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Opens SelectDocCenterFolderFragment for picking a target folder. documentMenu defaults to
     * FabAction.Copy and isChildSelectable to true, so a bare SelectDocCenterFolder() is a copy
     * picker whose child folders can be chosen.
     */
    class SelectDocCenterFolder(
        val name: String = "",
        val id: String? = null,
        val fileId: String? = null,
        val filePath: String? = null,
        val type: DocCenterType = DocCenterType.LocalFiles,
        val documentMenu: FabAction = FabAction.Copy,
        val isChildSelectable: Boolean = true
    ) : NavigationRouting {
        /**
         * Uses the same rule as DocCenterFolder.docId: fileId for LocalFiles, id for every other
         * type.
         */
        val docId: String?
            get() = when (type) {
                DocCenterType.LocalFiles -> {
                    fileId
                }

                else -> {
                    id
                }
            }

        override fun getFragmentClass(): KClass<out Fragment> {
            return SelectDocCenterFolderFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This layout differs from DocCenterFolder's: here type comes after the three optional
         * strings. The two readers cannot be shared, and each must keep its own order.
         */
        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeString(name)
            parcel.writeString(id)
            parcel.writeString(fileId)
            parcel.writeString(filePath)
            parcel.writeString(type.name)
            parcel.writeString(documentMenu.name)
            parcel.writeInt(if (isChildSelectable) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<SelectDocCenterFolder> {
            /**
             * The three nullable strings are read without !!, so a null survives the round trip.
             * name and the two enum names must be non-null.
             */
            override fun createFromParcel(parcel: Parcel): SelectDocCenterFolder {
                return SelectDocCenterFolder(
                    name = parcel.readString()!!,
                    id = parcel.readString(),
                    fileId = parcel.readString(),
                    filePath = parcel.readString(),
                    type = DocCenterType.valueOf(parcel.readString()!!),
                    documentMenu = FabAction.valueOf(parcel.readString()!!),
                    isChildSelectable = parcel.readInt() != 0,

                    )
            }

            override fun newArray(size: Int): Array<SelectDocCenterFolder?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Opens InvoiceNumberFragment. It carries the customer, the currency, a list of ids and a
     * credit-note total kept as a String, so the amount is never parsed here.
     */
    class InvoiceNumbers(
        val customerId: String = "",
        val currencyCode: String = "",
        val ids: List<String> = emptyList(),
        val totalCreditNoteAmount: String = ""
    ) : NavigationRouting {
        override fun getFragmentClass(): KClass<out Fragment> {
            return InvoiceNumberFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeString(customerId)
            parcel.writeString(currencyCode)
            parcel.writeStringList(ids)
            parcel.writeString(totalCreditNoteAmount)
        }

        /**
         * The list of InvoiceNumber items passed back from the invoice-number screen. It is
         * parceled as a count followed by each item's own layout.
         */
        class Result(val items: List<InvoiceNumber>) : Arguments {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The size goes first so that the reader knows how many items to rebuild. Each item is
             * written by its own writeToParcel and read back with InvoiceNumber.CREATOR.
             */
            override fun writeToParcel(parcel: Parcel, p1: Int) {
                parcel.writeInt(items.size)
                items.forEach {
                    it.writeToParcel(parcel, p1)
                }
            }

            companion object CREATOR : Parcelable.Creator<Result> {
                /**
                 * Reads exactly size items. With size 0 the loop does nothing and Result gets an
                 * empty list. If the items were written in another layout than
                 * InvoiceNumber.CREATOR reads, every later field would be misread.
                 */
                override fun createFromParcel(parcel: Parcel): Result {
                    val size = parcel.readInt()
                    val invoiceNumbers = mutableListOf<InvoiceNumber>()
                    for (i in 0 until size) {
                        invoiceNumbers.add(InvoiceNumber.CREATOR.createFromParcel(parcel))
                    }

                    return Result(invoiceNumbers)
                }

                override fun newArray(size: Int): Array<Result?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<InvoiceNumbers> {
            override fun createFromParcel(parcel: Parcel): InvoiceNumbers {
                return InvoiceNumbers(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<InvoiceNumbers?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries a file reference and a nullable defaultLevel. defaultLevel is written as a possibly
     * null string, so null survives the round trip.
     */
    class SelectSignLocation(
        override val url: String = "",
        override val fileName: String = "",
        val defaultLevel: String? = null,
        override val isSelectFolderToDownload: Boolean = false
    ) : NavigationRouting, LocalArgs {
        override fun getFragmentClass(): KClass<out Fragment> {
            throw IllegalStateException("not support")
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes in the order url, fileName, defaultLevel, isSelectFolderToDownload, which the
         * positional arguments in createFromParcel follow.
         */
        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeString(url)
            p0.writeString(fileName)
            p0.writeString(defaultLevel)
            p0.writeInt(if (isSelectFolderToDownload) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<SelectSignLocation> {
            override fun createFromParcel(parcel: Parcel): SelectSignLocation {
                return SelectSignLocation(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SelectSignLocation?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Opens CustomerSupplierSelectionFragment for either party type, with Supplier as the default.
     */
    class SelectCustomerSupplier(val type: PartyType = PartyType.Supplier) :
        NavigationRouting, RequestCodeRouting {
        override fun getFragmentClass(): KClass<out Fragment> {
            return CustomerSupplierSelectionFragment::class
        }

        /**
         * Same value as SelectCompany, SelectNewCustomer and SelectNewSupplier.
         */
        override fun getRequestCode(): Int = 100

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type.name)
        }

        companion object CREATOR : Parcelable.Creator<SelectCustomerSupplier> {
            override fun createFromParcel(parcel: Parcel): SelectCustomerSupplier {
                return SelectCustomerSupplier(
                    PartyType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<SelectCustomerSupplier?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Launches AddCustomerActivity with request code 100. It is also Parcelable, so the whole
     * object, prefill values included, can travel through a parcel. Every field is nullable, so a
     * field that was never set stays null instead of becoming an empty string.
     */
    class SelectNewCustomer(
        private val name: String? = null,
        private val contactName: String? = null,
        private val customerNumber: String? = null,
        private val customerCode: String? = null,
        private val phoneNumber: String? = null,
        private val language: String? = null,
        private val email: String? = null,
        private val preferredChannel: String? = null,
        private val streetAndNumber: String? = null,
        private val streetAndNumber2: String? = null,
        private val streetAndNumber3: String? = null,
        private val zip: String? = null,
        private val city: String? = null,
        private val country: String? = null,
        private val customerUensAttributes: List<CustomerUENAttributeParcel>? = null,
        private val customerIbansAttributes: List<IBANAttributeParcel>? = null,
        private val customerVat: String? = null,
        private val attachPdf: Boolean? = null,
        private val attachEfff: Boolean? = null,
        private val sendToThirdParty: Boolean? = null,
        private val businessUnit: String? = null,
    ) : ActivityRouting, RequestCodeRouting, CustomerInfo2, Parcelable, Arguments {
        // The interface is Java: its getters are implemented as functions (a Kotlin property
        // can't override them).
        override fun getName(): String? = name
        override fun getContactName(): String? = contactName
        override fun getCustomerNumber(): String? = customerNumber
        override fun getCustomerCode(): String? = customerCode
        override fun getPhoneNumber(): String? = phoneNumber
        override fun getLanguage(): String? = language
        override fun getEmail(): String? = email
        override fun getPreferredChannel(): String? = preferredChannel
        override fun getStreetAndNumber(): String? = streetAndNumber
        override fun getStreetAndNumber2(): String? = streetAndNumber2
        override fun getStreetAndNumber3(): String? = streetAndNumber3
        override fun getZip(): String? = zip
        override fun getCity(): String? = city
        override fun getCountry(): String? = country
        /**
         * The stored lists hold the parcel types but are returned as lists of UenAttribute and
         * IbanAttribute. This compiles because Kotlin's List is covariant and these parcel types
         * are subtypes of those interfaces.
         */
        override fun getCustomerUensAttributes(): List<UenAttribute>? = customerUensAttributes
        override fun getCustomerIbansAttributes(): List<IbanAttribute>? = customerIbansAttributes
        override fun getCustomerVat(): String? = customerVat
        override fun getAttachPdf(): Boolean? = attachPdf
        override fun getAttachEfff(): Boolean? = attachEfff
        override fun getSendToThirdParty(): Boolean? = sendToThirdParty
        override fun getBusinessUnit(): String? = businessUnit

        /**
         * The activity is fixed. Only the data carried by this object differs between launches.
         */
        override fun getActivityClass(): KClass<out Activity> {
            return AddCustomerActivity::class
        }

        override fun getRequestCode(): Int = 100

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout: fourteen nullable strings, two flagged lists, customerVat, three flagged
         * booleans, then businessUnit. createFromParcel reads the same sequence through its named
         * arguments, so inserting a field means changing both in the same position.
         */
        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeString(name)
            parcel.writeString(contactName)
            parcel.writeString(customerNumber)
            parcel.writeString(customerCode)
            parcel.writeString(phoneNumber)
            parcel.writeString(language)
            parcel.writeString(email)
            parcel.writeString(preferredChannel)
            parcel.writeString(streetAndNumber)
            parcel.writeString(streetAndNumber2)
            parcel.writeString(streetAndNumber3)
            parcel.writeString(zip)
            parcel.writeString(city)
            parcel.writeString(country)
            // A null list writes only 0. A present list writes 1, its size, then each element, so
            // an empty list (1, 0) is kept distinct from null (0).
            if (customerUensAttributes == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(customerUensAttributes.size)
                customerUensAttributes.forEach {
                    it.writeToParcel(parcel, p1)
                }
            }
            if (customerIbansAttributes == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(customerIbansAttributes.size)
                customerIbansAttributes.forEach {
                    it.writeToParcel(parcel, p1)
                }
            }
            parcel.writeString(customerVat)
            // A Boolean? has three states and uses two ints. null writes 0. false writes 1 then 0.
            // true writes 1 then 1.
            if (attachPdf == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(
                    when (attachPdf) {
                        true -> 1
                        else -> 0
                    }
                )
            }
            if (attachEfff == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(
                    when (attachEfff) {
                        true -> 1
                        else -> 0
                    }
                )
            }
            if (sendToThirdParty == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(
                    when (sendToThirdParty) {
                        true -> 1
                        else -> 0
                    }
                )
            }
            parcel.writeString(businessUnit)
        }

        companion object CREATOR : Parcelable.Creator<SelectNewCustomer> {
            /**
             * Each when condition reads the presence int, and only a non-zero flag leads to
             * further reads. That keeps the position right whether the field was present or not.
             */
            override fun createFromParcel(parcel: Parcel): SelectNewCustomer {
                return SelectNewCustomer(
                    name = parcel.readString(),
                    contactName = parcel.readString(),
                    customerNumber = parcel.readString(),
                    customerCode = parcel.readString(),
                    phoneNumber = parcel.readString(),
                    language = parcel.readString(),
                    email = parcel.readString(),
                    preferredChannel = parcel.readString(),
                    streetAndNumber = parcel.readString(),
                    streetAndNumber2 = parcel.readString(),
                    streetAndNumber3 = parcel.readString(),
                    zip = parcel.readString(),
                    city = parcel.readString(),
                    country = parcel.readString(),
                    customerUensAttributes = when {
                        // For a present list, reads the size and then that many elements with the
                        // element CREATOR. toList returns it as a read-only List.
                        parcel.readInt() != 0 -> {
                            val size = parcel.readInt()
                            val list = arrayListOf<CustomerUENAttributeParcel>()
                            repeat(size) {
                                list.add(
                                    CustomerUENAttributeParcel.CREATOR.createFromParcel(parcel)
                                )
                            }
                            list.toList()
                        }

                        else -> {
                            null
                        }
                    },
                    customerIbansAttributes = when {
                        parcel.readInt() != 0 -> {
                            val size = parcel.readInt()
                            val list = arrayListOf<IBANAttributeParcel>()
                            repeat(size) {
                                list.add(
                                    IBANAttributeParcel.CREATOR.createFromParcel(parcel)
                                )
                            }
                            list.toList()
                        }

                        else -> {
                            null
                        }
                    },
                    customerVat = parcel.readString(),
                    attachPdf = when {
                        // Reading 1 then 0 gives false, and reading 0 gives null without consuming
                        // a second int. This mirrors the two-int scheme in writeToParcel.
                        parcel.readInt() != 0 -> {
                            parcel.readInt() != 0
                        }

                        else -> {
                            null
                        }
                    },
                    attachEfff = when {
                        parcel.readInt() != 0 -> {
                            parcel.readInt() != 0
                        }

                        else -> {
                            null
                        }
                    },
                    sendToThirdParty = when {
                        parcel.readInt() != 0 -> {
                            parcel.readInt() != 0
                        }

                        else -> {
                            null
                        }
                    },
                    businessUnit = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SelectNewCustomer?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Launches AddSupplierActivity with request code 100. Its fields override CustomerDetails
     * properties, so unlike SelectNewCustomer it needs no getter functions. uen is a
     * string-to-string map and supplierIbans a nullable list.
     */
    class SelectNewSupplier(
        override val country: String? = null,
        override val streetAndNumber: String? = null,
        override val streetAndNumber2: String? = null,
        override val streetAndNumber3: String? = null,
        override val companyName: String? = null,
        override val contactName: String? = null,
        override val zip: String? = null,
        override val supplierNumber: String? = null,
        override val city: String? = null,
        override val language: String? = null,
        override val email: String? = null,
        override val uen: Map<String, String>? = null,
        override val supplierIbans: List<IBANAttributeParcel>? = null
    ) : ActivityRouting, BundleRouting, RequestCodeRouting, CustomerDetails, Parcelable, Arguments {
        override fun getActivityClass(): KClass<out Activity> {
            return AddSupplierActivity::class
        }

        override fun getRequestCode(): Int = 100

        /**
         * Each key is paired with an empty string. The constructor's field values do not appear in
         * this bundle and travel only through writeToParcel.
         */
        override val bundle: Bundle get() {
            return bundleOf(
                Pair("supplierNumber", ""),
                Pair("companyName", ""),
                Pair("vat", ""),
                Pair("country", "")
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeString(country)
            parcel.writeString(streetAndNumber)
            parcel.writeString(streetAndNumber2)
            parcel.writeString(streetAndNumber3)
            parcel.writeString(companyName)
            parcel.writeString(contactName)
            parcel.writeString(zip)
            parcel.writeString(supplierNumber)
            parcel.writeString(city)
            parcel.writeString(language)
            parcel.writeString(email)
            // A present map writes 1, its size, then each key followed by its value. A null map
            // writes only 0.
            if (uen == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(uen.size)
                uen.forEach { parcel.writeString(it.key)
                    parcel.writeString(it.value)
                }
            }
            if (supplierIbans == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(supplierIbans.size)
                supplierIbans.forEach {
                    it.writeToParcel(parcel, p1)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<SelectNewSupplier> {
            override fun createFromParcel(parcel: Parcel): SelectNewSupplier {
                return SelectNewSupplier(
                    country = parcel.readString(),
                    streetAndNumber = parcel.readString(),
                    streetAndNumber2 = parcel.readString(),
                    streetAndNumber3 = parcel.readString(),
                    companyName = parcel.readString(),
                    contactName = parcel.readString(),
                    zip = parcel.readString(),
                    supplierNumber = parcel.readString(),
                    city = parcel.readString(),
                    language = parcel.readString(),
                    email = parcel.readString(),
                    uen = when {
                        // LinkedHashMap keeps entries in the order they were read, which is the
                        // map's iteration order at write time. The size is passed as the initial
                        // capacity.
                        parcel.readInt() != 0 -> {
                            val size = parcel.readInt()
                            val map = LinkedHashMap<String, String>(size)
                            repeat(size) {
                                // An indexed assignment runs as set(key, value) with arguments
                                // evaluated left to right, so the first readString is the key and
                                // the second is the value, matching the write order. A null string
                                // read here becomes an empty string through orEmpty.
                                map[parcel.readString().orEmpty()] = parcel.readString().orEmpty()
                            }
                            map
                        }

                        else -> {
                            null
                        }
                    },
                    supplierIbans = when {
                        parcel.readInt() != 0 -> {
                            val size = parcel.readInt()
                            val list = arrayListOf<IBANAttributeParcel>()
                            repeat(size) {
                                list.add(
                                    IBANAttributeParcel.CREATOR.createFromParcel(parcel)
                                )
                            }
                            list
                        }

                        else -> {
                            null
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<SelectNewSupplier?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Opens CustomerSupplierFragment. It has no fields and uses the same placeholder-int parcel as
     * Login.
     */
    class CustomerSupplier : NavigationRouting {
        override fun getFragmentClass(): KClass<out Fragment> {
            return CustomerSupplierFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<CustomerSupplier> {
            override fun createFromParcel(parcel: Parcel): CustomerSupplier {
                parcel.readInt()
                return CustomerSupplier()
            }

            override fun newArray(size: Int): Array<CustomerSupplier?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * As a data class, two instances with the same type are equal and have the same hash code.
     */
    data class CustomerSupplierList(
        val type: PartyType = PartyType.Supplier,
    ) : NavigationRouting {
        override fun getFragmentClass(): KClass<out Fragment> {
            return CustomerSupplierListFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type.name)
        }

        companion object CREATOR : Parcelable.Creator<CustomerSupplierList> {
            override fun createFromParcel(parcel: Parcel): CustomerSupplierList {
                return CustomerSupplierList(
                    PartyType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<CustomerSupplierList?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Opens ArchiveListFragment for one ArchiveType, Purchase by default, parceled as the enum
     * name.
     */
    class ArchiveList(
        val type: ArchiveType = ArchiveType.Purchase
    ) : NavigationRouting {
        override fun getFragmentClass(): KClass<out Fragment> {
            return ArchiveListFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeString(type.name)
        }

        companion object CREATOR : Parcelable.Creator<ArchiveList> {
            override fun createFromParcel(parcel: Parcel): ArchiveList {
                return ArchiveList(ArchiveType.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<ArchiveList?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Opens DashboardFragment. The private fields are exposed through the Java getter functions,
     * while archiveType and isArchived override Kotlin properties directly. The three nullable
     * strings default to "" rather than null, but they may still hold null.
     */
    data class Dashboard(
        private val fromFCM: Boolean = false,
        private val status: String? = "",
        private val community: String? = "",
        private val companyId: String? = "",
        override val archiveType: ArchiveType = ArchiveType.Purchase,
        override val isArchived: Boolean = false
    ) : NavigationRouting, CommunityInfo, Document2, ArchiveInfo {
        override fun getFromFCM(): Boolean = fromFCM

        override fun getStatus(): String? = status

        override fun getCommunity(): String? = community

        override fun getCompanyId(): String? = companyId

        override fun getFragmentClass(): KClass<out Fragment> {
            return DashboardFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes fromFCM as 1/0, then three possibly null strings, the archive type's name and
         * isArchived as 1/0. The reader follows the same order.
         */
        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeInt(if (fromFCM) 1 else 0)
            parcel.writeString(status)
            parcel.writeString(community)
            parcel.writeString(companyId)
            parcel.writeString(archiveType.name)
            parcel.writeInt(if (isArchived) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Dashboard> {
            override fun createFromParcel(parcel: Parcel): Dashboard {
                return Dashboard(
                    fromFCM = parcel.readInt() != 0,
                    status = parcel.readString(),
                    community = parcel.readString(),
                    companyId = parcel.readString(),
                    archiveType = ArchiveType.valueOf(parcel.readString()!!),
                    isArchived = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Dashboard?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Opens ToPayCollectFragment for one PaymentDirection, ToPay by default.
     */
    data class DashboardTab(
        val type: PaymentDirection = PaymentDirection.ToPay
    ) : NavigationRouting {
        override fun getFragmentClass(): KClass<out Fragment> {
            return ToPayCollectFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type.name)
        }

        companion object CREATOR : Parcelable.Creator<DashboardTab> {
            override fun createFromParcel(parcel: Parcel): DashboardTab {
                return DashboardTab(
                    PaymentDirection.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<DashboardTab?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Opens TaskDetailFragment for one task id and title. Both are non-null strings, so the reader
     * applies !! to each.
     */
    class TaskDetail(
        val taskId: String = "",
        val title: String = ""
    ) : NavigationRouting {
        override fun getFragmentClass(): KClass<out Fragment> {
            return TaskDetailFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeString(taskId)
            parcel.writeString(title)
        }

        companion object CREATOR : Parcelable.Creator<TaskDetail> {
            override fun createFromParcel(parcel: Parcel): TaskDetail {
                return TaskDetail(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TaskDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Opens DocumentDetailsFragment. The three display fields are CharSequence (displayStatus is a
     * String), so a label can carry text styling. The several interfaces let the same object be
     * read as any of the argument shapes the details screen takes.
     */
    class DocumentDetails(
        override val id: String = "",
        override val isArchived: Boolean = false,
        override val archiveType: ArchiveType = ArchiveType.Purchase,
        override val status: String = "",
        override val isFromArchived: Boolean = false,
        override val displayStatusLabel : CharSequence = "",
        override val displayStatusTooltip : CharSequence = "",
        override val displayStatus: String = "",
    ) : NavigationRouting, DocumentArgs, ArchivedFlag, StatusLabelled, StatusTooltipped, DocumentItem3 {

        /**
         * Builds a destination from any DocumentArgs. The four DocumentArgs fields are copied
         * directly. The other four are taken only when args also implements the matching
         * interface, through safe casts, and otherwise fall back to false or toStringOrEmpty
         * applied to null.
         */
        constructor(args: DocumentArgs) : this(
            id = args.id,
            isArchived = args.isArchived,
            archiveType = args.archiveType,
            status = args.status,
            isFromArchived = (args as? ArchivedFlag)?.isFromArchived ?: false,
            displayStatusLabel = (args as? StatusLabelled)?.displayStatusLabel.toStringOrEmpty(),
            displayStatusTooltip = (args as? StatusTooltipped)?.displayStatusTooltip.toStringOrEmpty(),
            displayStatus = (args as? DocumentItem3)?.displayStatus.toStringOrEmpty()
        )

        override fun getFragmentClass(): KClass<out Fragment> {
            return DocumentDetailsFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The strings and flags go first, then the two CharSequences, then displayStatus.
         * createFromParcel reads in this exact order.
         */
        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeString(id)
            parcel.writeInt(if (isArchived) 1 else 0)
            parcel.writeString(archiveType.name)
            parcel.writeString(status)
            parcel.writeInt(if (isFromArchived) 1 else 0)
            // TextUtils.writeToParcel writes a CharSequence together with any spans it supports,
            // which writeString would lose. It must be read back with
            // TextUtils.CHAR_SEQUENCE_CREATOR.
            TextUtils.writeToParcel(displayStatusLabel, parcel, p1)
            TextUtils.writeToParcel(displayStatusTooltip, parcel, p1)
            parcel.writeString(displayStatus)
        }

        companion object CREATOR : Parcelable.Creator<DocumentDetails> {
            /**
             * The two CharSequences come back through TextUtils.CHAR_SEQUENCE_CREATOR, which pairs
             * with the TextUtils.writeToParcel calls. The other fields use readString or readInt
             * with !! where they are non-null.
             */
            override fun createFromParcel(parcel: Parcel): DocumentDetails {
                return DocumentDetails(
                    id = parcel.readString()!!,
                    isArchived = parcel.readInt() != 0,
                    archiveType = ArchiveType.valueOf(parcel.readString()!!),
                    status = parcel.readString()!!,
                    isFromArchived = parcel.readInt() != 0,
                    displayStatusLabel = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    displayStatusTooltip = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    displayStatus = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<DocumentDetails?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Opens LoginWebBrowserFragment with one url, stored as a non-null string.
     */
    class LoginWebBrowser(
        val url: String = ""
    ) : NavigationRouting {
        override fun getFragmentClass(): KClass<out Fragment> {
            return LoginWebBrowserFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeString(url)
        }

        companion object CREATOR : Parcelable.Creator<LoginWebBrowser> {
            override fun createFromParcel(parcel: Parcel): LoginWebBrowser {
                return LoginWebBrowser(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LoginWebBrowser?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Launches CreateInvoiceActivity with request code 200. It carries no arguments and no bundle.
     */
    class CreateInvoiceRouting() : ActivityRouting, RequestCodeRouting {
        override fun getActivityClass(): KClass<out Activity> {
            return CreateInvoiceActivity::class
        }

        override fun getRequestCode(): Int {
            return 200
        }
    }

    object RecycleBin : NavigationRouting {
        override fun getFragmentClass(): KClass<out Fragment> {
            return RecycleBinFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RecycleBin> =
            object : Parcelable.Creator<RecycleBin> {
                override fun createFromParcel(parcel: Parcel): RecycleBin {
                    parcel.readInt()
                    return RecycleBin
                }

                override fun newArray(size: Int): Array<RecycleBin?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Opens PaymentFragment with an archived flag and a list of strings. The list is written with
     * writeStringList and read with createStringArrayList, so an empty list round-trips as empty.
     */
    class Payments(
        override val isArchived: Boolean = false,
        override val udrList: List<String> = emptyList()
    ) : NavigationRouting, UdrListHolder {
        override fun getFragmentClass(): KClass<out Fragment> {
            return PaymentFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeInt(if (isArchived) 1 else 0)
            p0.writeStringList(udrList)
        }

        companion object CREATOR : Parcelable.Creator<Payments> {
            override fun createFromParcel(parcel: Parcel): Payments {
                return Payments(
                    isArchived = parcel.readInt() != 0,
                    udrList = parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<Payments?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Opens PaymentResultFragment. status is stored by enum name, and PaymentStatus.NONE is the
     * default when no result is given.
     */
    class PaymentResults(
        override val isArchived: Boolean = false,
        override val captureId: String = "",
        override val bulkPaymentId: String = "",
        override val status: PaymentStatus = PaymentStatus.NONE,
    ) : NavigationRouting, PaymentArgs {
        override fun getFragmentClass(): KClass<out Fragment> {
            return PaymentResultFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeInt(if (isArchived) 1 else 0)
            p0.writeString(captureId)
            p0.writeString(bulkPaymentId)
            p0.writeString(status.name)
        }

        companion object CREATOR : Parcelable.Creator<PaymentResults> {
            override fun createFromParcel(parcel: Parcel): PaymentResults {
                return PaymentResults(
                    isArchived = parcel.readInt() != 0,
                    captureId = parcel.readString()!!,
                    bulkPaymentId = parcel.readString()!!,
                    status = PaymentStatus.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<PaymentResults?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Opens FilterFragment. type and isArchive are required, and the optional FilterModel is sent
     * behind a presence flag.
     */
    class Filter(
        val type: ArchiveType,
        val isArchive: Boolean,
        val filterModel: FilterModel? = null
    ) : NavigationRouting {
        override fun getFragmentClass(): KClass<out Fragment> {
            return FilterFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * A missing model writes only 0. A present one writes 1 followed by the model's own
         * layout.
         */
        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeString(type.name)
            parcel.writeInt(if (isArchive) 1 else 0)
            if (filterModel == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                filterModel.writeToParcel(parcel, p1)
            }
        }

        companion object CREATOR : Parcelable.Creator<Filter> {
            override fun createFromParcel(parcel: Parcel): Filter {
                return Filter(
                    type = ArchiveType.valueOf(parcel.readString()!!),
                    isArchive = parcel.readInt() != 0,
                    filterModel = when (parcel.readInt()) {
                        // Only 0 means absent. Any other flag value makes FilterModel.CREATOR read
                        // the model's fields next.
                        0 -> null
                        else -> {
                            FilterModel.CREATOR.createFromParcel(parcel)
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Filter?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Opens AddToProductCatalogFragment with one invoice line. Every value except vat is stored as
     * a String, and the getters return them through the Java interface as CharSequence.
     */
    class AddToProductCatalogArgs(
        private val name: String = "",
        private val serviceName: String = "",
        private val description: String = "",
        private val quantity: String = "",
        private val unit: String = "",
        private val price: String = "",
        private val vat: CharSequence = "",
        private val subtotal: String = "",
    ) : NavigationRouting, InvoiceLineData {
        // The interface is Java: its getters are implemented as functions (a Kotlin property
        // can't override them).
        override fun getName(): CharSequence = name
        override fun getServiceName(): CharSequence = serviceName
        override fun getDescription(): CharSequence = description
        override fun getQuantity(): CharSequence = quantity
        override fun getUnit(): CharSequence = unit
        override fun getPrice(): CharSequence = price
        override fun getVat(): CharSequence = vat
        override fun getSubtotal(): CharSequence = subtotal


        /**
         * Copies an InvoiceLineData. Each field is flattened to a String with toString, except
         * vat, which is kept as the original CharSequence so any styling on it stays.
         */
        constructor(item: InvoiceLineData) : this(
            name = item.name.toString(),
            serviceName = item.serviceName.toString(),
            description = item.description.toString(),
            quantity = item.quantity.toString(),
            unit = item.unit.toString(),
            price = item.price.toString(),
            vat = item.vat,
            subtotal = item.subtotal.toString(),
        )

        override fun getFragmentClass(): KClass<out Fragment> {
            return AddToProductCatalogFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * vat is the only field written with TextUtils.writeToParcel, to match its CharSequence
         * type. The other seven are plain strings.
         */
        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeString(name)
            parcel.writeString(serviceName)
            parcel.writeString(description)
            parcel.writeString(quantity)
            parcel.writeString(unit)
            parcel.writeString(price)
            TextUtils.writeToParcel(vat, parcel, p1)
            parcel.writeString(subtotal)
        }

        companion object CREATOR : Parcelable.Creator<AddToProductCatalogArgs> {
            override fun createFromParcel(parcel: Parcel): AddToProductCatalogArgs {
                return AddToProductCatalogArgs(
                    name = parcel.readString()!!,
                    serviceName = parcel.readString()!!,
                    description = parcel.readString()!!,
                    quantity = parcel.readString()!!,
                    unit = parcel.readString()!!,
                    price = parcel.readString()!!,
                    vat = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    subtotal = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<AddToProductCatalogArgs?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Launches AddSupplierActivity with no bundle and no request code, unlike SelectNewSupplier,
     * which opens the same activity.
     */
    class AddSupplierRouting() : ActivityRouting {
        override fun getActivityClass(): KClass<out Activity> {
            return AddSupplierActivity::class
        }
    }

    /**
     * Launches PincodeActivity with no arguments.
     */
    class PincodeRouting() : ActivityRouting {
        override fun getActivityClass(): KClass<out Activity> {
            return PincodeActivity::class
        }
    }

    /**
     * Launches CameraViewActivity, with the bundle derived from uploadType.
     */
    class CameraUploadRouting(
        val uploadType: DocCategory
    ) : ActivityRouting, BundleRouting {
        override fun getActivityClass(): KClass<out Activity> {
            return CameraViewActivity::class
        }

        /**
         * Built on each read. DOC_CENTER gives fromDocCenter = true and isPurchase = false.
         * PURCHASES gives the reverse. Any other category sets both to false. fromPreview and
         * noAnimation are always false.
         */
        override val bundle: Bundle get() {
            return bundleOf(
                Pair("fromDocCenter", uploadType == DocCategory.DOC_CENTER),
                Pair("fromPreview", false),
                Pair("noAnimation", false),
                Pair("isPurchase", uploadType == DocCategory.PURCHASES),
            )
        }
    }

    /**
     * Opens the same camera activity as CameraUploadRouting, with a fixed bundle. It adds a fifth
     * key, fromDocCenterFolder, which CameraUploadRouting does not set.
     */
    class CameraViewRouting() : ActivityRouting, BundleRouting {
        override fun getActivityClass(): KClass<out Activity> {
            return CameraViewActivity::class
        }

        override val bundle: Bundle get() {
            return bundleOf(
                "noAnimation" to false,
                "fromPreview" to false,
                "isPurchase" to false,
                "fromDocCenter" to true,
                "fromDocCenterFolder" to false,
            )
        }
    }


    /**
     * Launches EditSupplierActivity, passing supplierId under the key "supplierId".
     */
    class EditSupplierRouting(
        val supplierId: String
    ) : ActivityRouting, BundleRouting {
        override fun getActivityClass(): KClass<out Activity> {
            return EditSupplierActivity::class
        }

        override val bundle: Bundle get() {
            return bundleOf("supplierId" to supplierId)
        }
    }

    /**
     * Launches EditCustomerActivity, passing customerId under the key "customerId".
     */
    class EditCustomerRouting(
        val customerId: String
    ) : ActivityRouting, BundleRouting {
        override fun getActivityClass(): KClass<out Activity> {
            return EditCustomerActivity::class
        }

        override val bundle: Bundle get() {
            return bundleOf("customerId" to customerId)
        }
    }

    /**
     * Launches AddCustomerActivity with no arguments, unlike SelectNewCustomer, which sends
     * prefill data to the same activity.
     */
    class AddCustomerRouting() : ActivityRouting {
        override fun getActivityClass(): KClass<out Activity> {
            return AddCustomerActivity::class
        }
    }

    /**
     * Opens ArchiveFragment. It holds no fields and writes only the placeholder int.
     */
    class Archive : NavigationRouting {
        override fun getFragmentClass(): KClass<out Fragment> {
            return ArchiveFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<Archive> {
            override fun createFromParcel(parcel: Parcel): Archive {
                parcel.readInt()
                return Archive()
            }

            override fun newArray(size: Int): Array<Archive?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Opens ActiveDocFragment. Both fields are optional: status travels as a possibly null string,
     * and typeOfStatus travels behind a presence flag because it is an enum sent by name.
     */
    class ActiveDoc(
        val status: String? = null,
        val typeOfStatus : ArchiveType? = null
    ) : NavigationRouting {
        override fun getFragmentClass(): KClass<out Fragment> {
            return ActiveDocFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * A null type writes 0. A present one writes 1 and then the enum name.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(status)
            if (typeOfStatus == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeString(typeOfStatus.name)
            }
        }

        companion object CREATOR : Parcelable.Creator<ActiveDoc> {

            /**
             * status is read first because it was written first. The flag then decides whether a
             * name follows: 0 gives null, and anything else reads the name and resolves it with
             * valueOf.
             */
            override fun createFromParcel(parcel: Parcel): ActiveDoc {
                return ActiveDoc(
                    status = parcel.readString(),
                    typeOfStatus = when (parcel.readInt()){
                        0 ->{
                            null
                        }
                        else ->{
                            ArchiveType.valueOf(parcel.readString()!!)
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ActiveDoc?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Opens ActiveDocListFragment. type defaults to Purchase and is required in the parcel, while
     * status may be null.
     */
    class ActiveDocList(
        val type : ArchiveType = ArchiveType.Purchase,
        val status: String? = null,
    ) : NavigationRouting {
        override fun getFragmentClass(): KClass<out Fragment> {
            return ActiveDocListFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type.name)
            parcel.writeString(status)
        }

        companion object CREATOR : Parcelable.Creator<ActiveDocList> {

            override fun createFromParcel(parcel: Parcel): ActiveDocList {
                return ActiveDocList(
                    type = ArchiveType.valueOf(parcel.readString()!!),
                    status = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<ActiveDocList?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Opens UserSettingsFragment. It holds no fields and writes only the placeholder int.
     */
    class UserSettings : NavigationRouting {
        override fun getFragmentClass(): KClass<out Fragment> {
            return UserSettingsFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<UserSettings> {

            override fun createFromParcel(parcel: Parcel): UserSettings {
                parcel.readInt()
                return UserSettings()
            }

            override fun newArray(size: Int): Array<UserSettings?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Opens SettingsFragment with a TabNavigationActivity.ReloadType, which is parceled by its
     * enum name.
     */
    class AppSettings(
        val reloadType: TabNavigationActivity.ReloadType
    ) : NavigationRouting {
        override fun getFragmentClass(): KClass<out Fragment> {
            return SettingsFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(reloadType.name)
        }

        companion object CREATOR : Parcelable.Creator<AppSettings> {

            override fun createFromParcel(parcel: Parcel): AppSettings {
                return AppSettings(TabNavigationActivity.ReloadType.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<AppSettings?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Opens CompanySettingsFragment. It holds no fields and writes only the placeholder int.
     */
    class CompanySettings : NavigationRouting {
        override fun getFragmentClass(): KClass<out Fragment> {
            return CompanySettingsFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<CompanySettings> {

            override fun createFromParcel(parcel: Parcel): CompanySettings {
                parcel.readInt()
                return CompanySettings()
            }

            override fun newArray(size: Int): Array<CompanySettings?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Opens OpenPeppolDetailsFragment for one id, stored as a non-null string.
     */
    class OpenPeppolDetails(
        val id: String = ""
    ) : NavigationRouting {
        override fun getFragmentClass(): KClass<out Fragment> {
            return OpenPeppolDetailsFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeString(id)
        }

        companion object CREATOR : Parcelable.Creator<OpenPeppolDetails> {
            override fun createFromParcel(parcel: Parcel): OpenPeppolDetails {
                return OpenPeppolDetails(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<OpenPeppolDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Opens EditAmountsFragment with an invoice summary. The lines are held as generic Parcelable
     * objects, the amounts as strings, and the VAT breakdown as a string-to-string map.
     * currencyCode defaults to "EUR".
     */
    class EditAmounts(
        private val invoiceLines: List<Parcelable> = emptyList(),
        private val currencyCode: String = "EUR",
        private val totalVatExcl: String = "",
        private val total: String = "",
        private val openBalance: String = "",
        private val prepaidAmount: String = "",
        private val archiveType: ArchiveType = ArchiveType.Purchase,
        private val invoiceType: InvoiceType = InvoiceType.Invoice,
        private val vatBreakDown: Map<String, String> = emptyMap()
    ) : NavigationRouting, InvoiceSummary {
        // The interface is Java: its getters are implemented as functions (a Kotlin property
        // can't override them).
        override fun getInvoiceLines(): List<Parcelable> = invoiceLines
        override fun getCurrencyCode(): String = currencyCode
        override fun getTotalVatExcl(): String = totalVatExcl
        override fun getTotal(): String = total
        override fun getOpenBalance(): String = openBalance
        override fun getPrepaidAmount(): String = prepaidAmount
        override fun getArchiveType(): ArchiveType = archiveType
        override fun getInvoiceType(): InvoiceType = invoiceType
        override fun getVatBreakDown(): Map<String, String> = vatBreakDown

        override fun getFragmentClass(): KClass<out Fragment> {
            return EditAmountsFragment::class
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout: line count, each line as a parcelable, five strings, two enum names, map size,
         * then the key/value pairs. The reader follows the same order.
         */
        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeInt(invoiceLines.size)
            // writeParcelable records each line's class name before its data. That is why lines of
            // different concrete types can share one list and still be rebuilt.
            invoiceLines.forEach { p0.writeParcelable(it, p1) }
            p0.writeString(currencyCode)
            p0.writeString(totalVatExcl)
            p0.writeString(total)
            p0.writeString(openBalance)
            p0.writeString(prepaidAmount)
            p0.writeString(archiveType.name)
            p0.writeString(invoiceType.name)
            p0.writeInt(vatBreakDown.size)
            vatBreakDown.forEach {
                p0.writeString(it.key)
                p0.writeString(it.value)
            }
        }

        companion object CREATOR : Parcelable.Creator<EditAmounts> {
            override fun createFromParcel(parcel: Parcel): EditAmounts {
                return EditAmounts(
                    invoiceLines = parcel.readInt().let {
                        val list = arrayListOf<Parcelable>()
                        repeat(it) {
                            // The class loader of EditAmounts is used to resolve the recorded
                            // class names. The !! throws if a null entry comes back, which writing
                            // a List<Parcelable> never produces.
                            list.add(
                                parcel.readParcelable<Parcelable>(
                                    EditAmounts::class.java.classLoader
                                )!!
                            )
                        }
                        list.toList()
                    },
                    currencyCode = parcel.readString()!!,
                    totalVatExcl = parcel.readString()!!,
                    total = parcel.readString()!!,
                    openBalance = parcel.readString()!!,
                    prepaidAmount = parcel.readString()!!,
                    archiveType = ArchiveType.valueOf(parcel.readString()!!),
                    invoiceType = InvoiceType.valueOf(parcel.readString()!!),
                    vatBreakDown = parcel.readInt().let { data ->
                        // Insertion order of the VAT lines is kept.
                        val map = linkedMapOf<String, String>()
                        // As in SelectNewSupplier, the key is read before the value because the
                        // set call evaluates its arguments left to right. Null strings become
                        // empty through orEmpty.
                        repeat(data) {
                            map[parcel.readString().orEmpty()] = parcel.readString().orEmpty()
                        }
                        // toMap copies the entries into a read-only Map. For more than one entry
                        // the copy keeps the insertion order.
                        map.toMap()
                    }
                )
            }

            override fun newArray(size: Int): Array<EditAmounts?> {
                return arrayOfNulls(size)
            }
        }
    }
}
