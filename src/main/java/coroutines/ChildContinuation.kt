/*
 * Cancels a child continuation when the job this node is attached to finishes. If the child is
 * reusable, handle first tries to park the job's cancellation exception in the
 * DispatchedContinuation's REUSABLE slot.
 */
package coroutines

import coroutines.internal.DispatchedContinuation
import coroutines.internal.DispatchedContinuationKt.REUSABLE_CLAIMED

public class ChildContinuation(
    @JvmField val child: CancellableContinuationImpl<*>
) : JobNode() {
    /**
     * Both entry points share one path.
     */
    override fun invoke(cause: Throwable?) { handle(cause) }
    public override fun handle(cause: Throwable?) {
        val job = getJob()
        val ex = job.getCancellationException()

        if (child.isReusable()) {
            val holder = child.delegate
            val atomic = holder as DispatchedContinuation<*>
            // Retries each compare-and-set until it sticks: undecided becomes ex and returns, an
            // existing Throwable returns, and any other value is cleared to null and falls
            // through.
            outer@ while (true) {
                val old = DispatchedContinuation.REUSABLE.get(atomic)
                val undecided = REUSABLE_CLAIMED
                if (old == undecided) {
                    do {
                        if (DispatchedContinuation.REUSABLE.compareAndSet(atomic, undecided, ex)) return
                    } while (DispatchedContinuation.REUSABLE.get(atomic) === undecided)
                    continue
                }
                if (old is Throwable) return
                do {
                    if (DispatchedContinuation.REUSABLE.compareAndSet(atomic, old, null)) break@outer
                } while (DispatchedContinuation.REUSABLE.get(atomic) === old)
            }
        }
        // Reached only when the child is not reusable or the loop cleared the slot. When the slot
        // took ex or already held a Throwable, handle returns before this line, so neither cancel
        // nor detachChild runs.
        child.cancel(ex)
        if (!child.isReusable()) child.detachChild()
    }
}
