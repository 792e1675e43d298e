package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tordarel.emoji.kot.emojidevelopers.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.util.AppUtils;
import designer.DesignerItem;
import model.DesignerItemType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A read-only database served by the app's server (dom_designer.sqlite: items(id, pack, path);
 * dom_maker.sqlite: one (id, path) table per part). The first query downloads it into the
 * databases folder unless it is there already. Queries block: run them off the main thread.
 */
public final class EmojiDatabase {
    /** Databases by file name, filled by storage.DatabaseOpener. */
    public static LinkedHashMap instance = new LinkedHashMap();
    private static final OkHttpClient client = new OkHttpClient();

    public final Context context;
    public final String name;
    private SQLiteDatabase database;

    public EmojiDatabase(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    private synchronized SQLiteDatabase open() {
        if (database == null) {
            File file = context.getDatabasePath(name);
            if (!file.exists()) {
                // The same address the splash screen downloads from: p1 + p2 + p3 + p2 + p5 + name.
                String separator = context.getString(R.string.download_part2);
                download(context.getString(R.string.download_part1) + separator + context.getString(R.string.download_part3)
                        + separator + context.getString(R.string.download_part5) + name, file);
            }
            database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        }
        return database;
    }

    /** The images of one readymade pack, in id order. */
    public ArrayList<DesignerItem> getPackItems(String pack) {
        return read("SELECT id,path FROM items WHERE pack=? ORDER BY id", new String[]{pack}, pack);
    }

    /** The images of one maker part table, in id order. */
    public ArrayList<DesignerItem> getItems(String table) {
        return read("SELECT id,path FROM " + table + " ORDER BY id", null, table);
    }

    private ArrayList<DesignerItem> read(String sql, String[] args, String category) {
        ArrayList<DesignerItem> items = new ArrayList<>();
        try (Cursor cursor = open().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                items.add(new DesignerItem(cursor.getString(1), category));
            }
        }
        return items;
    }

    /**
     * A random image of that part as a local file, filesDir/maker/<table>/<id>.png, downloaded
     * once. Null when the table is empty or the download fails.
     */
    public String getRandomImagePath(DesignerItemType type) {
        try (Cursor cursor = open().rawQuery("SELECT id,path FROM " + type.tableName + " ORDER BY RANDOM() LIMIT 1", null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            File file = new File(context.getFilesDir(), "maker/" + type.tableName + "/" + cursor.getLong(0) + ".png");
            String url = AppUtils.replaceWithReversedResource(context, context.getString(R.string.txtIMAGE_SIZE))
                    + AppUtils.extractReversedSegment(cursor.getString(1));
            return file.exists() || download(url, file) ? file.getAbsolutePath() : null;
        }
    }

    private static boolean download(String url, File file) {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                return false;
            }
            file.getParentFile().mkdirs();
            Files.copy(response.body().byteStream(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
