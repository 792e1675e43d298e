package storage;

import android.content.Context;

import database.EmojiDatabase;

/**
 * Gives the served database of that file name, one per name. Nothing is read here: the file is
 * fetched and opened by its first query, off the main thread.
 */
public final class DatabaseOpener {
    public static EmojiDatabase getAppDatabase(Context context, String name) {
        EmojiDatabase database = (EmojiDatabase) EmojiDatabase.instance.get(name);
        if (database == null) {
            database = new EmojiDatabase(context.getApplicationContext(), name);
            EmojiDatabase.instance.put(name, database);
        }
        return database;
    }
}
