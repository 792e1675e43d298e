@file:JvmName("C_2")

package K5

import H5.r0_2

@JvmField
val a = I0.a_2("NO_THREAD_ELEMENTS", 2)

@JvmField
val b: B_2 = B_2.f

@JvmField
val c: B_2 = B_2.g

@JvmField
val d: B_2 = B_2.h

fun a(context: s5.m_2, oldState: Any?) {
    // The NO_THREAD_ELEMENTS marker means nothing was installed, so there is nothing to restore.
    if (oldState === a) return
    if (oldState !is E_2) {
        @Suppress("UNCHECKED_CAST")
        val element = context.B(null, c) as r0_2<Any?>
        element.restoreThreadContext(context, oldState)
        return
    }
    val elements = oldState.b
    var last = elements.size - 1
    while (last >= 0) {
        val element = elements[last]!!
        val value = oldState.a[last]
        element.restoreThreadContext(context, value)
        last--
    }
}

fun b(context: s5.m_2, oldState: Any?): Any? {
    var state = oldState
    // With no precomputed state, it is derived from context starting at 0.
    if (state == null) {
        state = context.B(0, b)!!
    }
    return when {
        // A zero result maps to the marker that a() returns on at once.
        state === 0 -> a
        state is Int -> context.B(E_2(context, state), d)
        else -> {
            @Suppress("UNCHECKED_CAST")
            (state as r0_2<Any?>).updateThreadContext(context)
        }
    }
}
