/*
 * Passes only component parameters whose isComponentAvailable is true through filter.
 */
package app.receipts.details

import app.dralalor.DralaLorParams

internal object ParamsValueExtractor : (DralaLorParams) -> Boolean {
	override fun invoke(componentParams: DralaLorParams): Boolean {
		return componentParams.isComponentAvailable
	}
}
