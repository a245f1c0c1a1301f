/*
 * Turns DocCenterFileDO records into row models for a document center list, each with its own
 * action items and an optional status label. createItem picks a folder row or a file row from
 * isFolder(). When an OptionalFieldSource is given, the row is wrapped so it also answers
 * getState() with a label chosen by the source's group. Rows keep a reference to the factory: they
 * use its text formatter and URL resolver, and they call back into buildActions to get their
 * action list. That list is built lazily the first time children is read, from the visible and
 * selected flags as they stand at that moment.
 */
package unnamed

import android.webkit.MimeTypeMap
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dradenix.billtobox.R
import com.dradenix.billtobox.models.documentCenter.DocumentModel
import com.dradenix.billtobox.v2.data.model.DocCenterFileDO
import com.dradenix.billtobox.v2.data.model.SharedDocumentFileDTO
import com.dradenix.billtobox.v2.domain.model.InlineText
import com.dradenix.billtobox.v2.domain.model.TextSequence

/**
 * The three collaborators are read by the private row classes through the factory reference, not
 * only by the factory's own methods.
 */
class DocCenterFileFactory(
    private val textFormatter: TextFormatter,
    private val appResources: ValueHandler,
    private val urlResolver: UrlResolver
) {

    fun createEmptyLabel():  FieldBuilder = EmptyLabel()

    fun  createTagsLabel(tags:  List<String>?):  FieldBuilder =
        TagsLabel(tags)

    /**
     * A null upDocRef becomes empty text, so ViewActionItem still resolves some URL and falls back
     * to the file name ".pdf" when fileName is null.
     */
    fun createViewAction(
        upDocRef: CharSequence?,
        type: DocCenterType,
        userType: Int,
        fileName: String?
    ): InlineText =
        ViewActionItem(
            delegate = createAction(FabAction.View, R.string.view, R.drawable.btb_view),
            type = type,
            factory = this,
            text = upDocRef.orEmpty().toString(),
            mode = userType,
            givenFileName = fileName
        )

    fun createCopyAction(
        type: DocCenterType
    ): InlineText {
        // The identity check means only DocCenterType.LocalFiles gets the plain "copy to" label;
        // every other type copies into the user's documents. The arrow drawable goes into the tint
        // slot and so ends up as the gray trailing icon.
        val copyTo =
            if (type === DocCenterType.LocalFiles) R.string.copy_to
            else R.string.copy_to_my_documents
        return createAction(
            FabAction.Copy,
            copyTo,
            R.drawable.btb_copy_icon,
            R.drawable.ic_baseline_keyboard_arrow_right_24
        )
    }

    fun createDeleteAction(): InlineText {
        return createAction(FabAction.Delete, R.string.delete,
            R.drawable.btb_icon_delete)
    }

    /**
     * Models that are not DocumentStatus give a null status, which counts as stable. Only "moving"
     * and "processing" make a row start disabled.
     */
    fun isStable(model: DocCenterFileDO): Boolean {
        val status = (model as? DocumentStatus)?.status
        return status != "moving" && status != "processing"
    }

    /**
     * Always builds an Accountant row, enabled, with no option source, so the result is never
     * wrapped.
     */
    fun createDocFile(file: DocCenterFileDO, userType: Int): FormField {
        return createItem(file, null, true, DocCenterType.Accountant, userType)
    }

    fun createItem(
        file: DocCenterFileDO,
        fieldSource: OptionalFieldSource?,
        enabled: Boolean,
        type: DocCenterType,
        userType: Int
    ): FormField {
        return if (file.isFolder()) {
            createDocFolderItem(file, fieldSource, enabled, type, userType)
        } else {
            createDocFileItem(file, fieldSource, enabled, type, userType)
        }
    }

    /**
     * Icon ids default to 0 when not given, and the label string is resolved once here rather than
     * on each display.
     */
    private fun createAction(
        type: FabAction,
        @StringRes text: Int,
        @DrawableRes iconRes: Int = 0,
        @DrawableRes tintRes: Int = 0
    ): InlineText {
        return ActionItem(
            type = type,
            primaryIconRes = iconRes,
            grayTintRes = tintRes,
            text = appResources.getString(text)
        )
    }

    /**
     * The declared mime type of a DocumentModel wins; otherwise the extension after the last dot
     * is looked up. For example "a.b.pdf" gives "pdf", and a name with no dot gives an empty
     * extension and so no match.
     */
    private fun isPdf(file: DocCenterFileDO): Boolean {
        val docModel = file as? DocumentModel
        if (docModel != null) {
            if (docModel.mimeType == "application/pdf") {
                return true
            }
        }
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(file.name.substringAfterLast('.', ""))
        return mimeType == "application/pdf"
    }

    /**
     * Mirrors createCopyAction: LocalFiles gets the plain "move to" label, every other type moves
     * into the user's documents.
     */
    private fun createMoveAction(
        type: DocCenterType
    ): InlineText {
        val moveTo =
            if (type === DocCenterType.LocalFiles) R.string.move_to
            else R.string.move_to_my_documents
        return createAction(
            FabAction.Move,
            moveTo,
            R.drawable.btb_move_to_icon,
            R.drawable.ic_baseline_keyboard_arrow_right_24
        )
    }

    /**
     * Actions come in a fixed order: view, move, copy, delete, and any that fail their condition
     * are dropped. For example, a selected, visible, enabled PDF outside the accountant folder
     * gets all four. The same PDF inside the accountant folder gets view and copy only.
     */
    private fun buildActions(
        file: DocCenterFileDO,
        type: DocCenterType,
        enabled: Boolean,
        userType: Int,
        visible: Boolean,
        selected: Boolean
    ): List<InlineText> {
        // Files under the accountant folder can't be moved or deleted
        val accountantDocName =
            file.upDocRef?.removePrefix("/")
        // indexOf == 0 is a starts-with test after one leading slash is stripped, so "/Accountant
        // to Enterprise/x.pdf" matches. A path with the text deeper inside does not.
        val isAccountantFile = accountantDocName != null &&
                accountantDocName.indexOf("Accountant to Enterprise") == 0
        return listOfNotNull(
            if (selected && isPdf(file)) createViewAction(
                file.upDocRef, type, userType,
                file.name
            ) else null,
            if (visible && enabled && !isAccountantFile) createMoveAction(type) else null,
            if (visible && enabled) createCopyAction(type) else null,
            if (visible && !isAccountantFile) createDeleteAction() else null
        )
    }

    /**
     * Each file row gets its own fresh subscription, so change notifications never cross between
     * rows.
     */
    private fun createDocFileItem(
        file: DocCenterFileDO,
        source: OptionalFieldSource?,
        enabled: Boolean,
        type: DocCenterType,
        userType: Int
    ): BaseFile {
        val subscription = SubscriptionFactory.create()
        val baseItem = DocumentFileItem(
            notifier = subscription,
            file = file,
            factory = this,
            type = type,
            enabled = enabled,
            userType = userType
        )
        // Wrapping adds getState() and delegates everything else to the base item, so callers see
        // the same row behaviour plus the label.
        if (source != null)
            return CheckableFileWrapper(baseItem, this, source, file)
        return baseItem
    }

    /**
     * The source is also passed in as optionState, because a folder without it builds no actions
     * at all.
     */
    private fun createDocFolderItem(
        file: DocCenterFileDO,
        source: OptionalFieldSource?,
        enabled: Boolean,
        type: DocCenterType,
        userType: Int
    ): BaseFile {
        val baseItem = FolderItem(
            file = file,
            factory = this,
            optionState = source,
            type = type,
            enabled = enabled,
            userType = userType
        )
        if (source != null) {
            return FolderWrapper(baseItem, this, source, file)
        } else {
            return baseItem
        }
    }

    /**
     * Local files always use DocCenterType.LocalFiles, which changes the copy and move labels, the
     * view URL and the checkable rule.
     */
    fun createLocalFile(
        file: DocumentModel,
        source: OptionalFieldSource?,
        enabled: Boolean,
        userType: Int
    ): FormField {
        return createItem(file, source, enabled, DocCenterType.LocalFiles, userType)
    }

    /**
     * Subscribe calls are delegated straight to the notifier passed in by the factory, and
     * notifyChanged forwards to it too.
     */
    private class DocumentFileItem(
        private val notifier: Subscribable.Subscription,
        file: DocCenterFileDO,
        factory: DocCenterFileFactory,
        private val type: DocCenterType,
        private val enabled: Boolean,
        private val userType: Int
    ) : DocFileEntry, Subscribable by notifier {

        private val name = file.name.orEmpty()
        /**
         * Shared files carry updatedAt as an epoch number held in text. A value that doesn't parse
         * reaches the formatter as null.
         */
        private val updatedAt = if (file is SharedDocumentFileDTO) {
            factory.textFormatter.formatEpochDateTimeLabel(file.updatedAt?.toDoubleOrNull())
        } else {
            factory.textFormatter.formatDateTimeLabel(file.updatedAt)
        }
        private val docId = file.upDocRef.orEmpty()
        /**
         * The enabled state starts from isStable, not from the constructor's enabled flag; that
         * flag only gates the move and copy actions.
         */
        private var enabledState = factory.isStable(file)
        private var isVisible = true
        /**
         * File rows start visible and selected, so a first read of children without prior setters
         * can include view and delete.
         */
        private var isSelected = true
        private var isAvailable = true
        /**
         * Only the statuses "not_signed" and "signed" make a row signable. "signing", any other
         * value, and models that are not DocumentEntry give false.
         */
        private val signable = when ((file as? DocumentEntry)?.signStatus) {
            "not_signed",
            "signed" -> true
            else -> false
        }
        /**
         * LazyThreadSafetyMode.NONE does no locking, so children should be read from a single
         * thread. Once built, the list ignores later changes to visibility or selection.
         */
        private val actionItems by lazy(LazyThreadSafetyMode.NONE) {
            factory.buildActions(file, type, enabled, userType, isVisible, isSelected)
        }
        /**
         * Resolved with the plain resolveUrl whatever the center type; the string is empty when
         * upDocRef is null.
         */
        private val docConfigUrl =
            file.upDocRef?.let { factory.urlResolver.resolveUrl(it.toString()) }.orEmpty()

        override val children: List<InlineText>
            get() = actionItems

        override val isSignable: Boolean
            get() = signable

        override fun setAvailable(available: Boolean) {
            this.isAvailable = available
        }

        override fun hasChildren(): Boolean = children.isNotEmpty()

        override val file: DocCenterFileDO = file

        override val docRefText: CharSequence
            get() = docConfigUrl

        override fun isAvailable(): Boolean = isAvailable

        override fun getFileName(): String = getName()

        override val id: CharSequence get() = docId

        override fun getName(): String = name

        override fun isVisible(): Boolean = isVisible

        override val isCheckable: Boolean
            get() {
                // In LocalFiles only an idle DocumentModel can be checked; other types are always
                // checkable.
                return if (type == DocCenterType.LocalFiles) {
                    (file as? DocumentModel)?.status == "idle"
                } else true
            }

        override fun isEnabled(): Boolean = enabledState

        override fun setVisible(visible: Boolean) {
            isVisible = visible
        }

        override fun getUpdatedAt(): String = updatedAt

        override fun notifyChanged() = notifier.notifyChanged()

        /**
         * Of the setters, only setEnabled notifies subscribers; visibility, selection and
         * availability change silently.
         */
        override fun setEnabled(enabled: Boolean) {
            enabledState = enabled
            notifyChanged()
        }

        override fun isSelected(): Boolean = isSelected

        override fun setSelected(isSelected: Boolean) {
            this.isSelected = isSelected
        }
    }

    /**
     * Adds a resolved URL and a file name on top of a plain View action, delegating icons and text
     * to it.
     */
    private class ViewActionItem(
        private val delegate: InlineText,
        type: DocCenterType,
        factory: DocCenterFileFactory,
        private val text: String,
        mode: Int,
        private val givenFileName: String?
    ) : InlineText by delegate, Labeled3, Checkable3, Named {

        override val type = FabAction.View
        private val url: String

        init {
            // The URL source is chosen in order. LocalFiles always uses resolveUrl. Otherwise a
            // mode of 1 uses the accountant resolver, and any other mode uses the document
            // resolver.
            url = when {
                type === DocCenterType.LocalFiles -> {
                    factory.urlResolver.resolveUrl(text)
                }
                mode == 1 -> {
                    factory.urlResolver.resolveAccountantUrl(text)
                }
                else -> {
                    factory.urlResolver.resolveDocumentUrl(text)
                }
            }
        }

        /**
         * With no given name, text "abc" yields "abc.pdf".
         */
        override val fileName: String
            get() = givenFileName ?: "$text.pdf"

        override val label: String
            get() = url

        override fun getName(): CharSequence = fileName

        /**
         * Keeps the displayed label equal to the delegate's text.
         */
        override fun toString(): String = delegate.toString()
    }

    /**
     * A plain action row whose text is fixed at creation and whose alignment is always Start.
     */
    private class ActionItem(
        override val type: FabAction,
        @DrawableRes primaryIconRes: Int,
        @DrawableRes grayTintRes: Int,
        private val text: String
    ) : InlineText, TextSequence {

        /**
         * The primary icon is always tinted with the primary color and the gray icon with dark
         * gray. Either resource id may be 0 when createAction got no drawable for it.
         */
        override val primaryIcon: Image2 = PrimaryIconHolder(primaryIconRes)
        override val grayIcon: Image2 = GrayIconHolder(grayTintRes)
        override val alignment: Alignment
            get() = Alignment.Start

        override fun toString(): String {
            return text
        }

        private class PrimaryIconHolder(private val iconRes: Int) : Image2,
            Countable2,
            HasTintRes {
            override fun getCount2(): Int = iconRes

            override val tintRes: Int
                get() = R.color.btb_primary
        }

        private class GrayIconHolder(private val iconRes: Int) : Image2, Countable2, HasTintRes {
            override fun getCount2(): Int = iconRes

            override val tintRes: Int
                get() = R.color.gray_dark
        }

    }

    /**
     * Returns a label holder whose getState() works out its label again on each call from the
     * source's current value.
     */
    fun createOptionalField(
        fieldSource: OptionalFieldSource,
        file: DocCenterFileDO
    ): HasCustomerState {
        return OptionalFieldLabel(fieldSource, file, this)
    }

    private class OptionalFieldLabel(
        private val fieldSource: OptionalFieldSource,
        private val file: DocCenterFileDO,
        private val factory: DocCenterFileFactory
    ) : HasCustomerState {

        override fun getState(): FieldBuilder
            {
                // The source value is cast without a check, so any value that is not a
                // GroupedOption throws ClassCastException.
                return when ((fieldSource.value as GroupedOption).group) {
                    SectionKind.Accountant -> {
                        if (file.isFolder()) {
                            factory.createEmptyLabel()
                        } else {
                            val docModel = file as? DocumentModel
                            val sharedTo = docModel?.sharedWithDocument
                            // A null, empty or whitespace-only sharedWithDocument counts as not
                            // shared. Folders in this group get an empty label.
                            if (sharedTo != null && !sharedTo.isBlank()) {
                                factory.createSharedLabelInstance()
                            } else {
                                factory.createNotSharedLabelInstance()
                            }
                        }
                    }
                    SectionKind.Signed -> {
                        val signStatus = (file as? DocumentModel)?.signStatus
                        factory.createSignLabel(signStatus)
                    }
                    SectionKind.Tags -> {
                        val docModel = file as? DocumentModel
                        factory.createTagsLabel(docModel?.enterpriseDocumentTags)
                    }
                }
            }
    }

    /**
     * The text is looked up and uppercased on every read of name, not cached.
     */
    private fun createSharedLabelInstance(): FieldBuilder =
        object : FieldBuilder, Countable2, Colorable {

            override fun getCount2(): Int =
                R.drawable.ic_baseline_check_24

            override val name: String
                get() = appResources.getString(R.string.shared).uppercase()

            override val colorRes: Int
                get() = R.color.green
        }

    fun createNotSharedLabelInstance(): FieldBuilder {
        return object : FieldBuilder, Countable2, Colorable {

            override fun getCount2(): Int
                = R.drawable.ic_baseline_close_24

            override val name: String
                get() = appResources.getString(R.string.not_shared).uppercase()

            override val colorRes: Int
                get() = R.color.gray_dark
        }
    }

    fun  createSignLabel(
        status: CharSequence?
    ): FieldBuilder {
        return SignStatusLabel(status)
    }

    /**
     * The label has no text and is always green. The icon is a check for "signed", a loading
     * circle for "signing", and resource 0 for any other or null status.
     */
    private class SignStatusLabel(
        private val status: CharSequence?
    ) : FieldBuilder, Countable2, Colorable {

        override val name: String = ""

        override fun getCount2(): Int =
            when (status) {
                "signed" -> {
                    R.drawable.ic_baseline_check_24
                }
                "signing" -> {
                    R.drawable.ic_dotted_loading_circle
                }
                else -> {
                    0
                }
            }

        override val colorRes: Int
            get() = R.color.green
    }

    private class TagsLabel(
        tags:  List<String>?
    ): FieldBuilder {
        /**
         * joinToString uses ", " by default, so ["a", "b"] becomes "a, b", while null or empty
         * tags give "".
         */
        override val name: String = tags?.joinToString().orEmpty()
    }

    private class EmptyLabel(): FieldBuilder {
        override val name: String = ""
    }

    /**
     * Keeps folder behaviour through delegation and adds the option-driven label.
     */
    private class FolderWrapper(
        private val item: FolderEntry,
        factory: DocCenterFileFactory,
        fieldSource: OptionalFieldSource,
        file: DocCenterFileDO
    ) : FolderEntry by item, HasCustomerState {

        /**
         * The label holder is made once per wrapper, but each getState() call still reads its
         * state again.
         */
        private val optionalField = factory.createOptionalField(
                fieldSource,
                file
            )

        override fun getState(): FieldBuilder
            = optionalField.state
    }

    /**
     * Same as FolderWrapper, but for file rows.
     */
    private class CheckableFileWrapper(
        private val item: DocFileEntry,
        factory: DocCenterFileFactory,
        fieldSource: OptionalFieldSource,
        file: DocCenterFileDO
    ): DocFileEntry by item, HasCustomerState {
        private val optionalField =
            factory.createOptionalField(
                fieldSource,
                file
            )
        override fun getState(): FieldBuilder
            = optionalField.state
    }

    /**
     * Unlike file rows, a folder creates its own notifier and starts neither visible nor selected.
     */
    private class FolderItem(
        file: DocCenterFileDO,
        factory: DocCenterFileFactory,
        optionState: OptionalFieldSource?,
        private val type: DocCenterType,
        private val enabled: Boolean,
        private val userType: Int
    ): FolderEntry, Subscribable {

        private val notifier = SubscriptionFactory.create()

        private val name = file.name.orEmpty()
        private val updatedAt = if (file is SharedDocumentFileDTO) {
            factory.textFormatter.formatEpochDateTimeLabel(file.updatedAt?.toDoubleOrNull())
        } else {
            factory.textFormatter.formatDateTimeLabel(file.updatedAt)
        }

        /**
         * With optionState present, actions use the flags at first read. Since both start false,
         * the list is empty unless setVisible or setSelected were called earlier.
         */
        private val actionItems by lazy(LazyThreadSafetyMode.NONE) {
            if (optionState != null) {
                factory.buildActions(file, type, enabled, userType, isVisible, isSelected)
            } else {
                emptyList()
            }
        }
        private val docId = file.upDocRef.orEmpty()

        override val children: List<InlineText>
            get() = actionItems

        private var isAvailable = true
        private var enabledState = factory.isStable(file)
        private var isVisible = false
        private var isSelected = false

        override val file = file
        /**
         * Only DocumentModel folders have an id here; any other folder gives an empty string.
         */
        override val fileId: String
            get() = (file as? DocumentModel)?.id.orEmpty()

        override fun setAvailable(available: Boolean) {
            isAvailable = available
        }

        override fun hasChildren(): Boolean = children.isNotEmpty()

        override fun isAvailable(): Boolean = isAvailable

        override val id: CharSequence get() = docId

        override fun getName(): String = name

        override fun isVisible(): Boolean = isVisible

        override val isCheckable: Boolean
            get() {
                // Unlike file rows, this reads the status through DocumentStatus, so any
                // LocalFiles model carrying the "idle" status can be checked.
                return if (type === DocCenterType.LocalFiles) {
                    (file as? DocumentStatus)?.status == "idle"
                } else true
            }

        override fun isEnabled(): Boolean = enabledState

        override fun setVisible(visible: Boolean) {
            isVisible = visible
        }

        override fun getUpdatedAt(): String = updatedAt

        override fun notifyChanged() = notifier.notifyChanged()

        /**
         * Changing enablement is the only state change that calls notifyChanged, which runs the
         * callbacks registered through subscribe.
         */
        override fun setEnabled(enabled: Boolean) {
            enabledState = enabled
            notifyChanged()
        }

        override fun isSelected(): Boolean = isSelected

        override fun setSelected(isSelected: Boolean) {
            this.isSelected = isSelected
        }

        /**
         * The returned AutoCloseable comes from the notifier, so closing it ends that one
         * subscription.
         */
        override fun subscribe(subscription: () -> Unit): AutoCloseable {
            return notifier.subscribe(subscription)
        }
    }
}
