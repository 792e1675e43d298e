package favorites;

/**
 * One saved favourite: its row id and the PNG bytes.
 */
public final class ImageItem {
    public final long id;
    public final byte[] bytes;

    public ImageItem(long id, byte[] bytes) {
        this.id = id;
        this.bytes = bytes;
    }
}
