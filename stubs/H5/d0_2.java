// Stand-in for kotlinx JobCancellingNode/JobNode (internal): a cancel handler bound to its job.
package H5;

public abstract class d0_2 {
    public JobSupport job;

    public void invoke(Throwable cause) {
        k(cause);
    }

    public abstract void k(Throwable cause);

    public final JobSupport j() {
        return job;
    }
}
