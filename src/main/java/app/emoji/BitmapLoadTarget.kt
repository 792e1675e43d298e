/*
 * Receives the result of a Glide image request and routes it by the integer given at construction.
 * Param 0 hands the bitmap to a sharing helper from the gallery screen. Param 1 writes the GIF's
 * raw bytes to a timestamped cache file and offers it through a share chooser. Every other value,
 * 2 included, places the bitmap in the designer screen, where the designer's current table name
 * picks which sticker layer is replaced or, for misc, adds a new stacked sticker. The host must be
 * the type each branch casts it to: EmojiGallery for 0 and 1, DesignerActivity otherwise.
 */
package app.emoji

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider

import app.util.AppUtils

import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import com.tordarel.emoji.kot.emojidevelopers.DesignerActivity
import com.tordarel.emoji.kot.emojidevelopers.EmojiGallery
import com.tordarel.emoji.kot.emojidevelopers.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Date

import C0.f_2

/**
 * Image load callback whose behaviour depends on [param]: 0 shares the bitmap,
 * 1 shares the loaded GIF, any other value applies the bitmap in the designer.
 */
internal class BitmapLoadTarget(
    private val host: BaseActivity, private val param: Int,
) : CustomTarget<Any>() {
    /**
     * No field keeps the loaded resource, so a cleared load has nothing to release here.
     */
    override fun onLoadCleared(errorDrawable: Drawable?) {
        // left empty because it is required
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        // Only the designer value 2 logs; the share values 0 and 1 and other designer values stay
        // silent when a load begins.
        when (param) {
            2 -> {
                Log.i("onLoadingStarted", "Image loading started")
            }

            else -> {
                // left blank
            }
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // As with load start, failures are logged only for param 2; nothing is shown to the user
        // and no sharing or sticker change happens.
        when (param) {
            2 -> {
                Log.i("onLoadingFailed", "Image loading failed")
            }

            else -> {
                // left blank
            }
        }
    }

    override fun onResourceReady(loadedImage: Any, transition: Transition<in Any>?) {
        // Param 0 and every value besides 1 reach applyBitmap, which branches on param again; only
        // 1 expects a GifDrawable, so the request behind param 1 must load a GIF or the cast
        // throws ClassCastException.
        when (param) {
            0 -> {
                applyBitmap(loadedImage as Bitmap)
            }

            1 -> {
                val gifDrawable: GifDrawable = loadedImage as GifDrawable
                // This cast throws ClassCastException if a target built with 1 is given any host
                // other than EmojiGallery.
                val context: EmojiGallery = host as EmojiGallery
                // The millisecond timestamp keeps successive shares from overwriting a file that a
                // receiving app may still be reading; the file lives in the cache directory, which
                // the FileProvider URI below must cover.
                var tempSaveGif: File? = File(context.cacheDir, "sharingGif_" + Date().time + ".gif")
                try {
                    val fos = FileOutputStream(tempSaveGif)
                    // use closes the stream even when the write throws, and the IOException then
                    // reaches the catch below.
                    fos.use {
                        val buffer = gifDrawable.buffer
                        // A duplicate shares the GIF's bytes but has its own position and limit,
                        // so clear() resets only the copy to position 0 with the limit at
                        // capacity, and get() fills the whole array without moving the drawable's
                        // own buffer. The cast is needed because clear() is declared to return
                        // Buffer.
                        val bytes = ByteArray(buffer.capacity()).also {
                            (buffer.duplicate().clear() as ByteBuffer).get(it)
                        }
                        it.write(bytes, 0, bytes.size)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // Nothing is shared when the GIF could not be written
                    tempSaveGif = null
                }

                if (tempSaveGif != null) {
                    // getUriForFile throws IllegalArgumentException unless a provider with this
                    // package-based authority is configured with a path that covers the cache
                    // directory.
                    val fileUri: Uri =
                        FileProvider.getUriForFile(
                            context,
                            context.getPackageName() + ".fileprovider",
                            tempSaveGif,
                        )

                    val shareIntent = Intent(Intent.ACTION_SEND)
                    // A wildcard MIME type lets the chooser list any app that accepts a stream,
                    // not only image handlers.
                    shareIntent.setType("*/*")
                    shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
                    // Without this flag the receiving app could not open the content URI, since
                    // the cache file is private to this app.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // The chooser shows a picker each time instead of reusing a default handler.
                    context.startActivity(Intent.createChooser(shareIntent, "Share GIF"))
                }
            }

            else -> {
                applyBitmap(loadedImage as Bitmap)
            }
        }
    }

    // Handle apply bitmap for all cases
    fun applyBitmap(loadedImage: Bitmap) {
        // Param 0 shares from the gallery and every other value edits the designer; the host cast
        // in each branch throws if the host is not that activity.
        when (param) {
            0 -> {
                val context: EmojiGallery = host as EmojiGallery
                AppUtils.shareBitmap(context, loadedImage)
            }

            else -> {
                Log.i("onLoadingComplete", "Image loading complete")
                val context: DesignerActivity = host as DesignerActivity
                // currentTableName picks the sticker layer: most tables replace the bitmap of one
                // fixed ImageView using that layer's size value, while misc creates a new view. A
                // name matching no branch changes nothing beyond the log line.
                if (context.currentTableName == "shapes_more" ||
                    context.currentTableName == "shapes"
                ) {
                    context.replaceStickerBitmap(
                        context.ivbase,
                        loadedImage,
                        context.baseSize,
                        context.currentTableName,
                    )
                    // Unlike the other layer branches, shapes leaves the visibility of backLayout
                    // and forwardLayout as it was.
                    context.shapeSelected = true
                    context.moreShapesSelected = true
                } else if (context.currentTableName == "eyes_big" ||
                    context.currentTableName == "eyes_small"
                ) {
                    context.eyesBigActive = true
                    context.bigEyesSelected = true
                    // Both eyes_big and eyes_small draw into iveyes_small with eyesSmallSize; the
                    // table name is passed through unchanged.
                    context.replaceStickerBitmap(
                        context.iveyes_small,
                        loadedImage,
                        context.eyesSmallSize,
                        context.currentTableName,
                    )
                    // Every single-layer branch except shapes shows backLayout and forwardLayout
                    // after the replacement.
                    context.backLayout.visibility = View.VISIBLE
                    context.forwardLayout.visibility = View.VISIBLE
                } else if (context.currentTableName == "hair") {
                    context.hairActive = true
                    context.replaceStickerBitmap(
                        context.ivhairs,
                        loadedImage,
                        context.hairSize,
                        context.currentTableName,
                    )
                    context.backLayout.visibility = View.VISIBLE
                    context.forwardLayout.visibility = View.VISIBLE
                } else if (context.currentTableName == "mustache") {
                    context.mustacheActive = true
                    context.replaceStickerBitmap(
                        context.ivmustache,
                        loadedImage,
                        context.mustacheSize,
                        context.currentTableName,
                    )
                    context.backLayout.visibility = View.VISIBLE
                    context.forwardLayout.visibility = View.VISIBLE
                } else if (context.currentTableName == "beard") {
                    context.beardActive = true
                    context.replaceStickerBitmap(
                        context.ivbeard,
                        loadedImage,
                        context.beardSize,
                        context.currentTableName,
                    )
                    context.backLayout.visibility = View.VISIBLE
                    context.forwardLayout.visibility = View.VISIBLE
                } else if (context.currentTableName == "eyebrows") {
                    context.eyebrowsActive = true
                    context.replaceStickerBitmap(
                        context.iveyebrows,
                        loadedImage,
                        context.eyebrowsSize,
                        context.currentTableName,
                    )
                    context.backLayout.visibility = View.VISIBLE
                    context.forwardLayout.visibility = View.VISIBLE
                } else if (context.currentTableName == "nose") {
                    context.hasEditFlagA = true
                    context.replaceStickerBitmap(
                        context.ivnose,
                        loadedImage,
                        context.noseSize,
                        context.currentTableName,
                    )
                    context.backLayout.visibility = View.VISIBLE
                    context.forwardLayout.visibility = View.VISIBLE
                } else if (context.currentTableName == "misc") {
                    context.hasEditFlagB = true
                    // The sticker bitmap goes in the background so the foreground image slot stays
                    // free for the selection border set further down.
                    val extraView = ImageView(context.context)
                    context.tempExtraImageViews.add(extraView)
                    extraView.background = BitmapDrawable(context.resources, loadedImage)
                    // The new view copies ivBase's layout width and height and pins all four edges
                    // to ivBase, so it is laid out over the base view.
                    val params =
                        ConstraintLayout.LayoutParams(context.ivBase.layoutParams.width, context.ivBase.layoutParams.height)
                    params.startToStart = context.ivBase.id
                    params.topToTop = context.ivBase.id
                    params.endToEnd = context.ivBase.id
                    params.bottomToBottom = context.ivBase.id
                    extraView.layoutParams = params
                    // emojiImageViews and draggables each grow by one per misc sticker, and the
                    // border loop below relies on the new view being last in emojiImageViews.
                    context.emojiImageViews.add(extraView)
                    // Inserting at stickerCount places the view before children already at that
                    // index and above, which shift up and stay drawn over it, while earlier
                    // stickers draw beneath it. stickerCount is incremented afterwards, so
                    // stickers land at, for example, 3 and then 4.
                    context.editorLayout.addView(extraView, context.stickerCount)

                    val draggable = f_2.y(extraView)
                    draggable.b = true
                    draggable.a = 1
                    context.someDraggableView = draggable.a()

                    // Each misc sticker starts with a stored progress of 6, and the seek bar is
                    // moved to that value so it reflects the newly added sticker.
                    context.progressValues.add(6)

                    context.seekBar.progress = context.progressValues.last()

                    context.stickerCount++
                    if (context.draggables.isNotEmpty()) {
                        // This runs on the previously newest draggable, because the one created
                        // above is only appended at the end of the branch; with no earlier
                        // stickers it is skipped.
                        context.draggables.last().a()
                    }

                    // Only the newest sticker keeps the highlight border
                    if (context.emojiImageViews.isNotEmpty()) {
                        val currentImageView = context.emojiImageViews.last()
                        for (imageView in
                        context.emojiImageViews) {
                            if (imageView != currentImageView) {
                                // Resource id 0 clears only the foreground drawable, so the
                                // sticker bitmap stays visible as the background.
                                imageView.setImageResource(0)
                            }
                        }
                        currentImageView.setImageResource(R.drawable.glowing_sticker_border)
                    }

                    // Appending last keeps draggables.last() pointing at this sticker for the next
                    // misc addition.
                    context.draggables.add(context.someDraggableView)
                } else if (context.currentTableName == "features") {
                    context.featuresRedrawn = true
                    context.replaceStickerBitmap(
                        context.ivfeatures,
                        loadedImage,
                        context.featuresSize,
                        context.currentTableName,
                    )
                    context.backLayout.visibility = View.VISIBLE
                    context.forwardLayout.visibility = View.VISIBLE
                } else if (context.currentTableName == "masks") {
                    context.hasEditFlagD = true
                    context.replaceStickerBitmap(
                        context.ivmask,
                        loadedImage,
                        context.masksSize,
                        context.currentTableName,
                    )
                    context.backLayout.visibility = View.VISIBLE
                    context.forwardLayout.visibility = View.VISIBLE
                } else if (context.currentTableName == "glasses") {
                    context.glassesRedrawn = true
                    // glasses passes defaultProgress here, and hands passes defaultPriority, where
                    // the other layers pass a size field of their own.
                    context.replaceStickerBitmap(
                        context.ivglasses,
                        loadedImage,
                        context.defaultProgress,
                        context.currentTableName,
                    )
                    context.backLayout.visibility = View.VISIBLE
                    context.forwardLayout.visibility = View.VISIBLE
                } else if (context.currentTableName == "hats") {
                    context.hasEditFlagF = true
                    context.replaceStickerBitmap(
                        context.ivhat,
                        loadedImage,
                        context.hatSize,
                        context.currentTableName,
                    )
                    context.backLayout.visibility = View.VISIBLE
                    context.forwardLayout.visibility = View.VISIBLE
                } else if (context.currentTableName == "hands") {
                    context.handsRedrawn = true
                    context.replaceStickerBitmap(
                        context.ivhands,
                        loadedImage,
                        context.defaultPriority,
                        context.currentTableName,
                    )
                    context.backLayout.visibility = View.VISIBLE
                    context.forwardLayout.visibility = View.VISIBLE
                } else if (context.currentTableName == "lips" || context.currentTableName ==
                    "mouth_happy" || context.currentTableName == "mouth_sad"
                ) {
                    // lips and both mouth tables share ivhappymouth and mouthSize, and each of
                    // them sets the same three flags.
                    context.hasEditFlagI = true
                    context.happyMouthSelected = true
                    context.hasEditFlagH = true
                    context.replaceStickerBitmap(
                        context.ivhappymouth,
                        loadedImage,
                        context.mouthSize,
                        context.currentTableName,
                    )
                    context.backLayout.visibility = View.VISIBLE
                    context.forwardLayout.visibility = View.VISIBLE
                } else if (context.currentTableName == "basic_extras") {
                }
            }
        }
    }
}
