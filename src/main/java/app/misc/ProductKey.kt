package app.misc

import be.dralera.core.data.analytics.TrackedProduct

/**
 * The product's analytics key: the event, when given, carries the quantity; eVars follow the
 * discount and pictures eVars.
 */
fun TrackedProduct.buildProductKey(event: String? = null, eVars: Array<String> = arrayOf()): String =
    MiscUtils.buildProductKey(this, event, null, eVars)
