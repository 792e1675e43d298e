// Stand-in for Glide's GlideExecutor.UncaughtThrowableStrategy (R8 name S0.c_2).
package S0;

public interface c_2 {
    void f(Throwable th);
}
