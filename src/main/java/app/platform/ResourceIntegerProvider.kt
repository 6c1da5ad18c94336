/*
 * Treats the input as an integer resource id and returns that resource's value.
 */
package app.platform

import android.content.res.Resources
import app.util.IntTransform
import javax.inject.Inject

class ResourceIntegerProvider @Inject constructor(val resources: Resources) :
	IntTransform {
	override fun apply(value: Int): Int {
		return resources.getInteger(value)
	}
}
