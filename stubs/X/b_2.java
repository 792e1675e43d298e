// Stand-in for Glide's ByteBufferUtil.SafeArray (data, offset, limit).
package X;

public class b_2 {
    public final int b;
    public final int c;
    public final Object d;

    public b_2(byte[] data, int offset, int limit) {
        this.d = data;
        this.b = offset;
        this.c = limit;
    }
}
