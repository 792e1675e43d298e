/*
 * Tests updateThreadContext and restoreThreadContext over contexts that hold
 * ThreadContextElements. Each element built by element() logs its update and its restore to log,
 * and hands back "old <name>" as its saved state. The log therefore shows the call order and which
 * saved state reached which restore. CoroutineName is mixed in as an element that takes no part.
 */
package coroutines.internal

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.ThreadContextElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ThreadContextTest {
    private val log = ArrayList<String>()

    /**
     * A new Key per element, so two elements never replace each other when contexts are joined
     * with +.
     */
    private class Key(val name: String) : CoroutineContext.Key<ThreadContextElement<String>>

    private fun element(name: String) = object : ThreadContextElement<String> {
        override val key = Key(name)

        override fun updateThreadContext(context: CoroutineContext): String {
            log.add("update $name")
            return "old $name"
        }

        override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
            log.add("restore $oldState")
        }
    }

    @Test
    fun emptyContextGivesTheMarker() {
        val marker = updateThreadContext(EmptyCoroutineContext, null)
        assertSame(NO_THREAD_ELEMENTS, marker)
        assertEquals("<NO_THREAD_ELEMENTS>", marker.toString())
        restoreThreadContext(EmptyCoroutineContext, marker)
    }

    @Test
    fun elementsAreUpdatedThenRestoredInReverse() {
        val one = CoroutineName("x") + element("a")
        restoreThreadContext(one, updateThreadContext(one, null))
        assertEquals(listOf("update a", "restore old a"), log)
        log.clear()
        val two = element("a") + CoroutineName("x") + element("b")
        restoreThreadContext(two, updateThreadContext(two, null))
        assertEquals(listOf("update a", "update b", "restore old b", "restore old a"), log)
    }
}
