package app.misc

import be.dralera.core.data.analytics.TrackedProduct

/**
 * Adobe's products string: each product's key, comma-separated. The event, when given, goes into
 * every key with that product's quantity.
 */
fun joinValues(products: List<TrackedProduct>, event: String? = null): String =
    MiscUtils.joinValues(products.map { it.buildProductKey(event) })

/**
 * Same as [joinValues] for a receiver list.
 */
@JvmName("joinProductValues")
fun List<TrackedProduct>.joinValues(event: String? = null): String = joinValues(this, event)

/**
 * Comma-separated keys built by [transform]; a null list gives an empty string.
 */
fun joinWithTransform(products: List<TrackedProduct>?, transform: (TrackedProduct) -> String): String =
    MiscUtils.joinValues(products.orEmpty().map(transform))
