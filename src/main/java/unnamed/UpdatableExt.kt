package unnamed

/**
 * update with animate left out, which means false (as Updatable.UpdatableDefaults.update$default
 * gives Java callers).
 */
fun Updatable.update(value: Any?) = update(value, false)
