// Stand-in for OneSignal's IDatabase.
package database;

import kotlin.jvm.functions.Function1;

public interface Database {
    void query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit, Function1 block);
}
