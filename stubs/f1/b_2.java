// Stand-in for Glide's ByteBufferUtil.BUFFER_REF.
package f1;

import java.util.concurrent.atomic.AtomicReference;

public class b_2 {
    public static final AtomicReference<byte[]> a = new AtomicReference<>();
}
