/*
 * Declares three loaders, each returning a Single with an unspecified element type.
 */
package app.network.rx

import io.reactivex.Single

interface ApiOperations
{
    fun loadRecipes(): Single<*>
    fun loadOffers(): Single<*>
    fun loadCart(): Single<*>
}
