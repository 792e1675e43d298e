/*
 * Builds a random emoji from parts: the user toggles part categories on a palette, and a shuffle
 * picks a random image for each chosen category from the emoji database and shows it on a layer
 * inside the editor layout. Each tap flips a Boolean property through updateToggle and copies it
 * into selectedCategories through setCategorySelected, and shuffle reads only that set. Each
 * category maps to one of twelve reusable layer ImageViews. addLayer attaches a layer and then
 * re-sorts every editor child by a depth number found in its tag path. Long-pressing a palette
 * icon detaches its layer, and the finished editor can be shared or saved to favorites as a
 * bitmap.
 */
package com.tordarel.emoji.kot.emojidevelopers

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.emoji.AddFavoriteCoroutine
import app.emoji.BaseActivity
import customEmoji.CustomEmojiDatabase
import database.EmojiDatabase
import storage.DatabaseOpener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.DesignerItemType
import app.util.AppUtils
import kotlin.reflect.KMutableProperty0

/**
 * Serves as its own click and long-click listener for every palette icon and action button, so
 * both callbacks dispatch on the view id.
 */
class RandomActivity : BaseActivity(), View.OnClickListener, View.OnLongClickListener {
    /**
     * Selection flags, one per palette icon. updateToggle flips them through bound property
     * references, and each flag is copied into selectedCategories right after it changes, so the
     * flags and the set stay in step.
     */
    var smallEyesSelected = false
    var bigEyesSelected = false
    var eyebrowsSelected = false
    var happyMouthSelected = false
    var sadMouthSelected = false
    var lipsSelected = false
    var handsSelected = false
    var hatsSelected = false
    var glassesSelected = false
    var masksSelected = false
    var noseSelected = false
    var beardSelected = false
    var mustacheSelected = false
    var hairsSelected = false
    var shapesSelected = false
    var moreShapesSelected = false
    private lateinit var shuffleButton: ImageButton
    private lateinit var clEditor: ConstraintLayout
    private lateinit var clShare: ConstraintLayout
    private lateinit var clAddToFavorite: ConstraintLayout
    private lateinit var ivBack: ImageView
    private lateinit var ivQuestionMark: ImageView
    private lateinit var clPopup: ConstraintLayout
    private lateinit var ivClosePopup: ImageView
    private lateinit var tv_premiumtext: TextView
    private lateinit var emojiDatabase: EmojiDatabase
    private lateinit var customEmojiDatabase: CustomEmojiDatabase
    private lateinit var ivDefaultImage: ImageView
    /**
     * The categories a shuffle draws from. It only changes through setCategorySelected, and being
     * a set, selecting a category twice still leaves one entry.
     */
    private val selectedCategories: MutableSet<DesignerItemType> = mutableSetOf()
    private lateinit var ivShapes: ImageView
    private lateinit var ivMoreShapes: ImageView
    private lateinit var ivSmallEyes: ImageView
    private lateinit var ivBigEyes: ImageView
    private lateinit var ivEyebrows: ImageView
    private lateinit var ivHappyMouth: ImageView
    private lateinit var ivSadMouth: ImageView
    private lateinit var ivLips: ImageView
    private lateinit var ivHands: ImageView
    private lateinit var ivHats: ImageView
    private lateinit var ivGlasses: ImageView
    private lateinit var ivMasks: ImageView
    private lateinit var ivNose: ImageView
    private lateinit var ivBeard: ImageView
    private lateinit var ivMustache: ImageView
    private lateinit var ivHairs: ImageView
    /**
     * One reusable ImageView per layer, created in code rather than inflated. Each one joins
     * clEditor only through addLayer. Several categories share a layer: both shape types share
     * newIVbase, both eye types share newIVeyes_small, and the three mouth types share
     * newIVhappymouth.
     */
    lateinit var newIVbase: ImageView
    lateinit var newIVeyes_small: ImageView
    lateinit var newIVhairs: ImageView
    lateinit var newIVmustache: ImageView
    lateinit var newIVbeard: ImageView
    lateinit var newIVeyebrows: ImageView
    lateinit var newIVnose: ImageView
    lateinit var newIVmask: ImageView
    lateinit var newIVglasses: ImageView
    lateinit var newIVhat: ImageView
    lateinit var newIVhands: ImageView
    lateinit var newIVhappymouth: ImageView

