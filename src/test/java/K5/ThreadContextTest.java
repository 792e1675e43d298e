package K5;

import static org.junit.Assert.*;

import H5.r0_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ThreadContextTest {
    private final List<String> log = new ArrayList<>();

    private r0_2<String> element(String name) {
        return new r0_2<String>() {
            public String updateThreadContext(s5.m_2 context) {
                log.add("update " + name);
                return "old " + name;
            }

            public void restoreThreadContext(s5.m_2 context, String oldState) {
                log.add("restore " + oldState);
            }
        };
    }

    @Test
    public void emptyContextGivesTheMarker() {
        s5.m_2 empty = new s5.m_2();
        Object marker = C_2.b(empty, null);
        assertSame(C_2.a, marker);
        assertEquals("<NO_THREAD_ELEMENTS>", marker.toString());
        C_2.a(empty, marker);
    }

    @Test
    public void elementsAreUpdatedThenRestoredInReverse() {
        s5.m_2 one = new s5.m_2("x", element("a"));
        C_2.a(one, C_2.b(one, null));
        assertEquals(List.of("update a", "restore old a"), log);
        log.clear();
        s5.m_2 two = new s5.m_2(element("a"), "x", element("b"));
        C_2.a(two, C_2.b(two, null));
        assertEquals(List.of("update a", "update b", "restore old b", "restore old a"), log);
    }
}
