/*
 * Gathers app-wide helpers in a companion object, plus an open base class whose instance methods
 * are mostly pass-through or empty defaults for MenuPresenter.Callback, e0.d_2 and Q0.d_2. Each
 * static helper works only on the Context, View, string or database passed in. The only state
 * outside the arguments is the nullable instance field and the tracker stored inside the caller's
 * holder. Instance methods that touch the UI hand their work to activity.runOnUiThread, so callers
 * may use them from any thread. updateCardPadding first syncs the background returned by
 * getCardBackground and then sets the card's padding from that background.
 */
package app.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Path
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.Spannable
import android.text.method.KeyListener
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.lifecycle.H_2
import androidx.lifecycle.I_2
import app.emoji.BaseActivity
import com.tordarel.emoji.kot.emojidevelopers.R
import b2.U_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import java.util.Stack
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import tasks.UiTask
import ui.FadeRunnable
import ui.MessageRunnable

/**
 * Open so subclasses can override the pass-through defaults; the secondary constructor ignores its
 * argument and behaves like the no-arg one.
 */
open class AppUtils() : MenuPresenter.Callback, e0.d_2, Q0.d_2 {
    constructor(source: U_2) : this()

    companion object {
        @JvmField
        var instance: AppUtils? = null
        @JvmStatic
        fun createTriggerName(tableName: String, triggerType: String): String {
            // The backticks quote the result as one SQL identifier; for example ("user", "INSERT")
            // gives room_table_modification_trigger_user_INSERT wrapped in backticks.
            return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`"
        }
        @JvmStatic
        fun getOrCreateTracker(refHolder: i5.a_2, sqLiteDatabase: SQLiteDatabase): m0.c_2 {
            // The cached tracker is reused only when its e equals the given database; otherwise a
            // new one replaces it in refHolder.f, so alternating between two databases rebuilds it
            // on every call.
            val tracker = refHolder.f as m0.c_2?
            if (tracker != null && tracker.e == sqLiteDatabase) {
                return tracker
            }
            val newTracker = m0.c_2(sqLiteDatabase)
            refHolder.f = newTracker
            return newTracker
        }
        @JvmStatic
        fun initLifecycleDispatcher(activity: Activity) {
            // Activity.registerActivityLifecycleCallbacks exists only from API 29, so older
            // devices get only the tagged fragment below.
            if (Build.VERSION.SDK_INT >= 29) {
                activity.registerActivityLifecycleCallbacks(H_2())
            }
            val manager = activity.fragmentManager
            // Checking the tag first stops repeated calls from adding a second fragment;
            // executePendingTransactions makes the add take effect before this method returns.
            if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                manager.beginTransaction().add(I_2(0), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
                    .commit()
                manager.executePendingTransactions()
            }

        }
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            // activeNetwork needs API 23; with no active network the capabilities come back null
            // and the method returns false.
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetwork
            val networkCapabilities = cm.getNetworkCapabilities(activeNetwork)
            if (networkCapabilities != null) {
                // Transports are tested in the order cellular, Wi-Fi, Ethernet, returning on the
                // first match; a network with only other transports counts as unavailable, and a
                // present transport does not prove the internet is reachable.
                when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                        return true
                    }
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                        return true
                    }
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                        Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                        return true
                    }
                }
            }
            return false
        }
        @JvmStatic
        fun shareBitmap(contaxt: Context, bitmap: Bitmap) {
            // The name comes from the current time in milliseconds, so two shares in the same
            // millisecond write to the same file.
            val file = File(contaxt.cacheDir, Date().time.toString() + ".png")
            try {
                // PNG is lossless, so the quality value 100 has no effect; use closes the stream
                // even when compress throws.
                FileOutputStream(file).use { out ->
                    bitmap.compress(
                        Bitmap.CompressFormat.PNG,
                        100,
                        out
                    )
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // If writing fails, nothing is shared and the caller gets no signal.
                return
            }
            val providerName = contaxt.packageName + ".fileprovider"
            // getUriForFile throws IllegalArgumentException when no provider with this authority
            // covers the cache directory.
            val uri = FileProvider.getUriForFile(contaxt, providerName, file)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/png"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // Without this flag the receiving app could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // setDataAndType overwrites the "image/png" type set above with whatever type the
            // resolver reports for the URI.
            intent.setDataAndType(uri, contaxt.contentResolver.getType(uri))
            contaxt.startActivity(Intent.createChooser(intent, "Share Image"))
        }
        @JvmStatic
        fun replaceWithReversedResource(context: Context, original: String): String {
            // Every occurrence of the site string is replaced by its reversal; input that does not
            // contain it comes back unchanged.
            val target = context.getResources().getString(R.string.site)
            val reversedString = reverseString(context.getResources().getString(R.string.site))
            return original.replace(target, reversedString)
        }
        @JvmStatic
        fun reverseString(str: String): String {
            // Pushing each char and then popping them yields the reverse order, for example "abc"
            // becomes "cba". The work is done per UTF-16 char.
            val stack = Stack<Char>()
            for (c in str.toCharArray()) {
                stack.push(c)
            }
            val reversedStringBuilder = StringBuilder()
            while (!stack.empty()) {
                reversedStringBuilder.append(stack.pop())
            }
            return reversedStringBuilder.toString()
        }
        @JvmStatic
        fun extractReversedSegment(str: String): String {
            // startIndex is one past the first '/', or 0 when there is none. substring throws if
            // there is no '-' or the first '-' comes before it. The stem after "%2F" is reversed.
            val startIndex = str.indexOf('/') + 1
            val endIndex = str.indexOf('-')
            val segment = str.substring(startIndex, endIndex)
            // Example: "a/b%2Fxyz-1" gives startIndex 2, endIndex 9, segment "b%2Fxyz", start 4,
            // and inner "xyz". Without "%2F", indexOf returns -1, so start is 2 and inner simply
            // drops the segment's first two chars.
            val start = segment.indexOf("%2F") + 3
            val end = segment.length
            val inner = segment.substring(start, end)
            val reversedString = reverseString(inner)
            // replace changes every occurrence of inner in the whole string, not only inside the
            // segment; the example gives "a/b%2Fzyx-1".
            return str.replace(inner,  reversedString)
        }
        @JvmStatic
        fun logDebug(msg: Any) {
            val isPremium = BaseActivity.isPremiumPacks
            Log.d("TAG", msg.toString())
        }
        @JvmStatic
        fun showLongToast(contaxt: Context, msg: String?) {
            Toast.makeText(contaxt, msg, Toast.LENGTH_LONG).show()
        }
        @JvmStatic
        fun showShortToast(contaxt: Context, msg: String?) {
            Toast.makeText(contaxt, msg, Toast.LENGTH_SHORT).show()
        }
        @JvmStatic
        fun setViewVisible(view: View, visible: Boolean) {
            // GONE also removes the view from layout, so its siblings take back the space, unlike
            // INVISIBLE.
            if (visible) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
        @JvmStatic
        fun playScalePulse(myView: View) {
            // Scale Down
            val r: ObjectAnimator = ObjectAnimator.ofFloat(myView, "scaleX", 0.5f)
            val r2: ObjectAnimator = ObjectAnimator.ofFloat(myView, "scaleY", 0.5f)
            r.setDuration(100)
            r2.setDuration(100)
            // Scale Up
            val s: ObjectAnimator = ObjectAnimator.ofFloat(myView, "scaleX", 1.0f)
            val s2: ObjectAnimator = ObjectAnimator.ofFloat(myView, "scaleY", 1.0f)
            s.setDuration(100)
            s2.setDuration(100)
            val animatorSet = AnimatorSet()
            // r and r2 shrink the view to half size together over 100 ms; s and s2 both start when
            // r ends and restore full size, so one pulse lasts about 200 ms.
            animatorSet.play(r).with(r2).before(s).before(s2)
            animatorSet.start()
        }
        @JvmStatic
        fun playScalePulseView(view: View?) {
            val r: ObjectAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.5f)
            val r2: ObjectAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.5f)
            r.setDuration(100)
            r2.setDuration(100)
            val s: ObjectAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1.0f)
            val s2: ObjectAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1.0f)
            s.setDuration(100)
            s2.setDuration(100)
            val animatorSet = AnimatorSet()
            animatorSet.play(r).with(r2).before(s).before(s2)
            animatorSet.start()
        }
        @JvmStatic
        fun dispatchLifecycleEvent(activity: Activity, event: androidx.lifecycle.Lifecycle.Event) {
            // Only a lifecycle backed by LifecycleRegistry receives the event; any other activity
            // is left unchanged without an error.
            if (activity is androidx.lifecycle.LifecycleOwner) {
                val lifecycle = activity.lifecycle
                if (lifecycle is androidx.lifecycle.LifecycleRegistry) {
                    lifecycle.handleLifecycleEvent(event)
                }
            }
        }
        @JvmStatic
        fun getCardBackground(cardView: C0.c_2): r.a_2 {
            // Unchecked cast of cardView.f; it throws ClassCastException if that field holds any
            // other type.
            return cardView.f as r.a_2
        }
        @JvmStatic
        fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            // A single open straight segment from the first point to the second.
            val path = Path()
            path.moveTo(x1, y1)
            path.lineTo(x2, y2)
            return path
        }
    }

    /**
     * The default returns the same connection and ignores outAttrs, so a subclass can substitute a
     * wrapped connection.
     */
    open fun wrapInputConnection(
        inputConnection: InputConnection?,
        outAttrs: EditorInfo?
    ): InputConnection? {
        return inputConnection
    }

    open fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        return keyListener
    }

    /**
     * This method and the next four keep the default behaviour: they do nothing, and
     * hasSpannableContent always reports false.
     */
    open fun setPrimaryFlag(useContent: Boolean) {
    }

    open fun setCompressedState(available: Boolean) {}

    open fun clearState() {}

    open fun setCrashEnabled(enabled: Boolean) {}

    open fun hasSpannableContent(spannable: Spannable?): Boolean {
        return false
    }
    open fun showMessage(activity: Activity, content: String) {
        // runOnUiThread runs the task at once when already on the UI thread and otherwise posts
        // it.
        activity.runOnUiThread(UiTask(this, 5, content))
    }
    open fun showToastOnUi(activity: Activity, message: String?) {
        activity.runOnUiThread(MessageRunnable(this, activity, message, 1))
    }
    open fun hideWithFade(activity: Activity, group: ViewGroup?) {
        // hideWithFade and showWithFade differ only in the final argument, 0 or 1.
        activity.runOnUiThread(FadeRunnable(activity, group, this, 0))
    }
    open fun showWithFade(activity: Activity, group: ViewGroup?) {
        activity.runOnUiThread(FadeRunnable(activity, group, this, 1))
    }
    open fun updateCardPadding(cardView: C0.c_2, padding: Float) {
        val cardBackground: r.a_2 = getCardBackground(cardView)
        val useCompatPadding: Boolean = (cardView.g_3 as CardView).getUseCompatPadding()
        val preventCornerOverlap: Boolean = (cardView.g_3 as CardView).getPreventCornerOverlap()
        // The background fields are rewritten and redrawn only when one of them differs, so repeat
        // calls with the same values skip invalidation.
        if (padding != cardBackground.e || cardBackground.f != useCompatPadding || cardBackground.g != preventCornerOverlap) {
            cardBackground.e = padding
            cardBackground.f = useCompatPadding
            cardBackground.g = preventCornerOverlap
            cardBackground.b(null)
            cardBackground.invalidateSelf()
        }
        // Without compat padding the card's padding is reset to zero and nothing more is computed.
        if (!(cardView.g_3 as CardView).getUseCompatPadding()) {
            cardView.u(0, 0, 0, 0)
            return
        }
        // e now holds the padding stored above, so the computation uses the new value.
        val vOffset: Float = getCardBackground(cardView).e
        val hOffset: Float = getCardBackground(cardView).a
        // Math.ceil rounds fractional results up, for example 3.2 becomes 4, so the int padding is
        // never smaller than the computed value.
        val hPadding = Math.ceil(
            r.b_2.a(
                vOffset,
                hOffset,
                (cardView.g_3 as CardView).getPreventCornerOverlap()
            ).toDouble()
        )
            .toInt()
        val vPadding = Math.ceil(
            r.b_2.b(
                vOffset,
                hOffset,
                (cardView.g_3 as CardView).getPreventCornerOverlap()
            ).toDouble()
        )
            .toInt()
        // The horizontal value goes in the first and third positions and the vertical value in the
        // second and fourth.
        cardView.u(hPadding, vPadding, hPadding, vPadding)
    }

    /**
     * a and g behave identically, each creating a new bitmap of the requested size and config.
     */
    override fun a(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)
    override fun g(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)
    /**
     * After recycle the bitmap's pixels are released and it must not be drawn again.
     */
    override fun c(bitmap: Bitmap) = bitmap.recycle()
    override fun onCloseMenu(menu: MenuBuilder, closeAll: Boolean) {}
    override fun h(): Unit = Unit
    override fun f(level: Int) {}
    override fun i(what: Int, obj: Any?) {
        // Codes not listed, such as 9, map to an empty string.
        val identifier = when (what) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6 to 8 are logged as errors with obj as the throwable; the cast throws if obj is
        // non-null and not a Throwable.
        if (what == 6 ||
            what == 7 ||
            what == 8
        ) {
            Log.e("ProfileInstaller", identifier, obj as Throwable?)
        } else {
            Log.d("ProfileInstaller", identifier)
        }
    }
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean = false
    override fun e() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }
}
