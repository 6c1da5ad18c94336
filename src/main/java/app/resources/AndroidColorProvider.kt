/*
 * Resolves color resource ids to ARGB ints through the injected Context. It uses ContextCompat,
 * which applies the context's theme on newer platforms.
 */
package app.resources

import android.content.Context
import androidx.core.content.ContextCompat
import app.platform.ColorResolver
import javax.inject.Inject

class AndroidColorProvider @Inject constructor(
    private val context: Context
) : ColorResolver {
    override fun getColor(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
