/*
 * Wraps the remote comment API and keeps a per-user history of suggested comment texts. Comment
 * creation, removal and format changes pass straight through to commentApi. addToHistory saves the
 * entered text as a hashed suggestion, clears the suggestion cache, reloads the history and trims
 * it past ten entries by lowest frequency and then oldest update. Shared settings are stored by
 * setSettings, and getSharedSettings waits on settingsLoader until they are set.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.ChangeCommentSettingsRequest
import com.dradenix.billtobox.v2.data.model.CommentDTO
import com.dradenix.billtobox.v2.data.model.CreateCommentRequest
import com.dradenix.billtobox.v2.data.model.SuggestionCommentDTO

class CommentRepo(
    private val commentApi: CommentApi,
    private val suggestionCommentApi: SuggestionCommentRepository,
    private val userRepo: UserService,
    private val keyBuilder: Md5Hasher
) {

    private var settingsLoader = CacheHolder<Unit>()
    private var suggestionCache = CacheHolder<Map<String, SuggestionCommentDTO>>()
    private var settings: List<CommentSetting>? = null
    private var searchText: CharSequence? = null

    fun getSearchText(): CharSequence? = searchText

    suspend fun getComments(ownerId: String, taskId: String): List<CommentDTO?> {
        return commentApi.getComments(ownerId, taskId)
    }

    suspend fun removeComment(commentId: String, ownerId: String, taskId: String) {
        commentApi.deleteComment(ownerId, taskId, commentId)
    }

    suspend fun createComment (field: SettingsGroup, ownerId: String, taskId: String) {
        // A field that is not a NumberField, or has a null value, produces an empty comment value.
        val commentValue = (field as? NumberField)?.value ?: ""
        // Only the first enabled UBL setting counts. If it is missing or disabled, the flag is
        // false.
        val ubl = field.settings
            .firstOrNull { it.format == CommentFormat.UBL && it.isEnabled }
            ?.isChecked ?: false
        val pdf = field.settings
            .firstOrNull { it.format == CommentFormat.PDF && it.isEnabled }
            ?.isChecked ?: false
        val request = CreateCommentRequest(type = "comment_on_tasks", value = commentValue, inUbl = ubl, inPdf = pdf)
        commentApi.createComment(ownerId, taskId, request)
    }

    suspend fun addToHistory(field: SettingsGroup) {
        // The call ends without saving anything if the field is not a NumberField or there is no
        // current user id.
        val commentValue = (field as? NumberField)?.value ?: return
        val currentUser = userRepo.getCurrentUser() ?: return
        val ownerId: String = currentUser.id ?: return
        var addedKey = addSuggestion(ownerId, commentValue)
        // The cache is cleared so the fetch below reloads from suggestionCommentApi and includes
        // the entry just saved.
        suggestionCache.clear()
        val suggestions: Map<String, SuggestionCommentDTO> = getSuggestionComments()
        val maxSuggestions = 10
        // Example: with 11 entries, findExcessKeys excludes the new key and leaves 10 candidates.
        // Its loop runs while more than 9 remain, so it drops one key and 10 entries stay.
        if (suggestions.size <= maxSuggestions) return
        val currentList: List<String> = findExcessKeys(
            map = suggestions,
            maxSize = maxSuggestions,
            excludeKey = addedKey
        )
        // This only changes the local map when it happens to be mutable. The stored entries are
        // removed through deleteComments.
        if (suggestions is MutableMap) {
            currentList.forEach { key ->
                suggestions.remove(key)
            }
        }
        suggestionCommentApi.deleteComments(ownerId, currentList)
    }

    // Keys of the least used suggestions to drop so that, together with excludeKey, at most maxSize remain.
    private fun findExcessKeys(
        map: Map<String, SuggestionCommentDTO>,
        maxSize: Int,
        excludeKey: String
    ): List<String> {
        // The just-added key is filtered out, so it is never chosen for removal, even when its
        // frequency is 1.
        val workingMap = map.values.asSequence().filter { it.key != excludeKey }.toMutableList()
        val removable = mutableListOf<String>()
        // The limit is maxSize - 1 to leave room for excludeKey.
        while (workingMap.size > maxSize - 1) {
            val victim = pickLeastUsed(workingMap)
            removable += victim.key
            workingMap.remove(victim)
        }

        return removable
    }

    private fun pickLeastUsed(
        candidates: List<SuggestionCommentDTO>
    ): SuggestionCommentDTO {
        // The lowest frequency is picked first, and ties go to the oldest updatedAt. Example:
        // between frequency 1 at time 5 and frequency 1 at time 3, the entry at time 3 is removed.
        val minFreq = candidates.minOf { it.frequency }
        val byFreq = candidates.filter { it.frequency == minFreq }
        return byFreq.minBy { it.updatedAt }
    }

    private suspend fun getSuggestionComments(): Map<String, SuggestionCommentDTO> {
        val currentUser = userRepo.getCurrentUser() ?: return emptyMap()
        val ownerId: String = currentUser.id ?: return emptyMap()
        return suggestionCache.fetch {
            // A null result from getComments becomes an empty map.
            suggestionCommentApi.getComments(ownerId).orEmpty().toMap()
        }
    }

    private suspend fun addSuggestion(ownerId: String, commentValue: String): String {
        // The key is a hash of the text, so repeated text reaches the same entry and raises its
        // frequency instead of adding a duplicate.
        val key = keyBuilder.hash(commentValue)
        val current = suggestionCommentApi.getComment(ownerId, key)
        val renewedTimeStamp = System.currentTimeMillis()
        val freq = current?.frequency ?: 0
        // createdAt is kept from an existing entry. updatedAt is always set to now, and
        // pickLeastUsed uses it to break ties.
        val createdAt = current?.createdAt ?: renewedTimeStamp
        val comment = SuggestionCommentDTO(
            key = key,
            value = commentValue,
            frequency = freq + 1,
            createdAt = createdAt,
            updatedAt = renewedTimeStamp,
        )
        suggestionCommentApi.saveComment(ownerId, comment)
        return key
    }

    suspend fun getSuggestionComments(comment: String): List<String> {
        val comments = getSuggestionComments()
        val allSuggestionStrings = mutableListOf<String>()
        // Matching is a case-insensitive substring test, so an empty query matches every entry.
        // Results keep the map's iteration order.
        val queryLower = comment.lowercase()
        for ((key, value) in comments){
            val vLow = (value.value).lowercase()
            if(vLow.contains(queryLower)) allSuggestionStrings.add(value.value)
        }
        return allSuggestionStrings
    }

    suspend fun getSharedSettings(): List<CommentSetting> {
        if (settings == null) settingsLoader.await()
        // The !! relies on setSettings having assigned the list before settingsLoader lets await
        // return.
        return settings!!
    }

    fun setSettings (setting: List<CommentSetting>) {
        settings = setting
        // The list is assigned before the loader is signalled, so waiting callers of
        // getSharedSettings see it as non-null.
        settingsLoader.set(Unit)
    }

    fun setSearchText (text: CharSequence) {
        searchText = text
    }

    suspend fun clearSuggestions() {
        suggestionCommentApi.clearAll()
    }

    suspend fun changeCommentSettings(commentId: String, ownerId: String, taskId: String, format: CommentFormat, value: Boolean) {
        // Only the flag for the given format is filled in. The other stays null in the request.
        val ubl: Boolean? = if (format == CommentFormat.UBL) value else null
        val pdf: Boolean? = if (format == CommentFormat.PDF) value else null
        val request = ChangeCommentSettingsRequest(changeUbl = ubl, changePdf = pdf)
        commentApi.changeCommentSettings(ownerId, taskId, commentId, request)
    }

}
