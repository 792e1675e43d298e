package emoji

import android.graphics.Bitmap
import com.tordarel.emoji.kot.emojidevelopers.EmojiGallery
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Saves the gallery image whose heart was tapped to the favourites. */
class SaveBitmapAction(private val gallery: EmojiGallery, @Suppress("UNUSED_PARAMETER") position: Int,
    private val bitmap: Bitmap, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = gallery.customEmojiDatabase.addFavorite(bitmap)
}
