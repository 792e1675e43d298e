// Stand-in for kotlinx ThreadContextElement: installs its state in a thread and puts the old one back.
package H5;

public interface r0_2<S> {
    S updateThreadContext(s5.m_2 context);

    void restoreThreadContext(s5.m_2 context, S oldState);
}
