/*
 * Suspending store of suggestion comments grouped under a string key. It saves one comment and
 * returns a string, reads one comment by id or all of them as a map, deletes a list of ids, and
 * clears everything. Each method takes a Continuation and returns Object, the Java form of a
 * Kotlin suspend function.
 */
package unnamed;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.v2.data.model.SuggestionCommentDTO;

import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;

public interface SuggestionCommentRepository {
    @Nullable
    Object clearAll(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object deleteComments(@NotNull String str, @NotNull List<String> list, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object getComment(@NotNull String str, @NotNull String commentId, @NotNull Continuation<? super SuggestionCommentDTO> continuation);

    @Nullable
    Object getComments(@NotNull String str, @NotNull Continuation<? super Map<String, SuggestionCommentDTO>> continuation);

    @Nullable
    Object saveComment(@NotNull String str, @NotNull SuggestionCommentDTO suggestionCommentDTO, @NotNull Continuation<? super String> continuation);
}