    /**
     * Depth numbers used only by the sort in addLayer, where a lower number is added to clEditor
     * earlier and so is drawn underneath. Parts that share a number, such as the three mouth types
     * at 7, keep their current relative order because the sort is stable.
     */
    private val hairCategory = 5
    private val hatsCategory = 9
    private val eyebrowsCategory = 2
    private val smallEyesCategory = 1
    private val bigEyesCategory = 1
    private val glassesCategory = 11
    private val noseCategory = 4
    private val mustacheCategory = 10
    private val beardCategory = 8
    private val happyMouthCategory = 7
    private val sadMouthCategory = 7
    private val lipsCategory = 7
    private val handsCategory = 13
    private val masksCategory = 12
    private val miscCategory = 14
    /**
     * Looks up the views, registers this activity for clicks and long clicks, creates the layer
     * views and opens both databases. All of this runs before any tap can reach onClick, which
     * relies on every lateinit field being set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_random)

        // Initialize views
        clEditor = findViewById(R.id.clEditor)
        clShare = findViewById(R.id.clShare)
        clAddToFavorite = findViewById(R.id.clAddToFavorite)
        ivDefaultImage = findViewById(R.id.ivDefaultImage)
        shuffleButton = findViewById(R.id.ivShuffle)
        ivBack = findViewById(R.id.ivBack)
        clPopup = findViewById(R.id.clPopup)
        ivQuestionMark = findViewById(R.id.ivQuestionMark)
        ivClosePopup = findViewById(R.id.ivClosePopup)
        tv_premiumtext = findViewById(R.id.tvPremiumText)
        ivShapes = findViewById(R.id.ivShapes)
        ivMoreShapes = findViewById(R.id.ivMoreShapes)
        ivSmallEyes = findViewById(R.id.ivSmallEyes)
        ivBigEyes = findViewById(R.id.ivBigEyes)
        ivEyebrows = findViewById(R.id.ivEyebrows)
        ivHappyMouth = findViewById(R.id.ivHappyMouth)
        ivSadMouth = findViewById(R.id.ivSadMouth)
        ivLips = findViewById(R.id.ivLips)
        ivHands = findViewById(R.id.ivHands)
        ivHats = findViewById(R.id.ivHats)
        ivGlasses = findViewById(R.id.ivGlasses)
        ivMasks = findViewById(R.id.ivMasks)
        ivNose = findViewById(R.id.ivNose)
        ivBeard = findViewById(R.id.ivbeard)
        ivMustache = findViewById(R.id.ivMustache)
        ivHairs = findViewById(R.id.ivHairs)
        ivShapes.setOnClickListener(this)
        ivMoreShapes.setOnClickListener(this)
        ivSmallEyes.setOnClickListener(this)
        ivBigEyes.setOnClickListener(this)
        ivEyebrows.setOnClickListener(this)
        ivHappyMouth.setOnClickListener(this)
        ivSadMouth.setOnClickListener(this)
        ivLips.setOnClickListener(this)
        ivHands.setOnClickListener(this)
        ivHats.setOnClickListener(this)
        ivGlasses.setOnClickListener(this)
        ivMasks.setOnClickListener(this)
        ivNose.setOnClickListener(this)
        ivBeard.setOnClickListener(this)
        ivMustache.setOnClickListener(this)
        ivHairs.setOnClickListener(this)
        // Only palette icons get long-click handling, because a long click removes the layer that
        // the icon fills.
        ivShapes.setOnLongClickListener(this)
        ivMoreShapes.setOnLongClickListener(this)
        ivSmallEyes.setOnLongClickListener(this)
        ivBigEyes.setOnLongClickListener(this)
        ivEyebrows.setOnLongClickListener(this)
        ivHappyMouth.setOnLongClickListener(this)
        ivSadMouth.setOnLongClickListener(this)
        ivLips.setOnLongClickListener(this)
        ivHands.setOnLongClickListener(this)
        ivHats.setOnLongClickListener(this)
        ivGlasses.setOnLongClickListener(this)
        ivMasks.setOnLongClickListener(this)
        ivNose.setOnLongClickListener(this)
        ivBeard.setOnLongClickListener(this)
        ivMustache.setOnLongClickListener(this)
        ivHairs.setOnLongClickListener(this)
        // The layer views are not attached to any parent yet, so long-pressing before the first
        // shuffle removes nothing.
        newIVbase = ImageView(context)
        newIVeyes_small = ImageView(context)
        newIVhairs = ImageView(context)
        newIVmustache = ImageView(context)
        newIVbeard = ImageView(context)
        newIVeyebrows = ImageView(context)
        newIVnose = ImageView(context)
        ImageView(context)
        ImageView(context)
        newIVmask = ImageView(context)
        newIVglasses = ImageView(context)
        newIVhat = ImageView(context)
        newIVhands = ImageView(context)
        newIVhappymouth = ImageView(context)

        // Initialize database
        emojiDatabase = DatabaseOpener.getAppDatabase(this, "dom_maker.sqlite")
        customEmojiDatabase = CustomEmojiDatabase.getInstance(this)


        clShare.setOnClickListener(this)
        clAddToFavorite.setOnClickListener(this)
        shuffleButton.setOnClickListener(this)
        ivBack.setOnClickListener(this)
        ivQuestionMark.setOnClickListener(this)
        ivClosePopup.setOnClickListener(this)

        // The premium notice is hidden when either premium flag from BaseActivity is set.
        if (isPremium || isPremiumDesigner) {
            tv_premiumtext.visibility = View.GONE
        }
    }


    /**
     * Every tap first plays the pulse animation on the tapped view, then dispatches on its id. Ids
     * that match no branch do nothing else.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View?) {
        AppUtils.playScalePulseView(view)
        when (view?.id) {
            R.id.ivBack -> finish()
            // Happy mouth, sad mouth and lips all draw into newIVhappymouth, so selecting one
            // switches off whichever of the other two is on. That keeps at most one category per
            // shared layer in the shuffle set. Turning a mouth off never touches the others,
            // because they are already off.
            R.id.ivHappyMouth -> {
                updateToggle(
                    ivHappyMouth,
                    R.drawable.col_selected_happy_mouth,
                    R.drawable.col_unselect_happy_mouth,
                    this::happyMouthSelected
                )
                setCategorySelected(DesignerItemType.HAPPYMOUTH, happyMouthSelected)
                // Lips can only be on here if happy mouth was just switched on, so this toggle
                // turns lips off and removes it from the set.
                if (lipsSelected) {
                    updateToggle(
                        ivLips,
                        R.drawable.col_selected_lips,
                        R.drawable.col_unselect_lips,
                        this::lipsSelected
                    )
                    setCategorySelected(DesignerItemType.LIPS, lipsSelected)
                }
                if (sadMouthSelected) {
                    updateToggle(
                        ivSadMouth,
                        R.drawable.col_selected_sad_mouth,
                        R.drawable.col_unselect_sad_mouth,
                        this::sadMouthSelected
                    )
                    setCategorySelected(DesignerItemType.SADMOUTH, sadMouthSelected)
                }
            }

            R.id.ivHands -> {
                updateToggle(
                    ivHands,
                    R.drawable.col_selected_hands,
                    R.drawable.col_unselect_hands,
                    this::handsSelected
                )
                setCategorySelected(DesignerItemType.HANDS, handsSelected)
            }

            R.id.ivHats -> {
                updateToggle(
                    ivHats,
                    R.drawable.col_selected_hats,
                    R.drawable.col_unselect_hats,
                    this::hatsSelected
                )
                setCategorySelected(DesignerItemType.HATS, hatsSelected)
            }

            R.id.ivGlasses -> {
                updateToggle(
                    ivGlasses,
                    R.drawable.col_selected_glasses,
                    R.drawable.col_unselect_glasses,
                    this::glassesSelected
                )
                setCategorySelected(DesignerItemType.GLASSES, glassesSelected)
            }

            R.id.ivMasks -> {
                updateToggle(
                    ivMasks,
                    R.drawable.col_selected_masks,
                    R.drawable.col_unselect_masks,
                    this::masksSelected
                )
                setCategorySelected(DesignerItemType.MASKS, masksSelected)
            }

            R.id.ivNose -> {
                updateToggle(
                    ivNose,
                    R.drawable.col_selected_nose,
                    R.drawable.col_unselect_nose,
                    this::noseSelected
                )
                setCategorySelected(DesignerItemType.NOSE, noseSelected)
            }

            R.id.ivbeard -> {
                updateToggle(
                    ivBeard,
                    R.drawable.col_selected_beard,
                    R.drawable.col_unselect_beard,
                    this::beardSelected
                )
                setCategorySelected(DesignerItemType.BEARD, beardSelected)
            }

            R.id.ivMustache -> {
                updateToggle(
                    ivMustache,
                    R.drawable.col_selected_mustache,
                    R.drawable.col_unselect_mustache,
                    this::mustacheSelected
                )
                setCategorySelected(DesignerItemType.MUSTACHES, mustacheSelected)
            }

            R.id.ivHairs -> {
                updateToggle(
                    ivHairs,
                    R.drawable.col_selected_hairs,
                    R.drawable.col_unselect_hairs,
                    this::hairsSelected
                )
                setCategorySelected(DesignerItemType.HAIRS, hairsSelected)
            }


            R.id.ivEyebrows -> {
                updateToggle(
                    ivEyebrows,
                    R.drawable.col_selected_eyebrow,
                    R.drawable.col_unselect_eyebrow,
                    this::eyebrowsSelected
                )
                setCategorySelected(DesignerItemType.EYEBROWS, eyebrowsSelected)
            }
            // Small and big eyes share newIVeyes_small, so they exclude each other in the same way
            // the mouth icons do.
            R.id.ivSmallEyes -> {
                updateToggle(
                    ivSmallEyes,
                    R.drawable.col_selected_small_eyes,
                    R.drawable.col_unselect_small_eyes,
                    this::smallEyesSelected
                )
                setCategorySelected(DesignerItemType.SMALLEYES, smallEyesSelected)
                // Example: with big eyes selected, tapping small eyes sets smallEyesSelected to
                // true, then flips bigEyesSelected to false and removes BIGEYES. The set ends with
                // only SMALLEYES.
                if (bigEyesSelected) {
                    updateToggle(
                        ivBigEyes,
                        R.drawable.col_selected_big_eyes,
                        R.drawable.col_unselect_big_eyes,
                        this::bigEyesSelected
                    )
                    setCategorySelected(DesignerItemType.BIGEYES, bigEyesSelected)
                }
            }
            R.id.ivBigEyes -> {
                updateToggle(
                    ivBigEyes,
                    R.drawable.col_selected_big_eyes,
                    R.drawable.col_unselect_big_eyes,
                    this::bigEyesSelected
                )
                setCategorySelected(DesignerItemType.BIGEYES, bigEyesSelected)
                if (smallEyesSelected) {
                    updateToggle(
                        ivSmallEyes,
                        R.drawable.col_selected_small_eyes,
                        R.drawable.col_unselect_small_eyes,
                        this::smallEyesSelected
                    )
                    setCategorySelected(DesignerItemType.SMALLEYES, smallEyesSelected)
                }
            }

            R.id.ivSadMouth -> {
                updateToggle(
                    ivSadMouth,
                    R.drawable.col_selected_sad_mouth,
                    R.drawable.col_unselect_sad_mouth,
                    this::sadMouthSelected
                )
                setCategorySelected(DesignerItemType.SADMOUTH, sadMouthSelected)
                if (happyMouthSelected) {
                    updateToggle(
                        ivHappyMouth,
                        R.drawable.col_selected_happy_mouth,
                        R.drawable.col_unselect_happy_mouth,
                        this::happyMouthSelected
                    )
                    setCategorySelected(DesignerItemType.HAPPYMOUTH, happyMouthSelected)
                }
                if (lipsSelected) {
                    updateToggle(
                        ivLips,
                        R.drawable.col_selected_lips,
                        R.drawable.col_unselect_lips,
                        this::lipsSelected
                    )
                    setCategorySelected(DesignerItemType.LIPS, lipsSelected)
                }
            }

            R.id.ivLips -> {
                updateToggle(
                    ivLips,
                    R.drawable.col_selected_lips,
                    R.drawable.col_unselect_lips,
                    this::lipsSelected
                )
                setCategorySelected(DesignerItemType.LIPS, lipsSelected)
                if (happyMouthSelected) {
                    updateToggle(
                        ivHappyMouth,
                        R.drawable.col_selected_happy_mouth,
                        R.drawable.col_unselect_happy_mouth,
                        this::happyMouthSelected
                    )
                    setCategorySelected(DesignerItemType.HAPPYMOUTH, happyMouthSelected)
                }
                if (sadMouthSelected) {
                    updateToggle(
                        ivSadMouth,
                        R.drawable.col_selected_sad_mouth,
                        R.drawable.col_unselect_sad_mouth,
                        this::sadMouthSelected
                    )
                    setCategorySelected(DesignerItemType.SADMOUTH, sadMouthSelected)
                }
            }

            // Both shape categories fill newIVbase, so they are also mutually exclusive.
            R.id.ivShapes -> {
                updateToggle(
                    ivShapes,
                    R.drawable.col_selected_moin_shapes,
                    R.drawable.col_unselect_moin_shapes,
                    this::shapesSelected
                )
                setCategorySelected(DesignerItemType.SHAPES, shapesSelected)
                if (moreShapesSelected) {
                    updateToggle(
                        ivMoreShapes,
                        R.drawable.col_selected_more_shapes,
                        R.drawable.col_unselect_more_shapes,
                        this::moreShapesSelected
                    )
                    setCategorySelected(DesignerItemType.MORESHAPES, moreShapesSelected)
                }
            }

            R.id.ivMoreShapes -> {
                updateToggle(
                    ivMoreShapes,
                    R.drawable.col_selected_more_shapes,
                    R.drawable.col_unselect_more_shapes,
                    this::moreShapesSelected
                )
                setCategorySelected(DesignerItemType.MORESHAPES, moreShapesSelected)
                if (shapesSelected) {
                    updateToggle(
                        ivShapes,
                        R.drawable.col_selected_moin_shapes,
                        R.drawable.col_unselect_moin_shapes,
                        this::shapesSelected
                    )
                    setCategorySelected(DesignerItemType.SHAPES, shapesSelected)
                }
            }

            // Shares the editor exactly as it is on screen, by drawing clEditor into an ARGB_8888
            // bitmap of its current size. The editor must already be laid out, because
            // Bitmap.createBitmap rejects a width or height of zero.
            R.id.clShare -> {
                // The shared AppUtils instance is created on first use.
                if (AppUtils.instance == null) {
                    AppUtils.instance = AppUtils()
                }
                val bitmap = Bitmap.createBitmap(
                    clEditor.width,
                    clEditor.height,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                clEditor.draw(canvas)

                AppUtils.shareBitmap(this, bitmap)
            }


            // The snapshot is drawn on the main thread before the coroutine starts. The coroutine
            // then only stores the finished bitmap and does not touch views.
            R.id.clAddToFavorite -> {

                val bitmap = Bitmap.createBitmap(
                    clEditor.width,
                    clEditor.height,
                    Bitmap.Config.ARGB_8888
                )
                clEditor.draw(Canvas(bitmap))
                // GlobalScope.launch with no dispatcher runs addFavorite on Dispatchers.Default.
                // Only the follow-up step switches back to the main thread.
                GlobalScope.launch {
                    customEmojiDatabase.addFavorite(bitmap)
                    withContext(Dispatchers.Main) { AddFavoriteCoroutine(this@RandomActivity, null).invoke(this, null) }
                }
            }

            // Each shuffle replaces only the layers of the selected categories. Layers of
            // unselected categories keep whatever part they last showed.
            R.id.ivShuffle -> {

                // Check if at least one category is selected
                if (selectedCategories.isEmpty()) {
                    AppUtils.showShortToast(this, "Please select at least one category")
                } else {
                    // One independent coroutine runs per selected category, so the layers may
                    // arrive in any order. Each arrival calls addLayer, which re-sorts the whole
                    // editor, so the final stacking does not depend on which load finished first.
                    selectedCategories.forEach { category ->
                        // Places a loaded part on the layer that belongs to its category
                        val showLayer = { bitmap: Bitmap?, path: String ->
                            val layer = when (category) {
                                DesignerItemType.SHAPES, DesignerItemType.MORESHAPES -> newIVbase
                                DesignerItemType.SMALLEYES, DesignerItemType.BIGEYES -> newIVeyes_small
                                DesignerItemType.EYEBROWS -> newIVeyebrows
                                DesignerItemType.HAPPYMOUTH, DesignerItemType.SADMOUTH, DesignerItemType.LIPS -> newIVhappymouth
                                DesignerItemType.HANDS -> newIVhands
                                DesignerItemType.HATS -> newIVhat
                                DesignerItemType.GLASSES -> newIVglasses
                                DesignerItemType.MASKS -> newIVmask
                                DesignerItemType.NOSE -> newIVnose
                                DesignerItemType.BEARD -> newIVbeard
                                DesignerItemType.MUSTACHES -> newIVmustache
                                else -> newIVhairs
                            }
                            addLayer(layer, bitmap, path)
                        }
                        // The database query and file decode run on Dispatchers.IO. Only the view
                        // update is sent back to the main thread, because views may only be
                        // changed there.
                        GlobalScope.launch(Dispatchers.IO) {
                            // When no path is found the coroutine just ends, and that layer keeps
                            // its previous image or stays detached.
                            val path = emojiDatabase.getRandomImagePath(category) ?: return@launch
                            // BitmapFactory.decodeFile returns null when the file cannot be
                            // decoded. The null is passed on to addLayer as it is.
                            val bitmap = BitmapFactory.decodeFile(path)
                            withContext(Dispatchers.Main) {
                                showLayer(bitmap, path)
                            }
                        }
                    }
                }

            }

            // The help popup is faded in and out through the shared appUtils from BaseActivity.
            R.id.ivQuestionMark -> {
                appUtils.showWithFade(this, clPopup)
            }

            R.id.ivClosePopup -> {
                appUtils.hideWithFade(this, clPopup)
            }
        }
    }

    /**
     * Detaches the layer that the pressed icon fills, without changing its selection flag. The
     * next shuffle therefore adds that layer back if its category is still selected. The mapping
     * matches the one used by showLayer in onClick.
     */
    override fun onLongClick(view: View?): Boolean {

        when (view?.id) {
            R.id.ivShapes, R.id.ivMoreShapes -> {
                removeFromParent(newIVbase)
            }

            R.id.ivSmallEyes, R.id.ivBigEyes -> {
                removeFromParent(newIVeyes_small)
            }

            R.id.ivEyebrows -> {
                removeFromParent(newIVeyebrows)
            }

            R.id.ivHappyMouth, R.id.ivSadMouth, R.id.ivLips -> {
                removeFromParent(newIVhappymouth)
            }

            R.id.ivHands -> {
                removeFromParent(newIVhands)
            }

            R.id.ivHats -> {
                removeFromParent(newIVhat)
            }

            R.id.ivGlasses -> {
                removeFromParent(newIVglasses)
            }

            R.id.ivMasks -> {
                removeFromParent(newIVmask)
            }

            R.id.ivNose -> {
                removeFromParent(newIVnose)
            }

            R.id.ivbeard -> {
                removeFromParent(newIVbeard)
            }

            R.id.ivMustache -> {
                removeFromParent(newIVmustache)
            }

            R.id.ivHairs -> {
                removeFromParent(newIVhairs)
            }
        }


        // Returning true consumes the long press, so Android does not also deliver onClick, and
        // the category is not toggled as well.
        return true
    }

