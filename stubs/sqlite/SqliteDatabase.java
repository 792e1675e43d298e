// Stand-in for OneSignal's OSDatabase: runs a query on an SQLiteDatabase and hands the cursor to the block.
package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import database.Database;
import kotlin.jvm.functions.Function1;

public class SqliteDatabase implements Database {
    private final SQLiteDatabase db;

    public SqliteDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public void query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit, Function1 block) {
        try (Cursor cursor = db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit)) {
            block.invoke(cursor);
        }
    }
}
