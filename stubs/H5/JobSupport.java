// Stand-in for kotlinx JobSupport, the job of a d0_2: q() is getCancellationException.
package H5;

import java.util.concurrent.CancellationException;

public class JobSupport {
    private CancellationException cause;

    public void cancel(CancellationException cause) {
        this.cause = cause;
    }

    public Throwable q() {
        return cause;
    }
}
