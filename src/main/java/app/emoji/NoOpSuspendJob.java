package app.emoji;

/**
 * Its body only passes the input to k1.d_2.w and returns o5.k_2.a. create always passes 2.
 */
public final class NoOpSuspendJob extends u5.g_2 implements y5.p_2 {
    @Override
    public final s5.h_2 create(Object value, s5.h_2 completion) {
        return new NoOpSuspendJob(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoOpSuspendJob) create((H5.y_2) obj,
                (s5.h_2) obj2)).invokeSuspend(o5.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k1.d_2.w(obj);
        return o5.k_2.a;
    }

    public NoOpSuspendJob(int i, s5.h_2 continuation) {
        super(i, continuation);
    }
}
