// Stand-in for kotlinx.coroutines.StandaloneCoroutine: launches a suspend block with the real kotlinx.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchedTask extends Task {
    public final CoroutineContext context;

    public DispatchedTask(CoroutineContext context, boolean active) {
        this.context = context;
    }

    /**
     * This ignores start and receiver and launches a new DEFAULT coroutine, while kotlinx starts
     * this coroutine in the given mode.
     */
    @Override
    public void dispatch(int start, Task receiver, Object block) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (Function2) block);
    }
}
