package unnamed

import androidx.work.InputMerger
import androidx.work.Logger

private val TAG = Logger.tagWithPrefix("InputMerger")

/**
 * Creates an instance of [InputMerger] given a class name.
 *
 * @param className The class name of the [InputMerger] to create
 * @return A new instance of the class if successful; `null` otherwise.
 */
fun fromClassName(className: String): InputMerger? {
    return try {
        val clazz = Class.forName(className)
        // The class needs a no-argument constructor. A missing class, a failed construction or a
        // wrong type all yield null.
        clazz.getDeclaredConstructor().newInstance() as InputMerger
    } catch (e: Exception) {
        Logger.get().error(TAG, "Trouble instantiating $className", e)
        null
    }
}
