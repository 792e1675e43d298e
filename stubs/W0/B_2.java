// Stand-in for Glide's BytesResource: a resource holding a byte array.
package W0;

public class B_2 implements P0.E_2 {
    private final byte[] bytes;

    public B_2(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
