/*
 * Swaps per-coroutine thread state in and out around a resume by folding the context's
 * ThreadContextElement entries. updateThreadContext returns a token: the marker when there are no
 * such elements, a ThreadState for a counted group, or an element's own saved value otherwise.
 * restoreThreadContext must receive that same token and undoes whichever case produced it.
 */
package coroutines.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
val NO_THREAD_ELEMENTS = I0.a_2("NO_THREAD_ELEMENTS", 2)

@JvmField
val countAll: ThreadContextFold = ThreadContextFold.COUNT_ALL

@JvmField
val findOne: ThreadContextFold = ThreadContextFold.FIND_ONE

@JvmField
val updateState: ThreadContextFold = ThreadContextFold.UPDATE_STATE

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState !is ThreadState) {
        @Suppress("UNCHECKED_CAST")
        val element = context.fold(null, findOne) as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
        return
    }
    val elements = oldState.elements
    // Restoring from last to first undoes the updates in reverse order, so the most recently
    // applied element is reverted first.
    var last = elements.size - 1
    while (last >= 0) {
        val element = elements[last]!!
        val value = oldState.values[last]
        element.restoreThreadContext(context, value)
        last--
    }
}

fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    var state = oldState
    if (state == null) {
        // A null old state triggers a count of the context's elements, which then picks one of the
        // branches below.
        state = context.fold(0, countAll)!!
    }
    return when {
        // A zero result maps to the marker that restoreThreadContext returns on at once.
        state === 0 -> NO_THREAD_ELEMENTS
        state is Int -> context.fold(ThreadState(context, state), updateState)
        else -> {
            @Suppress("UNCHECKED_CAST")
            (state as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }
}
