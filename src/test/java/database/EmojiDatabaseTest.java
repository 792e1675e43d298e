/*
 * Tests EmojiDatabase.getRandomImagePath. With the sample data served, a HATS path lies under
 * files/maker/hats and the file is non-empty; a hats table with no rows gives null.
 */
package database;

import static org.junit.Assert.*;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import storage.DatabaseOpener;
import java.io.File;
import model.DesignerItemType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmojiDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void randomImageIsDownloadedUnderItsTable() throws Exception {
        testing.AppState.reset();
        String path = DatabaseOpener.getAppDatabase(context, "dom_maker.sqlite").getRandomImagePath(DesignerItemType.HATS);
        assertTrue(path, path.startsWith(new File(context.getFilesDir(), "maker/hats/").getPath()));
        assertTrue(new File(path).length() > 0);
    }

    @Test
    public void emptyTableGivesNull() {
        // Only the schema is created, so the table is empty for the null case.
        context.openOrCreateDatabase("empty.sqlite", 0, null)
                .execSQL("CREATE TABLE hats(id INTEGER PRIMARY KEY, path TEXT NOT NULL)");
        assertNull(new EmojiDatabase(context, "empty.sqlite").getRandomImagePath(DesignerItemType.HATS));
    }
}
