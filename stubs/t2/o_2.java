// Stand-in for the gms Task implementation (t2.o_2): k = setException, b = addOnCompleteListener.
package t2;

import java.util.ArrayList;
import java.util.List;

public final class o_2 {
    public interface Listener {
        void onComplete(o_2 task);
    }

    private final List<Listener> listeners = new ArrayList<>();
    public boolean complete;
    public Object result;
    public Exception exception;

    public void setResult(Object value) {
        result = value;
        finish();
    }

    public void k(Exception e) {
        exception = e;
        finish();
    }

    /**
     * This runs the listener at once on the calling thread, while gms Tasks post listeners to the
     * main thread.
     */
    public void b(Listener listener) {
        if (complete) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
    }

    private void finish() {
        complete = true;
        for (Listener listener : listeners) {
            listener.onComplete(this);
        }
        listeners.clear();
    }
}
