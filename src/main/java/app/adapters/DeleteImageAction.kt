package app.adapters

import favorites.ImageDao
import favorites.ImageItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Deletes one favourite from its store, then drops it from the favourites list on the main thread. */
class DeleteImageAction(private val adapter: EmojiListAdapter, private val item: ImageItem, @Suppress("UNUSED_PARAMETER") position: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (adapter.unlocked as ImageDao).delete(item)
        withContext(Dispatchers.Main) {
            adapter.items.remove(item)
            adapter.notifyDataSetChanged()
        }
    }
}
