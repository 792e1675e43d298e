package K5;

import static org.junit.Assert.*;

import org.junit.Test;

public class ThreadContextTest {
    @Test
    public void emptyContextGivesTheMarker() {
        s5.m_2 empty = new s5.m_2();
        Object marker = C_2.b(empty, null);
        assertSame(C_2.a, marker);
        assertEquals("<NO_THREAD_ELEMENTS>", marker.toString());
        C_2.a(empty, marker);
        assertThrows(NullPointerException.class, () -> C_2.b(empty, "x"));
    }
}
