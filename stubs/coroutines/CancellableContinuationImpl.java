// Stand-in for kotlinx CancellableContinuationImpl (internal): delegate, reusable mode, cancel, parent handle.
package coroutines;

public class CancellableContinuationImpl<T> {
    public final Object delegate;
    public final int resumeMode;
    public Throwable cancelCause;
    public boolean parentDisposed;

    public CancellableContinuationImpl(Object delegate, int resumeMode) {
        this.delegate = delegate;
        this.resumeMode = resumeMode;
    }

    // MODE_CANCELLABLE_REUSABLE
    public boolean isReusable() {
        return resumeMode == 2;
    }

    /**
     * This only records the first cause, while kotlinx also runs the cancel handlers and resumes
     * the suspended coroutine.
     */
    public boolean cancel(Throwable cause) {
        if (cancelCause != null) {
            return false;
        }
        cancelCause = cause;
        return true;
    }

    public void detachChild() {
        if (!isReusable()) {
            parentDisposed = true;
        }
    }
}
