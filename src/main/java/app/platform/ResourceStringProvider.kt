/*
 * Implements StringProvider by passing each lookup straight to the injected Android Resources, so
 * callers can fetch strings, string arrays, formatted strings and styled text by resource id
 * without holding a Context.
 */
package app.platform

import android.content.res.Resources
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import javax.inject.Inject

class ResourceStringProvider @Inject constructor(private val resources: Resources) : StringProvider {

    override fun getString(@StringRes stringId: Int): String =
        resources.getString(stringId)

    override fun getStringArray(@ArrayRes stringArrayId: Int): Array<String> =
        resources.getStringArray(stringArrayId)

    override fun getFormattedString(@StringRes stringId: Int, vararg args: Any): String =
        resources.getString(stringId, *args)

    override fun getText(@StringRes stringId: Int): CharSequence =
        resources.getText(stringId)
}
