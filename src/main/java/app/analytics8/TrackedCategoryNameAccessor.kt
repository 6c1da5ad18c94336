/*
 * Property reference object for TrackedCategory.name: get casts the receiver to TrackedCategory
 * and returns its name.
 */
package app.analytics8

import be.dralera.core.data.analytics.TrackedCategory
import kotlin.jvm.internal.PropertyReference1Impl


object TrackedCategoryNameAccessor : PropertyReference1Impl(TrackedCategory::class.java, "name", "getName()Ljava/lang/String;", 0) {
	override fun get(receiver: Any?): Any? = (receiver as TrackedCategory).name
}
