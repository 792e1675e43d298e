package H5

public class k_2(
    @JvmField val i: h_2<*>
) : d0_2() {
    override fun invoke(cause: Throwable?) { k(cause) }
    public override fun k(cause: Throwable?) {
        val job = j()
        val ex = job.q()

        if (i.v()) {
            val holder = i.h
            val atomic = holder as K5.i_2<*>
            // Retries each compare-and-set until it sticks: undecided becomes ex and returns, an
            // existing Throwable returns, and any other value is cleared to null and falls
            // through.
            outer@ while (true) {
                val old = K5.i_2.l.get(atomic)
                val undecided = K5.j_2.b
                if (old == undecided) {
                    do {
                        if (K5.i_2.l.compareAndSet(atomic, undecided, ex)) return
                    } while (K5.i_2.l.get(atomic) === undecided)
                    continue
                }
                if (old is Throwable) return
                do {
                    if (K5.i_2.l.compareAndSet(atomic, old, null)) break@outer
                } while (K5.i_2.l.get(atomic) === old)
            }
        }
        i.f(ex)
        if (!i.v()) i.o()
    }
}
