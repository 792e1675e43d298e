// Stand-in for kotlinx JobSupport, the job of a JobNode.
package coroutines;

import java.util.concurrent.CancellationException;

public class JobSupport {
    private CancellationException cause;

    public void cancel(CancellationException cause) {
        this.cause = cause;
    }

    public Throwable getCancellationException() {
        return cause;
    }
}
