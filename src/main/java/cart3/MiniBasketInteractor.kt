/*
 * Source of mini basket label/fetch-state data and its feature toggle.
 */
package cart3

import io.reactivex.Flowable
import io.reactivex.Single

interface MiniBasketInteractor {
    fun observeMiniBasket(): Flowable<*>
    fun observeFeatureToggle(): Single<Boolean>
}
