/*
 * Reads one UTF-8 line from a ByteSource and consumes its terminator, accepting both LF and CRLF
 * endings.
 */
package app.textio;

import bytes.ByteSource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import java.io.EOFException;

public abstract class Utf8LineUtil {
    public static final byte[] HEX_DIGITS = "0123456789abcdef".getBytes(Charsets.UTF_8);

    public static final String readUtf8Line(ByteSource byteSource, long newline) throws EOFException {
        Intrinsics.checkParameterIsNotNull(byteSource, "<this>");
        // newline counts the bytes before the line feed: for newline 5 with '\r' at index 4, four
        // bytes are read and two skipped; with no '\r', five are read and one is skipped. A
        // newline of 0 gives an empty string and skips one byte.
        if (newline > 0) {
            long lineEnd = newline - 1;
            // A carriage return before the line feed is skipped as well
            if (byteSource.getByte(lineEnd) == '\r') {
                String line = byteSource.readString(lineEnd, Charsets.UTF_8);
                byteSource.skip(2L);
                return line;
            }
        }
        String string = byteSource.readString(newline, Charsets.UTF_8);
        byteSource.skip(1L);
        return string;
    }
}
