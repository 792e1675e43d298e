package emoji

import app.emoji.GalleryInitJob
import com.tordarel.emoji.kot.emojidevelopers.EmojiGallery
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the gallery's pack from its database, then builds the grid on the main thread. */
class LoadGalleryAction(private val gallery: EmojiGallery,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        gallery.items.addAll(gallery.emojiDatabase.getPackItems(gallery.dbName))
        withContext(Dispatchers.Main) { GalleryInitJob(gallery, null).invoke(this, null) }
    }
}
