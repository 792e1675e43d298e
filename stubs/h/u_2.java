// Stand-in for an R8-merged lambda (kind 18): a FileOpener that passes each call on to its target.
package h;

import com.bumptech.glide.load.model.FileLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class u_2 implements FileLoader.FileOpener {
    public final int kind;
    public final Object target;

    public u_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        return ((FileLoader.FileOpener) target).open(file);
    }

    @Override
    public void close(Object obj) throws IOException {
        ((FileLoader.FileOpener) target).close(obj);
    }

    @Override
    public Class getDataClass() {
        return ((FileLoader.FileOpener) target).getDataClass();
    }
}
