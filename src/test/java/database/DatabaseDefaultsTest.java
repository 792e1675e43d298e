/*
 * Tests DatabaseDefaults.query$default on an in-memory SQLite table of three rows and two columns.
 * query() passes the columns {x} and the limit "1", and stores the row and column counts the
 * callback sees.
 */
package database;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sqlite.SqliteDatabase;

@RunWith(RobolectricTestRunner.class)
public class DatabaseDefaultsTest {
    private final int[] seen = new int[2];

    private void query(Database db, int mask, Object superCall) {
        DatabaseDefaults.query$default(db, "t", new String[] {"x"}, null, null, null, null, null, "1", c -> {
            seen[0] = ((Cursor) c).getCount();
            seen[1] = ((Cursor) c).getColumnCount();
            return null;
        }, mask, superCall);
    }

    @Test
    public void maskBitsDropDefaultedArguments() {
        SQLiteDatabase raw = SQLiteDatabase.create(null);
        raw.execSQL("CREATE TABLE t(x, y)");
        raw.execSQL("INSERT INTO t VALUES (1, 2), (3, 4), (5, 6)");
        Database db = new SqliteDatabase(raw);
        // 0x82 sets bits 1 and 7, which are the columns and the limit, so both fall back to
        // defaults: 3 rows and 2 columns. Mask 0 keeps them: 1 row and 1 column.
        query(db, 0x82, null);
        assertArrayEquals(new int[] {3, 2}, seen);
        query(db, 0, null);
        assertArrayEquals(new int[] {1, 1}, seen);
        assertThrows(UnsupportedOperationException.class, () -> query(db, 0, new Object()));
    }
}
