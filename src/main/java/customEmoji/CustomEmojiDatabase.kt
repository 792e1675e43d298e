/*
 * Stores favourite images as PNG blobs in one SQLite table. A single instance, created lazily from
 * the application context, serves as both the open helper and the ImageDao, so the list screen and
 * the designer write through the same connection.
 */
package customEmoji

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import favorites.ImageDao
import favorites.ImageItem
import java.io.ByteArrayOutputStream

/** The saved favourites: PNG bytes in table images of custom_emojis.db. Call it off the main thread. */
class CustomEmojiDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, "custom_emojis.db", null, 1), ImageDao {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE images(id INTEGER PRIMARY KEY AUTOINCREMENT, data BLOB NOT NULL)")
    }

    /**
     * Empty at schema version 1, so a version bump would keep the old table unchanged.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun imageDao(): ImageDao = this

    override fun getAll(): MutableList<ImageItem> {
        val images = ArrayList<ImageItem>()
        // AUTOINCREMENT ids only grow, so ordering by id returns the oldest favourite first. An
        // empty table gives an empty list.
        readableDatabase.rawQuery("SELECT id,data FROM images ORDER BY id", null).use { cursor ->
            while (cursor.moveToNext()) images.add(ImageItem(cursor.getLong(0), cursor.getBlob(1)))
        }
        return images
    }

    override fun delete(item: ImageItem) {
        // Matches on id alone; an id with no row deletes nothing and raises no error.
        writableDatabase.delete("images", "id=?", arrayOf(item.id.toString()))
    }

    /**
     * SQLiteDatabase.insert returns the new row id, or -1 if the insert failed.
     */
    override fun insert(bytes: ByteArray): Long =
        writableDatabase.insert("images", null, ContentValues().apply { put("data", bytes) })

    fun addFavorite(bitmap: Bitmap) {
        val png = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect on the bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png)
        insert(png.toByteArray())
    }

    companion object {
        /** The one open store; null until first asked for. */
        @Volatile
        @JvmField
        var INSTANCE: CustomEmojiDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): CustomEmojiDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: CustomEmojiDatabase(context.applicationContext).also { INSTANCE = it }
            }

        fun getDbInstance(context: Context): CustomEmojiDatabase = getInstance(context)
    }
}