    /**
     * A view with no parent, or whose parent is not a ViewGroup, is left alone, so removing a
     * layer twice does nothing.
     */
    private fun removeFromParent(image: ImageView) {
        (image.parent as? ViewGroup)?.removeView(image)
    }

    /**
     * Shows bitmap as the background of the given layer and records its file path in the tag. The
     * sort below reads that tag to decide depth, so the tag must be set before sorting. The layer
     * is sized like ivDefaultImage and constrained to all four of its edges, so every part lies
     * exactly over the default image.
     */
    fun addLayer(image: ImageView, bitmap: Bitmap?, absolutePath: String) {
        image.tag = absolutePath
        image.background = BitmapDrawable(this.resources, bitmap)

        // Create LayoutParams with width and height set to match the default image
        val layoutParams = ConstraintLayout.LayoutParams(
            ivDefaultImage.layoutParams.width,
            ivDefaultImage.layoutParams.height
        ).apply {
            bottomToBottom = ivDefaultImage.id
            endToEnd = ivDefaultImage.id
            startToStart = ivDefaultImage.id
            topToTop = ivDefaultImage.id
        }
        // Because the same ImageView is reused for a layer, shuffling again replaces that layer's
        // part instead of stacking a second copy.
        image.layoutParams = layoutParams

        // Remove the image from its parent if it has one
        if (image.parent != null) {
            (image.parent as ViewGroup).removeView(image)
        }

        // Add the image to the constraint layout

        clEditor.addView(image)

        // Depth is looked up by checking whether the tag path contains a key, scanning in this
        // insertion order and taking the first match. Example: a path under a "hats" folder gets 9
        // and a path under "nose" gets 4, so the nose is added first and the hat is drawn over it.
        // "shapes" is checked before "shapes_more", so a more-shapes path also matches "shapes",
        // and both give 0.
        val categoryOrder = mapOf(
            "shapes" to 0,
            "shapes_more" to 0,
            "hair" to hairCategory,
            "hats" to hatsCategory,
            "eyebrows" to eyebrowsCategory,
            "eyes_small" to smallEyesCategory,
            "eyes_big" to bigEyesCategory,
            "features" to 0,
            "glasses" to glassesCategory,
            "nose" to noseCategory,
            "mustache" to mustacheCategory,
            "beard" to beardCategory,
            "mouth_happy" to happyMouthCategory,
            "mouth_sad" to sadMouthCategory,
            "lips" to lipsCategory,
            "hands" to handsCategory,
            "masks" to masksCategory,
            "misc" to miscCategory
        )


        // Snapshots the children into a list before clearing the layout, because removeAllViews
        // would otherwise empty the source being read.
        val viewsToSort = (0 until clEditor.childCount).map { clEditor.getChildAt(it) }

        // Clear all views from the layout
        clEditor.removeAllViews()

        // Log the order before sorting (optional for debugging)
        Log.d("ReorderViews", "Before sorting: ${viewsToSort.joinToString { it.getTag()?.toString() ?: "null" }}")

        // Sort the views based on the category order
        val sortedViews = viewsToSort.sortedWith(Comparator { view1, view2 ->
            val tag1 = view1.getTag()?.toString() ?: ""
            val tag2 = view2.getTag()?.toString() ?: ""

            // A tag whose path contains none of the keys also sorts last. Among children with
            // equal depth, sortedWith keeps their earlier relative order.
            val order1 = categoryOrder.entries.find { tag1.contains(it.key) }?.value ?: Int.MAX_VALUE
            val order2 = categoryOrder.entries.find { tag2.contains(it.key) }?.value ?: Int.MAX_VALUE

            order1.compareTo(order2)
        })

        // After sorting (optional for debugging)
        Log.d("ReorderViews", "After sorting: ${sortedViews.joinToString { it.getTag()?.toString() ?: "null" }}")

        // Re-add views in sorted order
        for (view in sortedViews) {
            // Re-adding in sorted order sets the drawing order: later children draw over earlier
            // ones. Each child keeps its own layout params, so its position is unchanged.
            clEditor.addView(view)
        }
    }


    /**
     * Keeps selectedCategories equal to the set of categories whose flag is true. It must be
     * called with the flag's value right after every updateToggle.
     */
    private fun setCategorySelected(category: DesignerItemType, isSelected: Boolean) {
        if (isSelected) {
            selectedCategories.add(category)
        } else {
            selectedCategories.remove(category)
        }
    }
    companion object {
        const val defaultCategory = 0

        // Flips the selection flag and shows the icon for its new state
        fun updateToggle(
            image: ImageView,
            selectedImage: Int,
            unSelectImage: Int,
            selProperty: KMutableProperty0<Boolean>
        ) {
            val selectedValue = !selProperty.get()
            selProperty.set(selectedValue)

            val iconId = if (selProperty.get()) selectedImage else unSelectImage
            image.setImageResource(iconId)
        }
    }
}
