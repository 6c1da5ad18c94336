/*
 * Exposes an OffersViewModelContract through its single getter.
 */
package component

import app.injection5.OffersViewModelContract

interface ComponentProvider {
	fun getComponent(): OffersViewModelContract
}
