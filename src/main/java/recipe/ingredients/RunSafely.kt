package recipe.ingredients

import androidx.fragment.app.Fragment

/**
 * Runs a click action only while the fragment is still added; a click that arrives after the
 * fragment was removed is dropped.
 */
internal inline fun Fragment.runSafely(action: () -> Unit) {
    if (isAdded) action()
}
