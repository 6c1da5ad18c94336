package app.analytics8

import be.dralera.core.data.analytics.TrackedCategory

import kotlin.jvm.internal.x_2

/**
 * Reads TrackedCategory.code; a receiver of another type fails the cast.
 */
object TrackedCategoryCodeAccessor : x_2(TrackedCategory::class.java, "code", "getCode()Ljava/lang/String;") {
	override fun get(receiver: Any?): Any? = (receiver as TrackedCategory).code
}
