package favorites;

import java.util.List;

/**
 * Queries on the favourites table. getAll gives a new mutable list, oldest first.
 */
public interface ImageDao {
    List<ImageItem> getAll();

    void delete(ImageItem item);

    long insert(byte[] bytes);
}
