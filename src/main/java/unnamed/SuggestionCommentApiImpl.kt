/*
 * Saves, reads and deletes per-user suggestion comments in Firebase Realtime Database, under a
 * node named from the environment, the flavor and "comments". Every public operation first awaits
 * clearAll, which runs signInIfNeeded, so each request goes out after that call returns. Comments
 * are keyed by a hash of their text. Reads turn raw snapshot maps into DTOs through toDto, and the
 * callback-based reads are bridged to coroutines with suspendCancellableCoroutine.
 */
package unnamed

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.dradenix.billtobox.v2.data.model.SuggestionCommentDTO
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SuggestionCommentApiImpl(
    private val keyBuilder: Md5Hasher,
    private val firebaseAuthApi: FirebaseAuthApi,
    private val appConfig: AppConfig,
) : SuggestionCommentRepository {
    private val database: FirebaseDatabase = Firebase.database

    /**
     * Resolved once at construction, so appConfig values read later do not move this reference.
     */
    private val commentsReference: DatabaseReference = database.getReference(buildPath("comments"))


    override suspend fun saveComment(userId: String, comment: SuggestionCommentDTO): String {
        clearAll()

        // The same comment text gives the same key, so saving identical text again overwrites the
        // earlier entry instead of adding a second one.
        val commentKey = keyBuilder.hash(comment.value)
        commentsReference.child(userId).child(commentKey).setValue(comment).await()

        return commentKey
    }

    override suspend fun getComments(userId: String): Map<String, SuggestionCommentDTO> {
        clearAll()

        val result = HashMap<String, SuggestionCommentDTO>()
        // The success listener fills result, and the complete listener resumes with it, or with
        // the task's exception when the read failed.
        return suspendCancellableCoroutine { continuation ->
            commentsReference.child(userId).get()
                .addOnSuccessListener { snapshot ->
                    snapshot.children.forEach { child ->
                        val key = child.key.orEmpty()
                        // Children with an empty key, or with a value that is not a map, are left
                        // out of the result.
                        if (key.isNotEmpty()) {
                            toDto(key, child.value)?.let { dto -> result[key] = dto }
                        }
                    }
                }
                .addOnFailureListener { it.printStackTrace() }
                .addOnCompleteListener { task ->
                    val error = task.exception
                    if (error != null) continuation.resumeWithException(error) else continuation.resume(result)
                }
        }
    }

    override suspend fun getComment(userId: String, commentKey: String): SuggestionCommentDTO? {
        clearAll()

        return suspendCancellableCoroutine { continuation ->
            commentsReference.child(userId).child(commentKey).get()
                .addOnSuccessListener { snapshot ->
                    if (continuation.isActive) {
                        // Resumes with null when the node is missing or is not a map. The isActive
                        // checks stop the complete listener, which fires as well, from resuming a
                        // second time.
                        continuation.resume(toDto(commentKey, snapshot.value))
                    }
                }
                .addOnFailureListener { it.printStackTrace() }
                .addOnCompleteListener {
                    if (continuation.isActive) {
                        val error = it.exception
                        if (error != null) continuation.resumeWithException(error) else continuation.resume(null)
                    }
                }
        }
    }

    override suspend fun deleteComments(userId: String, keys: List<String>) {
        clearAll()

        val userReference = commentsReference.child(userId)
        // Every removal is started before any is awaited, so they run together. The first failed
        // await throws, and the tasks after it are not awaited.
        keys.map { commentKey -> userReference.child(commentKey).removeValue() }
            .forEach { it.await() }
    }
    /**
     * Despite its name, it only runs signInIfNeeded.
     */
    override suspend fun clearAll() {
        firebaseAuthApi.signInIfNeeded()
    }

    @Suppress("UNCHECKED_CAST")
    private fun toDto(key: String, value: Any?): SuggestionCommentDTO? {
        // Missing or unparsable fields fall back to "" or 0. For example, a frequency of "7"
        // becomes 7, and "x" becomes 0.
        val map = value as? Map<String, Any?> ?: return null
        return SuggestionCommentDTO(
            key = key,
            value = map["value"]?.toString().orEmpty(),
            frequency = map["frequency"]?.toString()?.toIntOrNull() ?: 0,
            createdAt = map["createdAt"]?.toString()?.toLongOrNull() ?: 0L,
            updatedAt = map["updatedAt"]?.toString()?.toLongOrNull() ?: 0L,
        )
    }

    private fun buildPath(fragment: String): String {
        // Blank parts are dropped: environment "dev" with an empty flavor gives "dev_comments".
        return listOf(appConfig.environment, appConfig.flavor, fragment)
            .filter { it.isNotBlank() }
            .joinToString(separator = "_")
    }
}
