/*
 * Reports the default display's width in pixels by querying the window service through the
 * injected context.
 */
package app.display

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import javax.inject.Inject

class ScreenWidthProvider @Inject constructor(
    private val context: Context
) : SystemServiceRepository {

    override fun getScreenWidth(): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        // getMetrics fills the newly created DisplayMetrics in place, so widthPixels is read only
        // after this call.
        display.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }
}
