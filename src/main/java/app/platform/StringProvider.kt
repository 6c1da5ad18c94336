package app.platform

import androidx.annotation.ArrayRes
import androidx.annotation.StringRes

interface StringProvider {
    fun getString(@StringRes stringId: Int): String
    fun getStringArray(@ArrayRes stringArrayId: Int): Array<String>
    /**
     * The args fill the placeholders of the string resource, in order.
     */
    fun getFormattedString(@StringRes stringId: Int, vararg args: Any): String
    fun getText(@StringRes stringId: Int): CharSequence

    // Callers from the other version of this interface use these two names for the same lookups.
    fun getString2(@StringRes stringId: Int): String = getString(stringId)

    fun getString(@StringRes stringId: Int, vararg args: Any): String = getFormattedString(stringId, *args)

    /** Index form of [getString], as in stringRepository[R.string.x]. */
    operator fun get(@StringRes stringId: Int): String = getString(stringId)
}
