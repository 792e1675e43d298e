// Stand-in for okio.Buffer's reading side: passes each call on to a real okio Buffer.
package bytes;

import java.io.EOFException;
import java.nio.charset.Charset;

import okio.Buffer;

public class ByteSource {
    public final Buffer buffer;

    public ByteSource(Buffer buffer) {
        this.buffer = buffer;
    }

    public byte getByte(long pos) {
        return buffer.getByte(pos);
    }

    public String readString(long byteCount, Charset charset) throws EOFException {
        return buffer.readString(byteCount, charset);
    }

    public void skip(long byteCount) throws EOFException {
        buffer.skip(byteCount);
    }
}
