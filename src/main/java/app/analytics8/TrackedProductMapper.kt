/*
 * One-argument function that casts its input to TrackedProduct and passes it, with the stored
 * sourceKey and sourceValue, to MiscUtils.buildProductKey.
 */
package app.analytics8

import app.misc.MiscUtils

import be.dralera.core.data.analytics.TrackedProduct

import kotlin.jvm.internal.Lambda

class TrackedProductMapper(
	private val sourceKey: String,
	private val sourceValue: String
): Lambda<Any?>(1), Function1<Any?, Any?> {

	override fun invoke(product: Any?): Any? =
		MiscUtils.buildProductKey(product as TrackedProduct, sourceKey, sourceValue)
}
