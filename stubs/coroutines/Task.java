// Stand-in for kotlinx.coroutines.AbstractCoroutine: dispatch(start, receiver, block) starts block.
package coroutines;

public abstract class Task {
    public abstract void dispatch(int start, Task receiver, Object block);
}
