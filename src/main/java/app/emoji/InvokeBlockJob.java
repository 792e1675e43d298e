package app.emoji;

import model.DesignerItem;

/**
 * Calls block with the stored DesignerItem. create carries both into each new job, so every run
 * passes the same item.
 */
public final class InvokeBlockJob extends u5.g_2 implements y5.p_2 {
    public final y5.l_2 block;
    public final DesignerItem argument;


    public InvokeBlockJob(y5.l_2 block, DesignerItem argument, s5.h_2 continuation) {
        super(2, continuation);
        this.block = block;
        this.argument = argument;
    }

    @Override
    public final s5.h_2 create(Object obj, s5.h_2 continuation) {
        return new InvokeBlockJob(this.block, this.argument, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeBlockJob) create((H5.y_2) obj, (s5.h_2) obj2)).invokeSuspend(o5.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k1.d_2.w(obj);
        // The result of block is discarded, and the job returns o5.k_2.a regardless.
        block.invoke(this.argument);
        return o5.k_2.a;
    }
}
