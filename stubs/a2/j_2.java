// Stand-in for gms ApiException (a2.j_2), as which Play review reports its errors.
package a2;

import com.google.android.gms.common.api.Status;

public class j_2 extends Exception {
    private final Status status;

    public j_2(Status status) {
        super(status.getStatusCode() + ": " + status.getStatusMessage());
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
