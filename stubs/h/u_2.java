// Stand-in for an R8-merged lambda (kind 18): a FileOpener that passes each call on to its target.
package h;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class u_2 implements T0.x_2 {
    public final int kind;
    public final Object target;

    public u_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object h(File file) throws FileNotFoundException {
        return ((T0.x_2) target).h(file);
    }

    @Override
    public void b(Object obj) throws IOException {
        ((T0.x_2) target).b(obj);
    }

    @Override
    public Class a() {
        return ((T0.x_2) target).a();
    }
}
