// Stand-in for kotlinx ThreadContextElement (type only).
package H5;

public interface r0_2<S> {
}
