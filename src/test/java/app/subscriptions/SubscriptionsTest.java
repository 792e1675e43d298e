/*
 * Checks the subscription helpers: the four empty-text suppliers, the model factory, the status
 * converter, and how SubscriptionModelStore.replaceAll treats a stored push model depending on the
 * tag passed with it.
 */
package app.subscriptions;

import static org.junit.Assert.*;

import java.util.List;
import kotlin.jvm.internal.Lambda;
import org.junit.Test;
import preferences.PreferenceStore;

public class SubscriptionsTest {
    @Test
    public void suppliersGiveEmptyText() {
        for (Lambda f : new Lambda[] {EmptyIdSupplier.INSTANCE, EmptyTagSupplier.INSTANCE, EmptyTokenSupplier.INSTANCE, EmptyValueSupplier.INSTANCE}) {
            assertEquals("", ((kotlin.jvm.functions.Function0) f).invoke());
            assertEquals(0, f.getArity());
        }
    }

    @Test
    public void factoryMakesNewModels() {
        assertNotSame(SubscriptionModelFactory.INSTANCE.invoke(), SubscriptionModelFactory.INSTANCE.invoke());
    }

    /**
     * Builds push model a; only sdk "1" gets SUBSCRIBED, so the status shows which write survived.
     */
    private static PushSubscriptionModel push(String sdk) {
        PushSubscriptionModel m = new PushSubscriptionModel();
        m.setId("a");
        m.setType(SubscriptionType.PUSH);
        m.setSdk(sdk);
        m.setStatus(sdk.equals("1") ? SubscriptionStatus.SUBSCRIBED : null);
        return m;
    }

    @Test
    public void hydrateKeepsStoredDeviceDetails() throws Exception {
        SubscriptionModelStore s = new SubscriptionModelStore(new PreferenceStore());
        s.replaceAll(List.of(push("1")), "NORMAL");
        // A HYDRATE replace keeps the stored sdk and status of model a, while the NORMAL replace
        // after it overwrites them.
        s.replaceAll(List.of(push("2")), "HYDRATE");
        assertEquals("1", s.get("a").getSdk());
        assertEquals(SubscriptionStatus.SUBSCRIBED, s.get("a").getStatus());
        s.replaceAll(List.of(push("3")), "NORMAL");
        assertEquals("3", s.get("a").getSdk());
    }

    @Test
    public void statusFromInt() {
        SubscriptionStatusConverter c = new SubscriptionStatusConverter(null);
        for (SubscriptionStatus st : SubscriptionStatus.values()) {
            assertSame(st, c.fromInt(st.getValue()));
        }
        // An int that matches no status value gives null.
        assertNull(c.fromInt(12345));
    }
}
