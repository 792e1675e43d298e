package app.emoji

import com.tordarel.emoji.kot.emojidevelopers.FavEmojis

import emojidata.ImageDao

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the stored custom emojis into a [FavEmojis] screen. */
internal class LoadCustomEmojisAction(private val emoji: FavEmojis, private val dao: ImageDao) {
    /**
     * Reads all custom emojis from the database, keeps them in reverse order
     * and then continues on the main dispatcher.
     */
    suspend fun retrieveEmojis() {
        val result =
            emoji.emojiDatabase.imageDao().getAll()
        emoji.customEmojiList = result
        // asReversed() gives a reversed view backed by result, not a copy.
        emoji.customEmojiList = result.asReversed()
        // The follow-up job touches the screen, so it runs on the main dispatcher.
        withContext(Dispatchers.Main) { FavInitJob(emoji, dao).invoke(this) }
    }
}
