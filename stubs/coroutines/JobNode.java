// Stand-in for kotlinx JobCancellingNode/JobNode (internal): a cancel handler bound to its job.
package coroutines;

public abstract class JobNode {
    public JobSupport job;

    public void invoke(Throwable cause) {
        handle(cause);
    }

    public abstract void handle(Throwable cause);

    public final JobSupport getJob() {
        return job;
    }
}
