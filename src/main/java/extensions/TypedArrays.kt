package extensions

import android.content.res.TypedArray
import app.localization.SydalioViews

/**
 * Reads a string attribute through the app's localisation: a resource reference is translated by
 * its entry name, a literal attribute value is returned as written.
 */
fun TypedArray.getStringFromArray(index: Int): String? = SydalioViews.getStringFromArray(this, index)
