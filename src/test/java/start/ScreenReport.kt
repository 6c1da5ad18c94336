package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * What a screen shows: its visible texts, top to bottom, a PNG of its window, and the views and
 * fragments that it holds.
 */
object ScreenReport {

    fun visibleTexts(root: View): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && !view.text.isNullOrBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return texts
    }

    /** Whether each of [views] stands wholly below the one before it. */
    fun oneUnderAnother(views: List<View>): Boolean = views.zipWithNext().all { (upper, lower) -> upper.bottom <= lower.top }

    /** Whether [view] shows its whole height on the screen. */
    fun shownWhole(view: View): Boolean = android.graphics.Rect().let { view.getGlobalVisibleRect(it) && it.height() == view.height }

    /**
     * The shown controls under [root] that a user cannot read, by id name: a button with no word, a field with no
     * text, hint or label. [iconButtons] names the buttons whose text the code clears to show their icon.
     */
    fun unlabelled(root: View, vararg iconButtons: String): List<String> {
        val found = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            val name = try { view.resources.getResourceEntryName(view.id) } catch (e: Exception) { view.javaClass.simpleName }
            if (view is EditText && view.text.isNullOrBlank() && view.hint.isNullOrBlank() &&
                generateSequence(view.parent) { it.parent }.filterIsInstance<TextInputLayout>().firstOrNull()?.hint.isNullOrBlank()) found.add("field $name")
            if (view is Button && view !is CompoundButton && view.text.isNullOrBlank() && name !in iconButtons) found.add("button $name")
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return found
    }

    /** Whether a dialog with a progress bar (the screens' loading dialog) is showing. */
    fun progressShowing(): Boolean = ShadowDialog.getShownDialogs().any { dialog ->
        dialog.isShowing && dialog.window?.decorView?.let { runCatching { firstOf(it, android.widget.ProgressBar::class.java) }.isSuccess } == true
    }

    /** Prints the shown views under [view], one a line, indented by depth: class, id name, click listener, text. */
    fun dump(view: View, depth: Int = 0) {
        if (!view.isShown) return
        val name = try { view.resources.getResourceEntryName(view.id) } catch (e: Exception) { "" }
        val text = (view as? TextView)?.text ?: ""
        println("  ".repeat(depth) + "${view.javaClass.simpleName} id=$name click=${view.hasOnClickListeners()} '$text'")
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
    }

    fun screenshot(activity: Activity, file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** The first view of [type] under [view], depth first. */
    fun <T : View> firstOf(view: View, type: Class<T>): T =
        checkNotNull(firstOrNull(view, type)) { "No ${type.simpleName} on the screen" }

    private fun <T : View> firstOrNull(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstOrNull(view.getChildAt(it), type) }
        else -> null
    }

    /** Every fragment of [activity], each followed by its child fragments. */
    fun fragments(activity: FragmentActivity): List<Fragment> =
        activity.supportFragmentManager.fragments.flatMap { listOf(it) + descendants(it) }

    fun descendants(fragment: Fragment): List<Fragment> =
        fragment.childFragmentManager.fragments.flatMap { listOf(it) + descendants(it) }
}
