// Stand-in for kotlinx.coroutines.BuildersKt.launch$default: starts block with the real launch.
package H5;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class BuildersKt {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }
}
