package app.analytics8

import be.dralera.core.data.analytics.TrackedCategory

import kotlin.jvm.internal.x_2

/**
 * Same property and getter as TrackedCategoryNameAccessor, read the same way.
 */
object TrackedCategoryNameReader : x_2(TrackedCategory::class.java, "name", "getName()Ljava/lang/String;") {
	override fun get(receiver: Any?): Any? = (receiver as TrackedCategory).name
}
