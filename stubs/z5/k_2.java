// Stand-in for kotlin.jvm.internal.MutablePropertyReference0Impl: f is the receiver, d() the getter.
package z5;

public abstract class k_2 {
    protected final Object f;

    public k_2(Object receiver, Class owner, String name, String signature, int flags) {
        this.f = receiver;
    }

    public abstract Object d();
}
