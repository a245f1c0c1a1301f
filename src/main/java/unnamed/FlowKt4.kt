package unnamed


import kotlinx.coroutines.flow.Flow
/**
 * Collect flow emissions to collection.
 */
suspend fun <T, C : MutableCollection<in T>> Flow<T>.toCollection(destination: C): C {
    // Adds every emission in order to the passed collection and returns that same instance, so a
    // set keeps one copy of duplicates.
    this.collect { destination.add(it) }
    return destination
}

/**
 * Collect flow emissions to list.
 */
suspend fun <T> Flow<T>.toList(list: MutableList<T> = mutableListOf()): List<T> = this.toCollection(list)

/**
 * Collect flow emissions to set.
 */
suspend fun <T> Flow<T>.toSet(set: MutableSet<T> = mutableSetOf()): Set<T> = this.toCollection(set)
