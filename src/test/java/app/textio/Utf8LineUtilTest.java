/*
 * Reads one line from a ByteSource given the index of its newline, and checks that the returned
 * text drops the line terminator while the rest stays buffered.
 */
package app.textio;

import static org.junit.Assert.assertEquals;

import bytes.ByteSource;
import okio.Buffer;
import org.junit.Test;

public class Utf8LineUtilTest {
    private static void line(String in, long nl, String expected, String left) throws Exception {
        ByteSource s = new ByteSource(new Buffer().writeUtf8(in));
        assertEquals(expected, Utf8LineUtil.readUtf8Line(s, nl));
        assertEquals(left, s.buffer.readUtf8());
    }

    @Test
    public void readsLinesWithoutTerminators() throws Exception {
        // With \r\n the index points at the \n, here 3, and both terminator bytes are consumed,
        // leaving "cd".
        line("ab\r\ncd", 3, "ab", "cd");
        line("ab\ncd", 2, "ab", "cd");
        line("\nx", 0, "", "x");
        assertEquals(16, Utf8LineUtil.HEX_DIGITS.length);
    }
}
