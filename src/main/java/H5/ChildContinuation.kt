package H5

public class ChildContinuation(
    @JvmField val child: CancellableContinuationImpl<*>
) : JobNode() {
    override fun invoke(cause: Throwable?) { handle(cause) }
    public override fun handle(cause: Throwable?) {
        val job = getJob()
        val ex = job.getCancellationException()

        if (child.isReusable()) {
            val holder = child.delegate
            val atomic = holder as K5.DispatchedContinuation<*>
            // Retries each compare-and-set until it sticks: undecided becomes ex and returns, an
            // existing Throwable returns, and any other value is cleared to null and falls
            // through.
            outer@ while (true) {
                val old = K5.DispatchedContinuation.REUSABLE.get(atomic)
                val undecided = K5.DispatchedContinuationKt.REUSABLE_CLAIMED
                if (old == undecided) {
                    do {
                        if (K5.DispatchedContinuation.REUSABLE.compareAndSet(atomic, undecided, ex)) return
                    } while (K5.DispatchedContinuation.REUSABLE.get(atomic) === undecided)
                    continue
                }
                if (old is Throwable) return
                do {
                    if (K5.DispatchedContinuation.REUSABLE.compareAndSet(atomic, old, null)) break@outer
                } while (K5.DispatchedContinuation.REUSABLE.get(atomic) === old)
            }
        }
        child.cancel(ex)
        if (!child.isReusable()) child.detachChild()
    }
}
