/*
 * Property reference object for TrackedCategory.code: get casts the receiver to TrackedCategory
 * and returns its code.
 */
package app.analytics8

import be.dralera.core.data.analytics.TrackedCategory
import kotlin.jvm.internal.PropertyReference1Impl


object TrackedCategoryCodeAccessor : PropertyReference1Impl(TrackedCategory::class.java, "code", "getCode()Ljava/lang/String;", 0) {
	override fun get(receiver: Any?): Any? = (receiver as TrackedCategory).code
}
