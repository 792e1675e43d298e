// Stand-in for kotlinx CancellableContinuationImpl (internal): delegate, reusable mode, cancel, parent handle.
package H5;

public class h_2<T> {
    public final Object h;
    public final int resumeMode;
    public Throwable cancelCause;
    public boolean parentDisposed;

    public h_2(Object delegate, int resumeMode) {
        this.h = delegate;
        this.resumeMode = resumeMode;
    }

    // MODE_CANCELLABLE_REUSABLE
    public boolean v() {
        return resumeMode == 2;
    }

    public boolean f(Throwable cause) {
        if (cancelCause != null) {
            return false;
        }
        cancelCause = cause;
        return true;
    }

    public void o() {
        if (!v()) {
            parentDisposed = true;
        }
    }
}
