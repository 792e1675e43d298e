/*
 * Checks that IdentityModelFactory gives a fresh model on each call and that IdentityModelStore
 * keeps its models under the name identity, built with that factory.
 */
package app.identity;

import static org.junit.Assert.*;

import org.junit.Test;
import preferences.PreferenceStore;

public class IdentityModelStoreTest {
    @Test
    public void factoryMakesNewModels() {
        assertNotSame(IdentityModelFactory.INSTANCE.invoke(), IdentityModelFactory.INSTANCE.invoke());
    }

    @Test
    public void storeIsNamedIdentityAndUsesItsFactory() throws Exception {
        IdentityModelStore s = new IdentityModelStore(new PreferenceStore());
        assertEquals("identity", s.store.name);
        assertSame(IdentityModelFactory.INSTANCE, s.store.factory);
    }
}
