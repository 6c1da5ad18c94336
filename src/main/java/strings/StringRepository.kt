package strings

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject

/**
 * Reads strings from resources for classes that hold no Context.
 */
class StringRepository @Inject constructor(private val context: Context) {
    fun getString(@StringRes id: Int): String = context.getString(id)
}
