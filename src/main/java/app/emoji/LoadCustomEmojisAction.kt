package app.emoji

import com.tordarel.emoji.kot.emojidevelopers.FavEmojis

import favorites.ImageDao

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the stored custom emojis into a [FavEmojis] screen. */
internal class LoadCustomEmojisAction(private val emoji: FavEmojis, private val dao: ImageDao,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = retrieveEmojis()
    /**
     * Reads all custom emojis from the database, keeps them in reverse order
     * and then continues on the main dispatcher.
     */
    suspend fun retrieveEmojis() {
        val result =
            emoji.customEmojiDatabase.imageDao().getAll()
        emoji.items = result
        // asReversed() gives a reversed view backed by result, not a copy.
        emoji.items = result.asReversed()
        // The follow-up job touches the screen, so it runs on the main dispatcher.
        withContext(Dispatchers.Main) { FavInitJob(emoji, dao, null).invoke(this, null) }
    }
}
