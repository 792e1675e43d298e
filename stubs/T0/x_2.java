// Stand-in for Glide's FileLoader.FileOpener<InputStream> (open, close, getDataClass).
package T0;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface x_2 {
    Object h(File file) throws FileNotFoundException;

    void b(Object obj) throws IOException;

    Class a();
}
