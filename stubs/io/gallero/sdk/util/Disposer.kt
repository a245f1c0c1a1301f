// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.sdk.util

import java.lang.ref.PhantomReference
import java.lang.ref.ReferenceQueue

/**
 * Frees an owner's resources once: on release(), or after the owner has been garbage collected
 * (the resources must not refer to the owner).
 */
class Disposer(owner: Any, private val resources: Disposable) {
    private val reference = Ref(owner, this)
    private var released = false

    fun release() {
        synchronized(this) {
            if (released) return
            released = true
        }
        reference.clear()
        synchronized(pending) { pending.remove(reference) }
        resources.dispose()
    }

    private class Ref(owner: Any, val disposer: Disposer) : PhantomReference<Any>(owner, queue) {
        init {
            synchronized(pending) { pending.add(this) }
        }
    }

    private companion object {
        val queue = ReferenceQueue<Any>()
        val pending = HashSet<Ref>()

        init {
            Thread({
                while (true) {
                    val ref = queue.remove() as Ref
                    ref.disposer.release()
                }
            }, "gallero-disposer").apply { isDaemon = true }.start()
        }
    }
}
