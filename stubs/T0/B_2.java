// Stand-in for Glide's MultiModelLoaderFactory: a(model, data) gives the loader registered for the pair.
package T0;

import java.util.HashMap;
import java.util.Map;

public class B_2 {
    private final Map<String, w_2> loaders = new HashMap<>();

    public B_2 put(Class model, Class data, w_2 loader) {
        loaders.put(model.getName() + "/" + data.getName(), loader);
        return this;
    }

    public w_2 a(Class model, Class data) {
        return loaders.get(model.getName() + "/" + data.getName());
    }
}
