package db;

import android.content.Context;

import database.EmojiDatabase;
import storage.DatabaseOpener;

/**
 * The random maker's name for DatabaseOpener.getAppDatabase.
 */
public final class EmojiDatabaseProvider {
    public static EmojiDatabase getDatabase(Context context, String name) {
        return DatabaseOpener.getAppDatabase(context, name);
    }
}
