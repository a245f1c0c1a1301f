@file:JvmName("PagedListLoaderKt")

package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * Loads into a working copy of this list: [block] fills a [PagedSnapshot] inside a scope of its
 * own, and the copy replaces the list's items only when the block has finished and the scope is
 * still active. Until then the snapshot is the list's cancel handle, so
 * [PagedList.cancelPagination] drops the load.
 */
suspend fun <T> PagedList<T>.loadPagesInScope(block: suspend (MutableList<T>) -> Unit) {
    val list = this
    coroutineScope {
        val snapshot = PagedSnapshot(list, this)
        synchronized(list.lock) {
            PagedList.`access$setCancelHandle$p`(list, snapshot)
        }
        @Suppress("UNCHECKED_CAST")
        block(snapshot as MutableList<T>)
        snapshot.replaceContents()
    }
}
