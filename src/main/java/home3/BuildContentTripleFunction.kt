/*
 * Bundles an optional quantity update, an optional package-size update and the content list into
 * one Triple, in that order; null updates stay null in the result.
 */
package home3

import app.home.rows.HomeRowAdapter.PackageSizeUpdate
import app.home.rows.HomeRowAdapter.QuantityUpdate

object BuildContentTripleFunction : Function3<QuantityUpdate?, PackageSizeUpdate?, List<Any>, Triple<QuantityUpdate?, PackageSizeUpdate?, List<Any>>> {
    override fun invoke(
        quantityUpdate: QuantityUpdate?,
        packageSizeUpdate: PackageSizeUpdate?,
        content: List<Any>
    ): Triple<QuantityUpdate?, PackageSizeUpdate?, List<Any>> {
        return Triple(quantityUpdate, packageSizeUpdate, content)
    }
}
