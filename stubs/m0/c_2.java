// Stand-in for androidx.sqlite's FrameworkSQLiteDatabase (R8 name m0.c_2): wraps one SQLiteDatabase.
package m0;

import android.database.sqlite.SQLiteDatabase;

public class c_2 {
    public final SQLiteDatabase e;

    public c_2(SQLiteDatabase db) {
        this.e = db;
    }
}
