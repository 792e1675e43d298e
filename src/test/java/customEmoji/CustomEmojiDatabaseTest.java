/*
 * Checks the image DAO behind CustomEmojiDatabase: getAll returns rows in insert order as a
 * changeable list, and delete removes only the row it is given.
 */
package customEmoji;

import static org.junit.Assert.*;

import org.robolectric.RuntimeEnvironment;
import favorites.ImageDao;
import favorites.ImageItem;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomEmojiDatabaseTest {
    @Test
    public void getAllGivesMutableListInSaveOrderAndDeleteRemovesRow() {
        // Clears the singleton so the database opens under this test's own application context.
        CustomEmojiDatabase.INSTANCE = null;
        ImageDao dao = CustomEmojiDatabase.getInstance(RuntimeEnvironment.getApplication()).imageDao();
        long first = dao.insert(new byte[]{1});
        dao.insert(new byte[]{2});
        List<ImageItem> all = dao.getAll();
        assertEquals(first, all.get(0).id);
        assertArrayEquals(new byte[]{2}, all.get(1).bytes);
        dao.delete(all.remove(1));
        assertEquals(1, dao.getAll().size());
        assertEquals(first, dao.getAll().get(0).id);
    }
}
