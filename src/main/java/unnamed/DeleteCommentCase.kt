/*
 * Removes a comment from the shown list first, then asks the repository to delete it. If any step
 * fails, the item is added back to the list and listeners are notified again.
 */
package unnamed

class DeleteCommentCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val commentRepo: CommentRepo,
    private val companyRepo: CompanyRepo,
    private val windowStatus: WindowStatus2,
    private val dialogProvider: ListenerApi
) {

    fun getDocRef(): String {
        // Falls back to an empty reference when there are no document details.
        return documentDetailsRepo.getDocumentDetails()?.docRef ?: ""
    }

    suspend operator fun invoke(
        item: FormField,
        comments: List<SettingsGroup>
    ) {
        val selectedCompanyId = companyRepo.getSelectedCompanyId() ?: return
        val isReadyToSubmit = dialogProvider.isReadyToSubmit()
        // With no selected company or no readiness from the dialog, nothing is changed.
        if (isReadyToSubmit.not()) return
        runCatching {
            (comments as MutableList<Any>).remove(item)
            (comments as? Subscribable)?.notifyChanged()
            windowStatus.setLoading(true)
        }.mapCatching {
            // The inner block clears loading before throwing again, so onFailure still runs and
            // puts the item back.
            runCatching {
                // Items that are not IdentifiedItem are only removed from the list, with no
                // repository call.
                if (item is IdentifiedItem) {
                    commentRepo.removeComment(
                        item.id.toString(),
                        selectedCompanyId,
                        getDocRef()
                    )
                }
            }.getOrElse {
                windowStatus.setLoading(false)
                throw it
            }
            windowStatus.setLoading(false)
        }.onFailure {
            // Put the comment back when the removal did not go through
            (comments as MutableList<SettingsGroup>).add(item as SettingsGroup)
            (comments as? Subscribable)?.notifyChanged()
        }
    }
}
