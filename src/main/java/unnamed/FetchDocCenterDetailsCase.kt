package unnamed


import kotlinx.coroutines.CoroutineScope
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.data.model.DocCenterDetailsDO
import com.dradenix.billtobox.v2.data.model.DocCenterDetailsDTO
import com.dradenix.billtobox.v2.data.model.EnterpriseDocumentTypeDTO
import com.dradenix.billtobox.v2.domain.model.StringText
import kotlinx.coroutines.launch

class FetchDocCenterDetailsCase(
    private val docCenterDetailsRepo: DocCenterDetailsRepo,    // Repository: doc center data
    private val companyRepo: CompanyRepo,                 // Repository: company info
    private val urlResolver: UrlResolver,                    // Utility: URL resolution
    private val fieldFactory: FieldFactory,                   // Utility: creates field objects
    private val appResources: ValueHandler,                  // Provides string resources
    private val textFormatter: TextFormatter,                 // Formats text/dates
    private val dateTimeParser: DateTimeParser,              // Parses date strings
    private val settingsRepo: SettingsRepo,                  // Repository: settings/types
    private val fileTypeResolver: ResourceResolver,              // Utility: resolves file type from name
    private val userRepo: UserService,                    // Repository: user abilities
    private val docType: DocCenterType,                          // Enum, e.g. LocalFiles
    private val scope: CoroutineScope                                 // For launching coroutines
) {

    private val resultFlow = MutableState<DocumentList>()

    fun getResultFlow(): MutableState<DocumentList> {
        return resultFlow
    }

    private fun createdAtField(createdAt: String): FormField {
        val label = appResources.getString(R.string.created_at)
        val displayDate = textFormatter.formatDateLabel(dateTimeParser.parse(createdAt))
        // If formatting yields a blank string, the raw timestamp is shown instead.
        val value = if (displayDate.isBlank()) createdAt else displayDate
        return fieldFactory.createField(label, value)
    }

    /**
     * Returns a FieldBuilder for description field.
     * If readonly, returns a static field. Otherwise, returns an editable field.
     */
    private fun descriptionField(description: String, isReadonly: Boolean): FormField {
        val label = appResources.getString(R.string.description)
        return if (isReadonly) {
            // Static, not editable
            fieldFactory.createField(label, description)
        } else {
            // Editable, with a unique key
            fieldFactory.createEditableField(label, description, "enterprise_document_description", false)
        }
    }

    /**
     * Returns a FieldBuilder for filename field, editable or static depending on readonly flag.
     */
    private fun fileNameField(fileName: String, isReadonly: Boolean): FormField {
        val label = appResources.getString(R.string.file_name)
        return if (isReadonly) {
            fieldFactory.createField(label, fileName)
        } else {
            fieldFactory.createEditableField(label, fileName, "name", false)
        }
    }


    /**
     * Returns a static FieldBuilder for the file name.
     */
    private fun fileNameReadonlyField(fileName: String): FormField {
        val label = appResources.getString(R.string.file_name)
        return fieldFactory.createField(label, fileName, false)
    }

    /**
     * Creates a FieldBuilder for file type selection.
     * If readonly, shows static label of the type; else, returns an editable dropdown.
     */
    private suspend fun createFileType(selectedType: String, isReadonly: Boolean): FormField {
        val label = appResources.getString(R.string.type)
        val typeLabel = getTypes() // List<StringText>
        return if (isReadonly) {
            // Find label for selected type and display as readonly
            val name = typeLabel.firstOrNull { (it as? NumberField)?.value == selectedType }?.label ?: ""
            fieldFactory.createField(label, name)
        } else {
            fieldFactory.createDropdown(
                label,
                selectedType,
                typeLabel,
                "enterprise_document_type",
                false
            )
        }
    }

    /**
     * Returns a path-based identifier when the flag is set and the item is a FileItem,
     * otherwise the plain id.
     */
    private fun createId(id: String, isTwo: Boolean, data: DocCenterDetailsDO): CharSequence {
        // The composite identifier needs both the flag and FileItem. Folder and path become ""
        // when data lacks PathedItem or Checkable3.
        return if (isTwo && data is FileItem) {
            DocumentIdentifier(
                data = data,
                folder = (data as? DocCenterItem)?.getPath()?.toString() ?: "",
                path = (data as? DocCenterItem)?.getFileName() ?: "",
                id = id
            )
        } else {
            id
        }
    }


    /**
     * Builds the field list for a local document.
     */
    private suspend fun createLocal(data: DocCenterDetailsDO, isItSaved: Boolean): List<FormField> {
        // Local items must be DocCenterDetailsDTO; any other type throws ClassCastException here.
        val dto = data as DocCenterDetailsDTO
        // Editable only when saved and not in signing. For example, a saved item with signStatus
        // "signing" is read-only, and so is any unsaved item.
        val isReadonly = !(isItSaved && dto.signStatus != "signing")
        // Enterprise-prefixed values take precedence over the plain ones. If both are null the
        // value is empty, and for the type that matches no label.
        val fileType = dto.enterpriseDocumentType ?: dto.documentType ?: ""
        val fileTypeField = createFileType(fileType, isReadonly)

        val fileName = dto.filename ?: ""
        val tags = dto.enterpriseDocumentTags ?: dto.tags ?: emptyList()
        val uploadDocumentAt = dto.enterpriseDocumentUpdatedAt ?: dto.updatedAt ?: ""
        val description = dto.enterpriseDocumentDescription ?: dto.description ?: ""

        return listOf(
            fileNameField(fileName, isReadonly),
            fileTypeField,
            tagsField(tags, isReadonly),
            uploadDocumentField(uploadDocumentAt),
            descriptionField(description, isReadonly)
        )
    }

    /**
     * Returns a FilePreview pointing at the URL resolved for the given item and state.
     */
    private fun createPreview(
        id: String,
        isLocal: Boolean,
        isTwoVersion: Boolean,
        fileName: String
    ): FilePreview {
        // The local check comes first, so a local item never uses the versioned or remote URL.
        val fileUrl = when {
            isLocal -> urlResolver.resolveLocal(id)
            isTwoVersion -> urlResolver.resolveVersioned(id)
            else -> urlResolver.resolveRemote(id)
        }
        return FileReference(fileUrl, fileName)
    }

    /**
     * Creates the detail field list for a remote item; the creation date is left out when the version flag is set.
     */
    private fun createDetailFields(data: DocCenterDetailsDO, isVersionTwo: Boolean): List<FormField> {
        val fileNameField = fileNameReadonlyField(data.name ?: "")
        // listOfNotNull drops the null, so the version-two list holds only the file name.
        val createdAtField = if (isVersionTwo) null else createdAtField(data.createdAt ?: "")
        return listOfNotNull(fileNameField, createdAtField)
    }

    /**
     * Returns a FieldBuilder for tags field. Editable or read-only depending on `disabled`.
     */
    fun tagsField(tags: List<String>?, disabled: Boolean): FormField {
        val label = appResources.getString(R.string.tags)
        // Tags are joined with a bare comma and no spaces; null becomes "".
        val joinedTags = tags?.joinToString(",") ?: ""
        return if (disabled) {
            fieldFactory.createField(label, joinedTags)
        } else {
            fieldFactory.createEditableField(label, joinedTags, "enterprise_document_tags", false)
        }
    }


    /**
     * Returns a FieldBuilder for upload date, formatted if possible.
     */
    private fun uploadDocumentField(uploadDocumentAt: String): FormField {
        val label = appResources.getString(R.string.upload_document)
        val formattedDate = textFormatter.formatDateStringLabel(uploadDocumentAt)
        // Same fallback: a date that cannot be formatted is shown as received.
        val value = if (formattedDate.isBlank()) uploadDocumentAt else formattedDate
        return fieldFactory.createField(label, value)
    }

    private class FileReference(
        private val path: String,
        override val fileName: String,
    ) : Labeled3, FilePreview, Checkable3 {


        override val label: String get() {
            return path
        }
    }

    /**
     * Fetches document types from the repository, optionally merges UpSign types if enabled.
     * Returns a list of StringText objects (value + label).
     */
    private suspend fun getTypes(): List<StringText> {
        // Check if UpSign is enabled
        val isUpSignActivated = docCenterDetailsRepo.isUpSignActivated()

        // Fetch enterprise document types, optionally merging with extended UpSign types
        val allTypes = if (isUpSignActivated) {
            mergeTypes(
                settingsRepo.fetchEnterpriseDocumentTypes(),
                settingsRepo.fetchExtendedEnterpriseDocumentTypes(),
            )
        } else {
            // A null type list from settings is treated as empty.
            settingsRepo.fetchEnterpriseDocumentTypes() ?: emptyList()
        }
        // Map each type DTO to a StringText object (for display); Dutch uses the full locale tag
        val languageTag = if (LanguageUtils.getLanguageCode() == "nl") LanguageUtils.getLocale()
            .toLanguageTag() else LanguageUtils.getLanguageCode()
        return allTypes.map {
            DocumentTypeItem(
                it,
                languageTag
            )
        }
    }


    /**
     * Main entry point: loads and composes the document detail list based on locality,
     * edit status, and save status. Emits result to resultFlow.
     */
    suspend fun execute(id: String) {
        val docCenterType = docType

        val isLocal = docCenterType == DocCenterType.LocalFiles

        // 1. Fetch upSign status in background
        scope.launch {
            docCenterDetailsRepo.fetchUpSignActivated(isLocal)
        }

        // 2. Get doc center version
        val docCenterVersion = settingsRepo.getDocCenterVersion()
        // The flag is true when the stored doc center version equals 1. It is also passed to
        // getRemoteById, drops the creation date and selects the versioned preview URL.
        val isVersionTwo = docCenterVersion == 1

        // 3. Retrieve company ID
        val companyId = companyRepo.getSelectedCompanyId() ?: return

        // 4. Load item (local or remote)
        val item = if (isLocal) {
            docCenterDetailsRepo.getLocalById(id, companyId)
        } else {
            docCenterDetailsRepo.getRemoteById(id, companyId, docCenterVersion)
        } ?: return


        // 5. Permissions

        val roles = userRepo.getRoles(companyId)
        val isEditable = roles.contains("enterprise_document_editor")
        // 6. Save status
        val isItSaved = docCenterType == DocCenterType.LocalFiles && isEditable

        // 7. Compose display fields based on item state
        val fields = if (!isLocal) {
            createDetailFields(item, isVersionTwo)
        } else {
            createLocal(item, isItSaved)
        }

        resultFlow.setLiveDataValue(
            ReadOnlyDocumentList(
                items = fields,
                useCase =  this,
                id =  id,
                isVersionTwo =  isVersionTwo,
                item =  item,
                isLocal =  isLocal,
                isSavable =  isEditable,
                isEditable =  isItSaved,
            ),
        )
    }


    /**
     * The list behaviour is delegated to items, so the fields are exposed in the order they were
     * built.
     */
    internal class ReadOnlyDocumentList(
        items: List<FormField>,
        useCase: FetchDocCenterDetailsCase,
        id: String,
        isVersionTwo: Boolean,
        item: DocCenterDetailsDO,
        isLocal: Boolean,
        isSavable: Boolean,
        isEditable: Boolean,
    ) : DocumentList, IdentifiedItem, VatActionState, EditableState,
        List<FormField> by items {
        override val preview: FilePreview
        override val id: CharSequence
        private val savable: Boolean
        private val editable: Boolean

        /**
         * Id and preview are derived once here, through the enclosing use case's helpers.
         */
        init {
            this.savable = isSavable
            this.editable = isEditable
            this.id = useCase.createId(id, isVersionTwo, item)
            // A preview is built only when the name resolves to PDF; a null name is checked as "".
            // Every other type gets NoPreview.
            this.preview = if (useCase.fileTypeResolver.resolve(item.name ?: "") == FileType.PDF) {
                useCase.createPreview(
                    id = id,
                    isLocal = isLocal,
                    isTwoVersion = isVersionTwo,
                    fileName = item.name ?: ""
                )
            } else {
                NoPreview()
            }
        }

        override fun isSavable(): Boolean = savable

        override val isDeletable: Boolean
            get() = savable

        override fun isEditable(): Boolean = editable

        class NoPreview : FilePreview

    }

    private class DocumentTypeItem(
        private val type: EnterpriseDocumentTypeDTO,
        private val languageCode: String,
    ) : StringText, NumberField {
        override val value = type.code ?: ""
        /**
         * Uses the label for the requested tag, then "en", then "". For Dutch the key is the full
         * locale tag (for example "nl-BE") rather than "nl".
         */
        override fun getLabel(): String = type.language?.let { it[languageCode] ?: it["en"] } ?: ""
        override fun toString(): String = getLabel()
    }

    private class DocumentIdentifier(
        data: DocCenterDetailsDO,
        folder: CharSequence,
        path: String,
        id: String,
    ) : BaseIdentifier(id), FileItem, Displayable {

        override val filePath: String =
            (data as? FileItem)?.filePath?.toString() ?: ""
        /**
         * A trailing slash on folder is dropped before joining. For example, "docs/" and "a.pdf"
         * give "docs/a.pdf", and an empty folder gives "/a.pdf".
         */
        override val displayId = "${folder.removeSuffix("/")}/$path"
    }

    /**
     * Combine two lists of EnterpriseDocumentTypeDTO, removing duplicates by 'code'.
     */
    fun mergeTypes(
        types: List<EnterpriseDocumentTypeDTO>?,
        extended: List<EnterpriseDocumentTypeDTO>?
    ): List<EnterpriseDocumentTypeDTO> {
        val seen = HashSet<String>()
        // Keeps the first entry per code, so base types win over extended ones with the same code.
        // A null code counts as "", so only the first code-less type survives.
        return ((types ?: emptyList()) + (extended ?: emptyList()))
            .filter { seen.add(it.code ?: "") }
    }
}
