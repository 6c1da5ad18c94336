/*
 * Reads boolean resources by id from Android Resources; an unknown id throws
 * Resources.NotFoundException.
 */
package resources

import android.content.res.Resources
import androidx.annotation.BoolRes
import javax.inject.Inject

class ResourcesBooleanReader @Inject constructor(private val resources: Resources) : BooleanReader {

    override fun getBoolean(@BoolRes id: Int) = resources.getBoolean(id)
}
